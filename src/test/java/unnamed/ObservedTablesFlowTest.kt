/*
 * Collects the offline downloads list from the DAO's observeDownloads flow while watching
 * observerCounts[0] on the invalidation tracker. The collector signals its first list, a row is
 * then upserted, and the second list must contain it. Once take(2) ends the collection, the count
 * must drop back to its starting value.
 */
package unnamed

import com.talvador.music.data.offline.OfflineDownloadsDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The offline downloads list observed through the tracker's observer flow (LockedRetryRunner kind 1). */
@RunWith(RobolectricTestRunner::class)
class ObservedTablesFlowTest {
    private fun item(id: String) = DownloadItem(id, "Track $id", null, null, null, null, null, null, null, 0L, "queued",
        createdAt = 1L, updatedAt = 1L, queuePosition = 0L)

    @Test
    fun aWriteIsSeenByTheObserverThatIsCountedOffWhenItStops() = runBlocking {
        val database = OfflineDownloadsDatabase.getInstance(RuntimeEnvironment.getApplication())
        val dao = database.offlineTrackDao()
        val counts = database.invalidationTracker.tableStates
        // Counts are compared against this starting value, so observers already present on the
        // shared database instance do not affect the checks.
        val before = counts.observerCounts[0]
        // firstSeen completes on the first emitted list, so the count is checked only after
        // collection has started.
        val firstSeen = CompletableDeferred<Unit>()
        val seen = async(Dispatchers.Default) {
            // take(2) asks for the initial list and the one after the write, and withTimeout stops
            // a missing second emission from hanging the test.
            withTimeout(10_000) { dao.observeDownloads().onEach { firstSeen.complete(Unit) }.take(2).toList() }
        }
        firstSeen.await()
        assertEquals(before + 1, counts.observerCounts[0])
        dao.upsert(item("obs-1"))
        val lists = seen.await()
        // The second list must be the first plus obs-1, compared as sets of ids so that order does
        // not matter.
        assertEquals(lists[0].map { it.id }.toSet() + "obs-1", lists[1].map { it.id }.toSet())
        // The collection ended: its observer is counted off again.
        assertEquals(before, counts.observerCounts[0])
        // A new collection still sees obs-1, so the row was stored, not only emitted.
        assertTrue(dao.observeDownloads().first().any { it.id == "obs-1" })
    }
}
