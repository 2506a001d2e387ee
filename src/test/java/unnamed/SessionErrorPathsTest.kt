/*
 * Checks the app's session store when a token refresh can't reach the backend and when the backend
 * refuses a sign-in. Each test sets the aoi.api.url system property to the BackendStubServer or to
 * a port where nothing listens. The @After step clears that property, the device token, the
 * session and the sync-error flag, and closes the server.
 */
package unnamed

import com.talvador.music.AoiApplication
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session when the backend can't be reached or refuses a sign-in. */
@RunWith(RobolectricTestRunner::class)
class SessionErrorPathsTest {
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication
    private val store get() = app.store

    @After
    fun stop() = runBlocking {
        GoogleAccountLinker.deviceIdToken = null
        System.clearProperty("aoi.api.url")
        store.clearSession()
        store.setSyncError(false)
        server.close()
    }

    @Test
    fun offlineTheSessionIsKeptAndOnlyMarkedUnsynced() = runBlocking {
        val signedIn = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("kai@example.org"))
        // The access token's expiry is set 60 s in the past, so restoreIfPossible has to refresh
        // it.
        store.applyAuthResponse(signedIn.copy(tokens = signedIn.tokens.copy(accessTokenExpiresAt = Instant.now().minusSeconds(60).toString())))
        // Nothing listens here: the refresh fails without the backend saying the session is gone.
        System.setProperty("aoi.api.url", "http://127.0.0.1:1")
        // offline is created while the property points at the closed port; it is used later for
        // the sync-failure call.
        val offline = store.createBackendApi("", null, null)

        store.restoreIfPossible()
        // The refresh token is unchanged and no expired-session notice is stored, so a network
        // failure does not end the session.
        assertEquals(signedIn.tokens.refreshToken, store.getSession()?.refreshToken)
        assertNull(store.dataStore.data.first()[PreferenceKeys.sessionExpiredNotice])

        AuthSessionUtils.handleSyncFailure(store, app, "test", offline)
        assertTrue(store.hasSyncError())
        assertEquals("kai", store.getSession()?.handle)

        // Back online, the same refresh token still brings the session up to date.
        System.setProperty("aoi.api.url", server.baseUrl)
        store.restoreIfPossible()
        // The display name shows the profile was fetched again once the server was reachable.
        assertEquals("Kai", store.currentProfile()?.displayName)
    }

    @Test
    fun aGoogleSignInTheBackendRefusesLeavesNoSession() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        GoogleAccountLinker.deviceIdToken = ""
        val error = wm4.of<String?>(null)
        val loading = wm4.of(false)
        var signedIn = false
        // GoogleLoginCoroutine is built and invoked at once with (); its lambda sets signedIn when
        // called.
        GoogleLoginCoroutine(app, store, store.createBackendApi("", null, null), "", { signedIn = true }, error, loading)()

        // The refusal reaches the UI as an error message, the success lambda does not run, loading
        // ends false, and no session or tenant flag is stored.
        assertEquals("Google не подтвердил вход.", error.value)
        assertFalse(signedIn)
        assertFalse(loading.value)
        assertNull(store.getSession())
        assertFalse(store.tenantFlow.first())
    }
}
