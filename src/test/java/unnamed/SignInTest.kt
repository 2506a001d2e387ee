package unnamed

import android.content.Intent
import android.os.Looper
import com.talvador.music.AoiApplication
import com.talvador.music.auth.AuthForegroundService
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in by Telegram and by Google, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    @After
    fun stop() = runBlocking {
        GoogleAccountLinker.deviceIdToken = null
        System.clearProperty("aoi.api.url")
        app.store.clearSession()
        app.store.setAuthenticated(false)
        server.close()
    }

    /** Runs the main looper (the service's notification step) until [done] holds, for up to 10 s. */
    private fun waitFor(done: suspend () -> Boolean) = runBlocking {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun telegramSignInIsPolledByTheAuthServiceUntilConfirmed() {
        val state = UUID.randomUUID().toString()
        val authUrl = runBlocking {
            BackendApiFactory.create(server.baseUrl).initTelegramOidc(state, "verifier", "challenge", false).authUrl
        }
        val service = Robolectric.buildService(
            AuthForegroundService::class.java,
            Intent().putExtra("request_id", state).putExtra("base_url", server.baseUrl),
        ).create().startCommand(0, 1).get()

        // Not confirmed yet: the polls find nothing ready and no session is stored.
        Thread.sleep(1_200)
        assertNull(runBlocking { app.store.getSession() })

        // The user confirms on the Telegram page; the next poll signs in.
        URL("$authUrl&username=tg_aoi").readText()
        waitFor { app.store.currentProfile() != null }
        val session = runBlocking { app.store.getSession() }!!
        assertEquals("tg_aoi", session.handle)
        assertEquals(session.token, app.store.getValidToken())
        assertEquals("Tg_aoi", app.store.currentProfile()?.displayName)
        assertTrue(runBlocking { app.store.tenantFlow.first() })
        assertFalse(service.authJob!!.isActive)
    }

    @Test
    fun googleSignInStoresTheSessionOrSaysWhyNot() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        val api = app.store.createBackendApi("", null, null)
        val error = wm4.of<String?>(null)
        val loading = wm4.of(false)
        var signedIn = 0
        val login = GoogleLoginCoroutine(app, app.store, api, "", { signedIn++ }, error, loading)

        // No Google account on the device: the sign-in stand-in refuses and the screen says so.
        login()
        assertEquals("Не удалось войти через Google.\nПопробуйте ещё раз.", error.value)
        assertFalse(loading.value)
        assertNull(app.store.getSession())

        // With an account, its ID token signs in.
        GoogleAccountLinker.deviceIdToken = "mika@example.org"
        login()
        assertEquals(1, signedIn)
        assertNull(error.value)
        assertFalse(loading.value)
        assertEquals("mika", app.store.getSession()?.handle)
        assertTrue(app.store.tenantFlow.first())
        // The client the app built before the sign-in now carries the new session.
        assertEquals("mika", api.authMe().user.handle)
    }
}
