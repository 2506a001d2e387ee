package music.aoi.start

import android.app.Activity
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherSendInviteRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContentHost
import unnamed.SocialApiClient

/**
 * Pushes through the start's `push`: the push token sent at sign-in and taken off at sign-out (after a push's tap), a listen invite's Принять, an
 * update pushed in the background, a friend request pushed while the app is in front.
 */
@RunWith(RobolectricTestRunner::class)
class PushStartTest {
    private fun user(server: BackendStubServer, email: String): Pair<AuthResponseDto, SocialApiClient> {
        val auth = runBlocking { BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(email)) }
        return auth to SocialApiClient(HttpClientFactory.create(tokenProvider = { auth.tokens.accessToken }), Url(server.baseUrl))
    }

    /** The launched activity signed in with Google (the caller cleared the last push token, which outlives other tests: a fresh install); the sign-in sends the token, which the stand-in lists. */
    private fun signedInWithPushToken(server: BackendStubServer, activity: Activity): ContentHost {
        val home = homeAfterSignIn(activity)
        val end = System.currentTimeMillis() + 5000
        while (server.backend.devices.isEmpty() && System.currentTimeMillis() < end) screenWith(home, "\u0000")
        assertTrue(server.backend.devices.toString(), server.backend.devices.size == 1)
        return home
    }

    @Test
    fun theSignInSendsThePushTokenAndAListenInvitesAcceptOpensTheSession() {
        BackendStubServer().start().use { server ->
            val (listener, _) = user(server, "listener@example.org")
            val (_, host) = user(server, "host@example.org")
            com.talvador.music.push.AoiFirebaseMessagingService.registrationId = null
            var activity = launchAgainst(server, "listener@example.org")
            try {
                signedInWithPushToken(server, activity)
                val invite = runBlocking { host.sendInvite(ListenTogetherSendInviteRequestDto(listOf(listener.user.id), trackId = "tr-1")) }
                val device = Device()
                activity = device.push(activity, "type=invite_listen_together inviteId=${invite.inviteIds.single()} sessionCode=${invite.sessionCode} hostName=Host")!!
                val page = host(activity.window.decorView)!!
                assertTrue(screenWith(page, "Принять", device), page.tap("Принять"))
                val session = screenWith(page, "Код: ${invite.sessionCode}", device)
                assertTrue(session, "Код: ${invite.sessionCode}" in session && "Listener" in session && "не найдена" !in session)
                // The session the invite made holds its track: the member's player plays it, its title and artist shown.
                assertTrue(page.screen(), "Mira Vale" in screenWith(page, "Mira Vale", device))
                // The listener is in the session as a member: the banner's leave takes them out of it.
                assertTrue(session, page.tap("Выйти"))
                val end = System.currentTimeMillis() + 5000
                while ("Listener" in screenWith(page, "\u0000", device) && System.currentTimeMillis() < end) Unit
                assertTrue(page.screen(), "Listener" !in page.screen())
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun theSignOutAfterAPushesTapTakesThePushIdOffTheBackend() {
        BackendStubServer().start().use { server ->
            com.talvador.music.push.AoiFirebaseMessagingService.registrationId = null
            var activity = launchAgainst(server, "listener@example.org")
            try {
                signedInWithPushToken(server, activity)
                val end = System.currentTimeMillis() + 5000
                // The push's tap reaches the running activity (MainActivity is singleTask): one screen, whose sign-out runs.
                val device = Device()
                activity = device.push(activity, "type=friend_accepted friendDisplayName=Friend")!!
                val page = host(activity.window.decorView)!!
                assertTrue(screenWith(page, "Друзья", device), "Друзья" in page.screen())
                for (tap in listOf("Главная", "Профиль", "Настройки", "Выйти", "Да")) assertTrue(screenWith(page, tap, device), page.tap(tap))
                screenWith(page, "Войти через Google", device)
                while (server.backend.devices.isNotEmpty() && System.currentTimeMillis() < end + 5000) screenWith(page, "\u0000", device)
                assertTrue(server.backend.devices.toString(), server.backend.devices.isEmpty())
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun anUpdatePushedInTheBackgroundIsOfferedOnceItsNotificationIsTapped() {
        BackendStubServer().start().use { server ->
            var activity = launchAgainst(server, null)
            try {
                val launch = host(activity.window.decorView)!!
                // The backend's 1.4.0 put off; the pushed 1.5.0 is offered over the version check's answer.
                assertTrue(screenWith(launch, "Позже"), launch.tap("Позже"))
                val device = Device()
                activity = device.push(activity, "action=update version=1.5.0 download_url=${server.baseUrl}/downloads/aoimusic-1.5.0.apk")!!
                val offer = screenWith(host(activity.window.decorView)!!, "\u0000", device)
                assertTrue(offer, "Версия 1.5.0" in offer)
            } finally {
                endStart(activity)
            }
        }
    }

    @Test
    fun aFriendRequestPushedWhileTheAppIsInFrontOpensTheRequests() {
        BackendStubServer().start().use { server ->
            val (listener, _) = user(server, "listener@example.org")
            val (_, friend) = user(server, "friend@example.org")
            val activity = launchAgainst(server, "listener@example.org")
            try {
                val home = homeAfterSignIn(activity)
                runBlocking { friend.addFriend(listener.user.id) }
                val device = Device()
                device.push(activity, "type=friend_request friendshipId=f-1 fromDisplayName=Friend", front = true)
                val requests = screenWith(home, "Friend @friend", device)
                assertTrue(requests, "Заявки в друзья" in requests && "Friend @friend" in requests)
            } finally {
                endStart(activity)
            }
        }
    }
}
