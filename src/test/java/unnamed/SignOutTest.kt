/*
 * Runs LaunchAction with codes 1 and 6 against a BackendStubServer and checks the store
 * afterwards. Code 1, after a real Google sign-in, must clear the session and token and reset tier
 * and services. Code 6 must start one guest session that a repeat call keeps. Each test waits on
 * tenantFlow with a timeout rather than reading the store straight after invoke, and @After
 * removes the session and the guest and onboarding keys.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.talvador.music.AoiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session actions the start screen launches (LaunchAction): signing out, and going on as a guest. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication
    private val store get() = app.store
    /**
     * Unconfined runs launched work in the calling thread up to its first suspension, so part of
     * each action happens inside invoke and the rest later.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() = runBlocking {
        store.clearSession()
        // The guest keys are removed one by one because the guest test leaves a guest session
        // while getSession stays null.
        store.dataStore.edit { prefs ->
            for (key in listOf(PreferenceKeys.sessionId, PreferenceKeys.sessionStartedAt, PreferenceKeys.hasCompletedOnboarding)) prefs.remove(key)
        }
        server.close()
    }

    @Test
    fun signingOutLeavesNothingOfTheAccount() = runBlocking {
        store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("emi@example.org")))
        store.setAuthenticated(true)
        // A paid tier and a one-service list are set first so the reset values below can't be
        // leftovers: tier returns to free and services to the four-entry list.
        store.updateSettings("plus", true, "lossless", listOf("deezer"), 10, null, "direct", null)

        LaunchAction(scope, store, 1).invoke()
        // first { !it } suspends until the tenant flag turns false; withTimeout fails the test
        // after 5 s instead of hanging.
        withTimeout(5_000) { store.tenantFlow.first { !it } }

        assertNull(store.getSession())
        assertNull(store.getValidToken())
        assertEquals("free", store.tierFlow.first())
        assertEquals(listOf("deezer", "spotify", "tidal", "soundcloud"), store.servicesFlow.first())
    }

    @Test
    fun goingOnAsAGuestStartsAGuestSessionOnce() = runBlocking {
        LaunchAction(scope, store, 6).invoke()
        withTimeout(5_000) { store.tenantFlow.first { it } }

        val guest = store.permissionsFlow.first()
        // The id must be guest- followed by exactly 12 hex digits or hyphens; the id itself is the
        // failure message.
        assertTrue(guest.sessionId, guest.sessionId.matches(Regex("guest-[0-9a-f-]{12}")))
        assertTrue(guest.startedAtEpochMs > 0)
        assertNull(store.getSession())

        // A second time keeps the same guest.
        LaunchAction(scope, store, 6).invoke()
        // The whole permissions value is compared, id and start time included, so a second guest
        // would show up here.
        assertEquals(guest, store.permissionsFlow.first())
    }
}
