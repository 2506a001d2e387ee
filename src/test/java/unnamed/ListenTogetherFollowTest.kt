package unnamed

import android.os.Looper
import com.talvador.music.AoiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherCommandRequestDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Listen together against the backend stand-in: a joined member's player follows the host's pause, play and seek. */
@RunWith(RobolectricTestRunner::class)
class ListenTogetherFollowTest {
    @Test
    fun aJoinedMemberFollowsTheHostsPausePlayAndSeek() {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            val (host, session, api) = runBlocking {
                val hostAuth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("host@example.org"))
                val host = BackendApiFactory.create(server.baseUrl, accessToken = hostAuth.tokens.accessToken)
                val queue = listOf(ListenTogetherTrackRefDto("tr-1", title = "Paper Lanterns"), ListenTogetherTrackRefDto("tr-2", title = "Glass Rooms"))
                val created = host.listenTogetherCreate(ListenTogetherCreateRequestDto(queue = queue, currentTrackId = "tr-1", positionMs = 5_000L)).session
                app.store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("guest@example.org")))
                val api = app.resolveBackendApi()
                Triple(host, api.listenTogetherJoin(created.inviteCode).session, api)
            }
            val player = PlaybackController(app, app.store)
            val controller = ListenTogetherController(app, player, HttpClientFactory.create(tokenProvider = { app.store.getValidToken() }), MutableStateFlow<Any?>(null))
            val navigator = Navigator(app)
            navigator.backStackHolder.setGraph(so4("", "home", listOf("home", "listen-together-session/{sessionId}").map { RouteDestination(it) }))
            fun waitFor(what: String, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 10_000L
                while (!done() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20L)
                }
                assertTrue(what, done())
            }
            fun near(expectedMs: Long) = player.activePlayer.currentPosition in expectedMs..expectedMs + 1_000L
            try {
                // The join sheet's result (MultiCaseLambda kind 1) starts the member's session and its socket.
                MultiCaseLambda(CoroutineScope(Dispatchers.IO), api, controller, navigator, 1).invoke(session)
                waitFor("joined and playing") { controller.eventSink.value is ListenTogetherSeekEvent && player.isPlaying }
                // Each host command reaches the member through the session's socket (FlowDispatcher kind 2).
                runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("pause", 40_000L)) }
                waitFor("paused at the host's position") { !player.isPlaying && player.activePlayer.currentPosition == 40_000L }
                runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("play", 40_000L)) }
                waitFor("playing again") { player.isPlaying && near(40_000L) }
                runBlocking { host.listenTogetherCommand(session.sessionId, ListenTogetherCommandRequestDto("seek", 90_000L)) }
                waitFor("at the host's seek") { near(90_000L) }
            } finally {
                controller.stop()
                runBlocking { app.store.clearSession() }
                System.clearProperty("aoi.api.url")
            }
        }
    }
}
