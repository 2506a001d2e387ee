/*
 * Two tests that watch the store's tierFlow change after the app signs in against a seededServer()
 * backend. The first signs in through the launch screen and waits for "plus". It then writes an
 * expiry two seconds ahead, closes the server and pumps the main looper until the plan reads
 * "free". The second signs in directly with GoogleLoginCoroutine and launches the activity. It
 * waits until the backend holds the user's social listener, then accepts a family invite through
 * the API and expects "pro". Both poll against wall-clock deadlines while idling the Robolectric
 * main looper, so work posted to it gets to run.
 */
package music.aoi.start

import androidx.datastore.preferences.core.edit
import com.talvador.music.AoiApplication
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.GoogleAccountLinker
import unnamed.GoogleLoginCoroutine
import unnamed.PreferenceKeys
import unnamed.wm4

/** A plan changed on the server reaches the signed-in app through its social socket, and the app stores the new plan. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionChangeTest {
    /**
     * Polls done for up to 10 s of real time, idling the main looper and sleeping 20 ms between
     * checks. It returns without failing when time runs out, so the caller's later assertion is
     * what reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun aPaidPlanPastItsExpiryWhileTheBackendIsOutOfReachFallsToFree() {
        val server = seededServer()
        val activity = launchAgainst(server, "plusfan@example.org")
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        try {
            homeAfterSignIn(activity)
            // The signed-in account's plan must reach the store as "plus" first; otherwise a later
            // "free" would prove nothing about the expiry.
            waitFor { runBlocking { store.tierFlow.first() } == "plus" }
            // The plan's expiry, as a sync stored it, comes in 2 s; by then the backend is out of reach.
            runBlocking { store.dataStore.edit { it[PreferenceKeys.subscriptionExpiresAt] = Instant.now().plusSeconds(2).toString() } }
            server.close()
            // The looper's clock (the refresher's wait, the request's retries) moves twice as fast as real time.
            val end = System.currentTimeMillis() + 20_000
            // Each pass advances the looper clock by 100 ms and sleeps 50 ms of real time. The 20
            // s deadline bounds the loop if the tier never drops.
            while (runBlocking { store.tierFlow.first() } != "free" && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            assertEquals("free", runBlocking { store.tierFlow.first() })
        } finally {
            endStart(activity)
            // close was already called inside the try; runCatching swallows anything this second
            // call throws, so it cannot hide the test's own result.
            runCatching { server.close() }
        }
    }

    @Test
    fun joiningAFamilyWhileTheAppRunsStoresTheFamilyPlan() {
        seededServer().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            // This one client does the sign-in and later accepts the family invite.
            val api = app.store.createBackendApi("", null, null)
            GoogleAccountLinker.deviceIdToken = "listener@example.org"
            try {
                val userId = runBlocking {
                    // Signs the device account in with no UI. The session it stores supplies the
                    // userId the backend is then polled for.
                    GoogleLoginCoroutine(app, app.store, api, "", {}, wm4.of<String?>(null), wm4.of(false))()
                    app.store.getSession()!!.userId
                }
                val activity = launch("")
                // The plan change can reach the app only once the backend holds a social listener
                // for this user, so the invite waits for it.
                waitFor { server.backend.hasSocialListener(userId) }
                assertEquals("free", runBlocking { app.store.tierFlow.first() })

                // single() fails the test unless familyInvitesFor returns exactly one invite for
                // "listener".
                runBlocking { api.acceptFamilyInvite(server.backend.familyInvitesFor("listener").single()) }
                // Polled, since the new plan arrives asynchronously rather than as part of the
                // accept call.
                waitFor { runBlocking { app.store.tierFlow.first() } == "pro" }
                assertEquals("pro", runBlocking { app.store.tierFlow.first() })
                activity.finish()
            } finally {
                GoogleAccountLinker.deviceIdToken = null
                // The settings store outlives the test, so session, cache and authenticated flag
                // are reset even when an assertion fails.
                runBlocking { app.store.run { clearSession(); clearCache(); setAuthenticated(false) } }
            }
        }
    }
}
