/*
 * Renders the library screen in a Robolectric activity and drives it by reading the text on screen
 * and tapping labels. The first test runs its own stub backend server, which use closes when the
 * block ends. The second test builds a client for localhost and calls the track-click playback
 * path directly, then checks which row the controller plays.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportJobResultSummaryDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The library screen (ImportJobUiKt.libraryScreen) as its content builds it (ImportDialogLambda, ImportJobLambda), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    @Test
    fun theLibraryListsItsPlaylistsAndTheRunningImportJobsCard() {
        BackendStubServer().start().use { server ->
            val store = server.libraryStoreFor("shelf@example.org")
            // refresh(true) after the create brings the new playlist into the store before the
            // screen is composed.
            val road = runBlocking { store.createPlaylist("Road").also { store.refresh(true) } }
            val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
            val host = ContentHost(activity)
            activity.setContentView(host)
            val opened = mutableListOf<Any?>()
            val playback = PlaybackController(RuntimeEnvironment.getApplication())
            @Suppress("UNCHECKED_CAST")
            host.setContent(composableLambdaInstance(1, true) @Composable {
                ImportJobUiKt.libraryScreen(store, playback, store.backendApi, true, false, false, { id: Any? -> opened += id }, {}, {}, { _: Any? -> },
                    {}, {}, xm2.of(currentComposer), 0)
            } as Function2<Composer, Int, Unit>)
            // Idling the main looper lets composition and any work it posts finish before the
            // screen text is read.
            shadowOf(Looper.getMainLooper()).idle()

            val screen = host.screen()
            assertTrue(screen, "Road" in screen)
            assertTrue(host.tap("Road"))
            // A single tap on the title passes that playlist's id to the open callback, once.
            assertEquals(listOf<Any?>(road.id), opened)

            // A running import job as the store holds it after a poll: its card shows above the header (set again while the
            // screen's own first reload of the jobs, which the backend answers empty, may still come after it).
            val running = listOf(ImportJobDto("job-1", "spotify", "playlist", null, "https://open.spotify.com/playlist/x", null,
                "Mix", "newest_first", "running", "2026-01-01T00:00:00Z", resultSummary = ImportJobResultSummaryDto("Mix", 4, 4, 2)))
            var withJob = ""
            // Setting the job list stops as soon as the card text appears; if it never does within
            // 50 tries, the assertion below shows the last screen text.
            repeat(50) {
                if ("Импорт: Spotify" !in withJob) { store.importJobsFlow.value = running; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); withJob = host.screen() }
            }
            // The 2/4 comes from the job's result summary, and Road must still be listed alongside
            // the card.
            assertTrue(withJob, "Импорт: Spotify" in withJob && "2/4" in withJob && "Road" in withJob)
            // Hiding it keeps the job's id, so the card stays away.
            assertTrue(host.tap("Скрыть"))
            shadowOf(Looper.getMainLooper()).idle()
            // After one more idle, the card text is gone from the screen.
            assertFalse(host.screen(), "Импорт: Spotify" in host.screen())
        }
    }

    @Test
    fun aPlaylistsSecondCopyOfATrackTappedPlaysFromThatRow() {
        val app = RuntimeEnvironment.getApplication()
        val api = BackendApiFactory.create("http://localhost")
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val controller = PlaybackController(app)
        val song = TrackItem("p1", "t1", "Song", "Artist", provider = "tidal", itemId = "i1")
        val tracks = listOf(song, TrackItem("p1", "t2", "Other", "Artist", provider = "tidal", itemId = "i2"), song.copy(itemId = "i3"))
        // tracks[0] and tracks[2] share track id t1 and differ only in itemId; the tapped row is
        // tracks[2], passed with index 2.
        PlaylistScreenRenderer.startTrackClickPlayback("p1", controller, {}, scope, wm4.of<Any?>(tracks), api, { _: Any? -> }, false,
            LibraryStore(app, api, AuthSessionManager(app), scope), tracks[2], tracks, 2, "Road", 2, 3, "ordered")
        // Playback starts at index 2, the tapped copy, not at 0 where the same track first
        // appears.
        assertEquals(2, controller.currentIndex)
    }
}
