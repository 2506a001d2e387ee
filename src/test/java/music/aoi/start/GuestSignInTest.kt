package music.aoi.start

import android.app.Activity
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost
import java.util.concurrent.TimeUnit

/** A guest's ways to sign in, through the start's path: each reaches the launch screen's sign-in, from where Google signs in. */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost
    private val stderr = System.err
    private val printed = java.io.ByteArrayOutputStream()

    @Before
    fun skip() {
        // What the app prints on the error stream is kept too: a failure that stops the screen is printed there.
        System.setErr(java.io.PrintStream(object : java.io.OutputStream() { override fun write(b: Int) { stderr.write(b); printed.write(b) } }, true))
        server = BackendStubServer().start()
        activity = launchAgainst(server, "guest@example.org")
        host = host(activity.window.decorView)!!
        assertTrue(screenWith(host, "Пропустить"), host.tap("Пропустить"))
        screenWith(host, "Позже")
        host.tap("Позже")
        screenWith(host, "Button: Плейлисты")
    }

    @After
    fun end() {
        endStart(activity)
        server.close()
        System.setErr(stderr)
        // Leaving the launch screen (Пропустить, a sign-in, the activity's end), its receiver registered or not yet, did not stop the screen.
        assertTrue(printed.toString(), "The screen stopped" !in printed.toString())
    }

    /** The launch screen shows, with its Google and Telegram buttons and Пропустить. */
    private fun atSignIn(): Boolean = screenWith(host, "Войти через Telegram").let { "Войти через Google" in it && "Войти через Telegram" in it && "Пропустить" in it }

    @Test
    fun createPlaylistLeadsToTheSignInWhereGoogleSignsIn() {
        assertTrue(host.tap("Плейлисты"))
        // The create button shows once the guest's library is ready (its initial refresh's five tries, 22.5 s on the looper's clock).
        val end = System.currentTimeMillis() + 15000
        while ("Создать плейлист" !in host.screen() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        assertTrue(host.screen(), host.tap("Создать плейлист"))
        assertTrue(atSignIn())
        assertTrue(host.tap("Войти через Google"))
        screenWith(host, "Позже")
        host.tap("Позже")
        assertTrue(screenWith(host, "Button: Профиль"), host.tap("Профиль"))
        assertTrue(screenWith(host, "@guest").contains("@guest"))
    }

    @Test
    fun aGuestsEmptyInboxSaysItHasNone() {
        assertTrue(host.tap("Профиль"))
        assertTrue(screenWith(host, "Уведомления"), host.tap("Уведомления"))
        assertTrue(host.screen(), "Прочитать все\nПока уведомлений нет." in screenWith(host, "Пока уведомлений нет."))
    }

    @Test
    fun theImportCardsSignInLeadsToTheSignIn() {
        assertTrue(host.tap("Плейлисты"))
        assertTrue(screenWith(host, "Доступно только для авторизованных пользователей"), host.tap("Войти"))
        assertTrue(atSignIn())
    }

    @Test
    fun theAccountPagesSignInAndTheProfilesSignOutLeadToTheSignIn() {
        assertTrue(host.tap("Профиль"))
        assertTrue(screenWith(host, "Настройки"), host.tap("Настройки"))
        assertTrue(screenWith(host, "Аккаунт"), host.tap("Аккаунт"))
        assertTrue(screenWith(host, "Войти в аккаунт"), host.tap("Войти в аккаунт"))
        assertTrue(atSignIn())
        assertTrue(host.tap("Пропустить"))
        assertTrue(screenWith(host, "Button: Профиль"), host.tap("Профиль"))
        assertTrue(screenWith(host, "Выйти"), host.tap("Выйти"))
        assertTrue(atSignIn())
    }
}
