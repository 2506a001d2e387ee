package music.aoi.start

import android.app.Activity
import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.FileImportTrackDto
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
import unnamed.libraryStoreFor
import java.io.File

/** The library's import card through the start's path, signed in with Google: a file's tracks imported as a playlist, and the import jobs' summary. */
@RunWith(RobolectricTestRunner::class)
class ImportFileTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost
    private val device = Device()

    @Before
    fun signIn() {
        server = BackendStubServer().start()
        System.setProperty("aoi.api.url", server.baseUrl)
        GoogleAccountLinker.deviceIdToken = "importer@example.org"
        activity = launch("")
        host = host(activity.window.decorView)!!
        screenWith(host, "Войти через Google")
        assertTrue(host.tap("Войти через Google"))
        screenWith(host, "Позже")
        host.tap("Позже")
        screenWith(host, "Button: Плейлисты")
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
    fun aFilesTracksAreImportedAsANewPlaylist() {
        val file = File.createTempFile("road-trip", ".txt").apply {
            writeText("Kaito Ren - Neon Rain\nLena Sol - Blue Hours\nNobody Known - Lost Song\n"); deleteOnExit()
        }
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Из файла")
        assertTrue(host.tap("Из файла"))
        screenWith(host, "Выбрать файл")
        assertTrue(host.tap("Выбрать файл"))
        screenWith(host, "-", device)
        assertTrue(device.pick(activity, file))
        assertTrue("3 трека" in screenWith(host, "3 трека", device))
        assertTrue(host.tap("Название") && host.type("Road Trip") && host.tap("Импортировать"))
        // Two of the three lines are in the catalogue: the new playlist holds them, and the job is done.
        val library = screenWith(host, "Road Trip •", device)
        assertTrue(library, "Road Trip • 2 трека" in library && "Импорт готов" in library && "Импорт из файла" !in library)
        assertTrue(host.tap("Road Trip"))
        val playlist = screenWith(host, "Blue Hours — Lena Sol", device)
        assertTrue(playlist, "Neon Rain — Kaito Ren" in playlist && "Lost Song" !in playlist)
    }

    @Test
    fun theImportJobsTheBackendHoldsAreSummedUpOnTheCard() {
        assertTrue(host.tap("Плейлисты"))
        assertTrue("Нет активных задач" !in screenWith(host, "Из файла"))
        // A job the account ran elsewhere: the card reads the backend's jobs when the screen comes back.
        runBlocking {
            server.libraryStoreFor("importer@example.org").importLibrary("file://local-import", targetPlaylistTitle = "Elsewhere",
                tracks = listOf(FileImportTrackDto("file:1", "Neon Rain", "Kaito Ren")))
        }
        assertTrue(host.tap("Главная"))
        screenWith(host, "Жанры", device)
        assertTrue(host.tap("Плейлисты"))
        val card = screenWith(host, "Импорт готов", device)
        assertTrue(card, "Нет активных задач" in card)
    }
}
