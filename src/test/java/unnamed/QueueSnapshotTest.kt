package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QueueSnapshotTest {
    @Test
    fun savedQueueIsReadBackWithItsPlace() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val player = PlaybackController(context, AuthSessionManager(context))
        player.setCurrentTitle("Mix")
        val tracks = listOf(
            TrackInfo("t1", "First", artist = "Ann", album = "Songs", durationSeconds = 200, explicit = true),
            TrackInfo("t2", "Second"),
        )
        SaveQueueJob(player, 1, 42_000L, tracks.map { QueueEntry(it, "https://x/${it.id}") }).run()
        val saved = player.loadQueueSnapshot()!!
        assertEquals(tracks, saved.tracks)
        assertEquals(1, saved.startIndex)
        assertEquals(42_000L, saved.startPositionMs)
    }
}
