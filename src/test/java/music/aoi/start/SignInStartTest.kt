package music.aoi.start

import com.talvador.music.AoiApplication
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost
import unnamed.PreferenceKeys

/** Signing in and out from the launch screen, with the start playing the device's part. */
@RunWith(RobolectricTestRunner::class)
class SignInStartTest {
    // The settings store outlives a test: each starts and leaves with nobody signed in.
    private fun signedOut() {
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        runBlocking { store.clearSession(); store.clearCache(); store.setAuthenticated(false) }
    }

    private fun started(block: (BackendStubServer) -> Unit) = BackendStubServer().start().use { server ->
        System.setProperty("aoi.api.url", server.baseUrl)
        signedOut()
        try {
            block(server)
        } finally {
            System.clearProperty("aoi.api.url")
            System.clearProperty("aoi.google.account")
            signedOut()
        }
    }

    @Test
    fun aSessionTheBackendEndedIsSignedOutAfterThreeFailedChecks() = started { server ->
        val app = RuntimeEnvironment.getApplication() as AoiApplication
        val signIn = { runBlocking { BackendApiFactory.create(baseUrl = server.baseUrl).authGoogle(GoogleAuthRequestDto("you@example.org")) } }
        // The device holds a session whose access token runs out in a few seconds; another device of the account ends it.
        val held = signIn()
        runBlocking { app.store.applyAuthResponse(held.copy(tokens = held.tokens.copy(accessTokenExpiresAt = Instant.now().plusSeconds(5).toString()))) }
        val other = signIn().tokens.accessToken
        runBlocking { BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { other }).run { revokeSession(mySessions().sessions.single { !it.current }.id) } }
        val activity = launch("")
        val host = host(activity.window.decorView)!!
        screenWith(host, "Профиль")
        // The app checks the session each minute of the device's clock; the third failure ends it.
        val end = System.currentTimeMillis() + 40_000
        while ("Войти через Google" !in host.screen() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(100) }
        assertTrue(host.screen(), "Войти через Google" in host.screen())
        assertEquals("Сессия истекла. Войдите заново", runBlocking { app.store.dataStore.data.first()[PreferenceKeys.sessionExpiredNotice] })
        activity.finish()
    }

    @Test
    fun theSettingsGoogleAccountSignsInTheProfileShowsItsNameAndSigningOutReturnsToTheLaunchScreen() = started {
        System.setProperty("aoi.google.account", "you@example.org")
        val device = Device()
        val activity = launch("")
        val host = host(activity.window.decorView)!!
        screenWith(host, "Войти через Google", device)
        assertTrue(host.tap("Войти через Google"))
        val home = screenWith(host, "Профиль", device)
        assertTrue(home, "Главная" in home && "Войти через Google" !in home)
        // The sign-in's device update reaches the backend although the launch screen has left: the session holds the user agent.
        val api = (RuntimeEnvironment.getApplication() as AoiApplication).store.createBackendApi("", null, null)
        val end = System.currentTimeMillis() + 5000
        while (runBlocking { api.mySessions() }.sessions.single { it.current }.userAgent == null && System.currentTimeMillis() < end) device.pass()
        assertTrue(runBlocking { api.mySessions() }.sessions.single { it.current }.userAgent.orEmpty().startsWith("Aoi"))
        assertTrue(host.tap("Профиль"))
        assertTrue(screenWith(host, "You", device).let { "You" in it })
        assertTrue(host.tap("Настройки"))
        screenWith(host, "Выйти", device)
        assertTrue(host.tap("Выйти"))
        screenWith(host, "Да", device)
        assertTrue(host.tap("Да"))
        val launch = screenWith(host, "Войти через Google", device)
        assertTrue(launch, "Войти через Telegram" in launch && "Профиль" !in launch)
        activity.finish()
    }

    /** On the launch screen `Войти через Telegram`, `Войти`: the page then opened in the browser whose address holds [part]. */
    private fun telegramPage(host: ContentHost, device: Device, part: String): String {
        screenWith(host, "Войти через Telegram", device)
        assertTrue(host.tap("Войти через Telegram"))
        screenWith(host, "Отмена", device)
        assertTrue(host.tap("Войти"))
        val end = System.currentTimeMillis() + 10_000
        while (device.opened.none { part in it } && System.currentTimeMillis() < end) {
            device.pass()
            Thread.sleep(20)
        }
        return device.opened.last { part in it }
    }

    @Test
    fun theTelegramLoginPageOnceConfirmedSignsIn() = started {
        val device = Device()
        val activity = launch("")
        val host = host(activity.window.decorView)!!
        // The app's own login page opens once the native Telegram flow has had its 3 s.
        val page = telegramPage(host, device, "/auth/telegram/authorize")
        // While the login service polls, the launch screen waits: its sign-in buttons stay off.
        repeat(25) { device.pass(); Thread.sleep(40) }
        assertTrue(host.screen(), "[off]\n  Icon: GoogleIcon\n  Войти через Google" in host.screen())
        assertTrue(device.browse(page).startsWith("400"))
        assertTrue(device.browse("$page&username=tg_user").startsWith("200"))
        val home = screenWith(host, "Профиль", device)
        assertFalse(home, "Войти через Telegram" in home)
        assertTrue(host.tap("Профиль"))
        assertTrue(screenWith(host, "Tg_user", device).let { "Tg_user" in it })
        activity.finish()
    }

    @Test
    fun theSignInSdksPageOnceConfirmedSignsInThroughTheAppsReturnLink() = started {
        val device = Device()
        val activity = launch("")
        val host = host(activity.window.decorView)!!
        // The SDK's page, confirmed, leads back to the app, whose poll of its state signs in as that Telegram user.
        val back = device.browse(telegramPage(host, device, "/telegram/auth?") + "&username=ivan_tg").substringAfter("приложение: ")
        launch(back)
        screenWith(host, "Профиль", device)
        assertTrue(host.tap("Профиль"))
        assertTrue(screenWith(host, "@ivan_tg", device).let { "Ivan_tg" in it && "@ivan_tg" in it })
        activity.finish()
    }
}
