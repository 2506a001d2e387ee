package music.aoi.start

import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GoogleAccountLinker

/**
 * A referral code kept before sign-in (as a referral link keeps it) is claimed by the start's Google sign-in, and the
 * backend records it; a referral link opened signed in opens the referral page, which shows the user's code.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Test
    fun aCodeKeptBeforeSignInIsRecordedForItsReferrer() {
        seededServer().use { server ->
            // Set before the code is kept (set only at the launch, the referrer counts no one).
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            runBlocking { app.store.deleteTrack(" host2024 ") }
            val activity = launchAgainst(server, "invited@example.org")
            try {
                val host = signInWithGoogle(activity)
                screenWith(host, "Профиль")
                // The referrer's own referral (BackendApi.referralMe) counts the new user; the kept code is spent.
                val referrer = runBlocking {
                    val token = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("hostfamily@example.org")).tokens.accessToken
                    BackendApiFactory.create(server.baseUrl, accessToken = token).referralMe()
                }
                assertEquals("HOST2024" to 1, referrer.code to referrer.stats.invitedPending)
                assertNull(runBlocking { app.store.getStoredToken() })
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun aReferralLinkOpensTheReferralPageWithTheUsersCode() {
        seededServer().use { server ->
            var activity = launchAgainst(server, "hostfamily@example.org")
            try {
                val launchScreen = signInWithGoogle(activity)
                screenWith(launchScreen, "Профиль")
                // Signed in, a referral link (here the user's own) reaches the running activity, is claimed and opens the referral page.
                activity = launch("aoi://ref/HOST2024")
                val page = screenWith(host(activity.window.decorView)!!, "aoi://ref/HOST2024")
                assertTrue(page, "Реферальная программа" in page && "HOST2024" in page && "aoi://ref/HOST2024" in page)
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun aBadCodeLetsTheSignInThroughAndShowsItsErrorSignedOutAndIn() {
        BackendStubServer().start().use { server ->
            // Kept before sign-in: the first sign-in goes through, and the code's claim answers its error.
            var activity = launchAgainst(server, "invited@example.org", "aoi://ref/NOPE1")
            try {
                val host = signInWithGoogle(activity)
                val kept = screenWith(host, "Неверный код приглашения.")
                assertTrue(kept, "Неверный код приглашения." in kept && "Войти через Google" !in kept)
                // Signed in, the refused claim shows its error too.
                activity = launch("aoi://ref/NOPE2")
                val signedIn = screenWith(host(activity.window.decorView)!!, "Неверный код приглашения.")
                assertTrue(signedIn, "Неверный код приглашения." in signedIn)
            } finally {
                endStart(activity)
            }
        }
    }
}
