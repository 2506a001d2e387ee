/*
 * Checks that the plan limits the backend reports reach the UI through the app's launch path. A
 * free user's listen link gets the plan dialog without joining, and a family owner's plan is
 * marked current on the plans page right after sign-in.
 */
package music.aoi.start

import android.app.Activity
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plan gates through the start: a listen link on the free plan, and the plan the backend holds, known from sign-in. */
@RunWith(RobolectricTestRunner::class)
class PlanGatesTest {
    @Test
    fun aListenLinkOnTheFreePlanShowsThePlanDialogAndDoesNotJoin() {
        BackendStubServer().start().use { server ->
            val hostApi = runBlocking {
                val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("host@example.org"))
                BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            }
            // Created with no queue; only its invite code and id are used.
            val session = runBlocking { hostApi.listenTogetherCreate(ListenTogetherCreateRequestDto()).session }
            var activity: Activity = launchAgainst(server, "you@example.org")
            try {
                homeAfterSignIn(activity)
                // activity is reassigned, so finally ends the one the link opened.
                activity = launch("aoi://listen/${session.inviteCode}")
                val screen = screenWith(host(activity.window.decorView)!!, "доступно на Plus")
                assertTrue(screen, "Совместное прослушивание доступно на Plus (вы + 1 друг) и Pro (до 5 друзей)." in screen)
                // The session still has only its host as a member, so the free user did not join.
                assertEquals(listOf("host"), runBlocking { hostApi.listenTogetherGetSession(session.sessionId) }.members.map { it.handle })
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun theFamilyOwnersPlanShowsInThePlansRightAfterSignIn() {
        seededServer().use { server ->
            val activity = launchAgainst(server, "hostfamily@example.org")
            try {
                val host = homeAfterSignIn(activity)
                // Each label is waited for, and its screen text serves as the failure message,
                // before it is tapped.
                for (tap in listOf("Профиль", "Настройки", "Тарифы")) assertTrue(screenWith(host, tap), host.tap(tap))
                val plans = screenWith(host, "· текущий")
                // The Pro row carries the current marker right after sign-in.
                assertTrue(plans, "Pro · 299 ₽ · текущий" in plans)
            } finally {
                endStart(activity)
            }
        }
    }
}
