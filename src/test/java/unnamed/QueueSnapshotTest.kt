/*
 * Checks that PlaybackController keeps a queue snapshot holding the tracks, the current index and
 * the paused position. The test sets a two-track queue at index 1, seeks to 42 000 ms and pauses.
 * It then polls loadQueueSnapshot every 20 ms until a snapshot with that position appears.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QueueSnapshotTest {
    @Test
    fun theQueueIsKeptWithItsPlaceWhenTheUserPauses() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val player = PlaybackController(context, AuthSessionManager(context))
        val tracks = listOf(
            TrackInfo("t1", "First", artist = "Ann", album = "Songs", durationSeconds = 200, explicit = true),
            TrackInfo("t2", "Second"),
        )
        player.setQueue(tracks.map { QueueEntry(it, "https://x/${it.id}") }, 1, "Mix")
        player.seekTo(42_000L)
        player.pause()
        // SaveQueueJob writes on the player's snapshot scope; the last write holds the paused place.
        val saved = withTimeout(5_000L) {
            var snapshot = player.loadQueueSnapshot()
            // If the position never reaches 42 000, withTimeout throws after 5 s, so the test
            // fails instead of looping forever.
            while (snapshot?.startPositionMs != 42_000L) {
                delay(20L)
                snapshot = player.loadQueueSnapshot()
            }
            snapshot
        }
        assertEquals(tracks, saved.tracks)
        assertEquals(1, saved.startIndex)
    }
}
