package music.aoi.shared.ui

import music.aoi.shared.ui.PlayerQueueListVirtualization.LoadedRange
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerQueueListVirtualizationTest {
    @Test
    fun windowCentresGrowsAndRecentres() {
        val v = PlayerQueueListVirtualization
        assertEquals(LoadedRange(0, 30), v.initialRange(30, 10))
        assertEquals(LoadedRange(150, 200), v.initialRange(200, 190))
        // scrolling above the window snaps its start to a chunk boundary
        assertEquals(LoadedRange(50, 200), v.expandIfNeeded(LoadedRange(100, 200), 300, 73, 120))
        // a visible edge within PREFETCH of the window edge grows it by one more chunk
        assertEquals(LoadedRange(0, 200), v.expandIfNeeded(LoadedRange(100, 200), 300, 55, 120))
        // a jump far past the window starts a fresh one
        assertEquals(LoadedRange(475, 525), v.expandIfNeeded(LoadedRange(0, 50), 1000, 500, 510))
        // an out-of-range index only clamps
        assertEquals(LoadedRange(100, 120), v.coveringIndex(LoadedRange(100, 400), 120, 500))
    }

    @Test
    fun playlistPagingPolicy() {
        val p = PlaylistTrackListVirtualization
        assertEquals(2, p.playbackQueuePageCount(0))
        assertEquals(5, p.playbackQueuePageCount(450))
        assertEquals(100, p.playbackQueuePageCount(1_000_000))
        assertEquals(true, p.shouldUsePagedList(250, false, false, false))
        assertEquals(false, p.shouldUsePagedList(250, true, false, false))
        assertEquals(0, p.optimisticExpandQueueSize(10, 10))
    }
}
