/*
 * Drives listen-together joining end to end under Robolectric. A BackendStubServer holds a session
 * that one account creates, and the app signs in a second account that joins by invite code. The
 * test then checks that member's PlaybackController, ListenTogetherController and Navigator. The
 * joined helper owns all setup and teardown and runs each scenario as a block with Joined as its
 * receiver. Joined.waitFor polls the main looper until a condition holds. The last test needs no
 * server: it feeds host positions to alignPosition directly.
 */
package unnamed

import android.os.Looper
import com.talvador.music.AoiApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherCommandRequestDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Listen together against the backend stand-in: a member joins the host's session by its code and follows the host. */
@RunWith(RobolectricTestRunner::class)
class ListenTogetherJoinTest {
    /** A host's session from tr-1 and tr-2 at [trackId] and [positionMs], which a member joins by the join sheet's result. */
    private class Joined(val host: BackendApi, val session: ListenTogetherSessionStateDto, val player: PlaybackController, val controller: ListenTogetherController, val navigator: Navigator) {
        /**
         * Polls for up to 30 seconds. Each round idles the Robolectric main looper so posted UI
         * and player work runs, then sleeps 20 ms so IO coroutines can progress. The closing
         * assert calls done() once more, so a condition met right at the deadline still passes,
         * and a failure message names what never happened.
         */
        fun waitFor(what: String, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000L
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20L)
            }
            assertTrue(what, done())
        }
    }

    /**
     * Starts the server and sets the aoi.api.url system property to its base URL. The finally
     * block stops the controller, clears the stored session and removes the property, so one
     * test's session does not carry into the next. The server closes last, through use.
     */
    private fun joined(trackId: String, positionMs: Long, block: Joined.() -> Unit) {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            // The host signs in with its own token and creates the session at trackId and
            // positionMs. The member's auth response goes into app.store, so the API the app
            // resolves acts as the member. Joining with created.inviteCode returns the member's
            // view of the session.
            val (host, session, api) = runBlocking {
                val hostAuth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("host@example.org"))
                val host = BackendApiFactory.create(server.baseUrl, accessToken = hostAuth.tokens.accessToken)
                val queue = listOf(ListenTogetherTrackRefDto("tr-1", title = "Paper Lanterns"), ListenTogetherTrackRefDto("tr-2", title = "Glass Rooms"))
                val created = host.listenTogetherCreate(ListenTogetherCreateRequestDto(queue = queue, currentTrackId = trackId, positionMs = positionMs)).session
                app.store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("guest@example.org")))
                val api = app.resolveBackendApi()
                Triple(host, api.listenTogetherJoin(created.inviteCode).session, api)
            }
            val player = PlaybackController(app, app.store)
            // The controller's HTTP client gets its token through tokenProvider from app.store,
            // which at this point holds the member's sign-in.
            val controller = ListenTogetherController(app, player, HttpClientFactory.create(tokenProvider = { app.store.getValidToken() }), MutableStateFlow<Any?>(null))
            val navigator = Navigator(app)
            navigator.backStackHolder.setGraph(so4("", "home", listOf("home", "listen-together-session/{sessionId}").map { RouteDestination(it) }))
            try {
                // The join sheet's result (MultiCaseLambda kind 1): the session opens as a member's, with its socket.
                MultiCaseLambda(CoroutineScope(Dispatchers.IO), api, controller, navigator, 1).invoke(session)
                // The scenario runs only after the join result has been invoked, and it uses the
                // same host API, session and app objects.
                Joined(host, session, player, controller, navigator).block()
            } finally {
                controller.stop()
                runBlocking { app.store.clearSession() }
                System.clearProperty("aoi.api.url")
            }
        }
    }

    @Test
    fun aMemberJoiningByCodePlaysTheHostsQueueFromWhereItIs() = joined("tr-2", 30_000L) {
        // Gives the route pattern of the top back-stack entry, or null when that entry is not a
        // RouteDestination.
        fun route() = (navigator.backStackHolder.backQueue.last().x as? RouteDestination)?.route
        // It opens the session's screen once the snapshot is applied.
        waitFor("the session's screen") { route() == "listen-together-session/{sessionId}" }
        // The member's queue matches the host's, and index 1 at exactly 30 000 ms is the host's
        // tr-2 at 30 s.
        assertEquals(listOf("tr-1", "tr-2"), player.queue.map { it.track.id })
        assertEquals(1, player.currentIndex)
        assertEquals(30_000L, player.activePlayer.currentPosition)
        assertTrue(player.isPlaying)
        // The {sessionId} argument of the top entry is filled with the joined session's id.
        assertEquals(session.sessionId, navigator.backStackHolder.backQueue.last().b()!!.getString("sessionId"))
        val active = controller.state.value as ListenTogetherActive
        assertEquals(session.sessionId, active.sessionId)
        assertFalse(active.isHost)
    }

    @Test
    fun aJoinedMemberFollowsTheHostsPausePlayAndSeek() = joined("tr-1", 5_000L) {
        // Playback keeps advancing after play and after seek, so positions up to one second past
        // the target are accepted.
        fun near(expectedMs: Long) = player.activePlayer.currentPosition in expectedMs..expectedMs + 1_000L
        // The join snapshot (watchJob) is applied first: applied after a host command, it would undo it.
        waitFor("joined and playing") { controller.eventSink.value is ListenTogetherSeekEvent && controller.watchJob?.isCompleted == true && player.isPlaying }
        // Each host command reaches the member through the session's socket (FlowDispatcher kind 2).
        runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("pause", 40_000L)) }
        // Pause is checked for an exact match: once paused, the player stays at the host's 40 000
        // ms.
        waitFor("paused at the host's position") { !player.isPlaying && player.activePlayer.currentPosition == 40_000L }
        runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("play", 40_000L)) }
        waitFor("playing again") { player.isPlaying && near(40_000L) }
        runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("seek", 90_000L)) }
        waitFor("at the host's seek") { near(90_000L) }
    }

    @Test
    fun aMemberFollowsTheHostsPositionButDoesNotSeekBackWhilePlaying() {
        val app = RuntimeEnvironment.getApplication() as AoiApplication
        val player = PlaybackController(app)
        player.setQueue(listOf(QueueEntry(TrackInfo("tr-1", "Paper Lanterns"), "http://localhost/audio/tr-1")), 0, "Слушать вместе")
        val controller = ListenTogetherController(app, player, HttpClient(), MutableStateFlow<Any?>(null))
        player.seekTo(10_000L)
        // Within 300 ms nothing moves; behind the host it catches up.
        controller.alignPosition(10_250L)
        assertEquals(10_000L, player.activePlayer.currentPosition)
        controller.alignPosition(12_000L)
        assertEquals(12_000L, player.activePlayer.currentPosition)
        // Ahead while playing it stays; paused it goes back, and never before the start.
        controller.alignPosition(11_000L)
        assertEquals(12_000L, player.activePlayer.currentPosition)
        player.pause()
        controller.alignPosition(11_000L)
        assertEquals(11_000L, player.activePlayer.currentPosition)
        controller.alignPosition(-500L)
        assertEquals(0L, player.activePlayer.currentPosition)
    }
}
