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
 * backend records it; the referral page (reached by a referral link, which RootScreen routes) shows the user's code.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Test
    fun aCodeKeptBeforeSignInIsRecordedForItsReferrer() {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            runBlocking { app.store.deleteTrack(" host2024 ") }
            GoogleAccountLinker.deviceIdToken = "invited@example.org"
            val activity = launch("")
            try {
                val host = host(activity.window.decorView)!!
                assertTrue(screenWith(host, "Войти через Google"), host.tap("Войти через Google"))
                screenWith(host, "Профиль")
                // The referrer's own referral (BackendApi.referralMe) counts the new user; the kept code is spent.
                val referrer = runBlocking {
                    val token = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("hostfamily@example.org")).tokens.accessToken
                    BackendApiFactory.create(server.baseUrl, accessToken = token).referralMe()
                }
                assertEquals("HOST2024" to 1, referrer.code to referrer.stats.invitedPending)
                assertNull(runBlocking { app.store.getStoredToken() })
            } finally {
                activity.finish()
                GoogleAccountLinker.deviceIdToken = null
                System.clearProperty("aoi.api.url")
                runBlocking { app.store.clearSession(); app.store.clearCache(); app.store.setAuthenticated(false) }
            }
        }
    }

    @Test
    fun theReferralPageShowsTheUsersCode() {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            try {
                runBlocking { app.store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("hostfamily@example.org"))) }
                val activity = org.robolectric.Robolectric.buildActivity(unnamed.EventSourceHolder::class.java).setup().get()
                val host = unnamed.ContentHost(activity)
                activity.setContentView(host)
                val navigator = unnamed.Navigator(activity)
                val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
                val builder: Function1<Any?, Any?> = { graph ->
                    unnamed.NavGraphUtils.addDestination(graph as unnamed.NavGraphBuilder, "referral-settings", null, null, null, null, null,
                        unnamed.ComposableLambda2(true, 19398697, unnamed.AccountRouteContent(app.store, runBlocking { app.resolveBackendApi() }, navigator, scope, unnamed.SessionLock(), 2)), 254)
                }
                @Suppress("UNCHECKED_CAST")
                host.setContent(androidx.compose.runtime.internal.composableLambdaInstance(1, true) @androidx.compose.runtime.Composable {
                    unnamed.NavHosts.navHost(navigator, "referral-settings", null, null, null, null, null, null, null, null, null, builder)
                } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
                val page = screenWith(host, "HOST2024")
                assertTrue(page, "HOST2024" in page && "aoi://ref/HOST2024" in page)
            } finally {
                System.clearProperty("aoi.api.url")
                runBlocking { app.store.clearSession(); app.store.clearCache(); app.store.setAuthenticated(false) }
            }
        }
    }
}
