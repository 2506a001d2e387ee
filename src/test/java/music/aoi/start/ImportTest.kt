package music.aoi.start

import android.app.Activity
import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContentHost
import unnamed.GoogleAccountLinker

/** Import by link through the start's path, signed in with Google: the library's import card, the link's preview, the import of its selection. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost
    private val device = Device()

    @Before
    fun openImport() {
        server = BackendStubServer().start()
        System.setProperty("aoi.api.url", server.baseUrl)
        GoogleAccountLinker.deviceIdToken = "tester@example.org"
        activity = launch("")
        host = host(activity.window.decorView)!!
        screenWith(host, "Войти через Google")
        assertTrue(host.tap("Войти через Google"))
        screenWith(host, "Позже")
        host.tap("Позже")
        screenWith(host, "Button: Плейлисты")
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Импорт из сервиса")
        assertTrue(host.tap("Импорт из сервиса"))
        screenWith(host, "Куда импортировать")
    }

    @After
    fun end() {
        activity.finish()
        GoogleAccountLinker.deviceIdToken = null
        System.clearProperty("aoi.api.url")
        runBlocking { (RuntimeEnvironment.getApplication() as AoiApplication).store.run { clearSession(); clearCache(); setAuthenticated(false) } }
        server.close()
    }

    @Test
    fun aLinksPreviewedSelectionIsImportedAsAPlaylist() {
        assertTrue(host.type("https://listen.tidal.com/playlist/late-hours"))
        screenWith(host, "Field: https://listen.tidal.com/playlist/late-hours")
        assertTrue(host.tap("Далее"))
        val preview = screenWith(host, "Выбрано 3 из 3", device)
        assertTrue(preview, "Late Tram" in preview && "Lost Signal" in preview)
        assertTrue(host.tap("Late Tram"))
        assertTrue(screenWith(host, "Выбрано 2 из 3", device).contains("Трек не будет импортирован."))
        assertTrue(host.tap("Импортировать"))
        assertTrue(screenWith(host, "Late Hours • 2 трека", device).contains("Late Hours • 2 трека"))
        assertTrue(host.tap("Late Hours • 2 трека"))
        val page = screenWith(host, "Paper Lanterns", device)
        assertTrue(page, "Blue Hours" in page && "Paper Lanterns" in page && "Late Tram" !in page)
    }

    @Test
    fun aLinkTheServiceCannotOpenShowsItsError() {
        assertTrue(host.type("https://listen.tidal.com/playlist/nothing-here"))
        screenWith(host, "Field: https://listen.tidal.com/playlist/nothing-here")
        assertTrue(host.tap("Далее"))
        val setup = screenWith(host, "Не удалось открыть плейлист", device)
        assertTrue(setup, "Не удалось открыть плейлист по этой ссылке." in setup && "Куда импортировать" in setup)
    }
}
