/*
 * Checks that VisibleRangeUpdater moves the loaded range to cover the current index and scrolls
 * the list only to an index inside the queue.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import music.aoi.shared.ui.PlayerQueueListVirtualization.LoadedRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VisibleRangeUpdaterTest {
    @Test
    fun theQueueWindowCoversTheTrackAndTheListScrollsOnlyToAnIndexInside() = runBlocking {
        val queue = List(300) { it }
        val list = ActionHandler(3, 40)
        val range = e15.H<Any?>(LoadedRange(0, 50))
        VisibleRangeUpdater(queue, 120, list, range).update()
        assertTrue((range.value as LoadedRange).contains(120))
        assertEquals(120 to 0, list.firstVisibleItemIndex to list.firstVisibleItemScrollOffset)

        // Index 400 is past the 300-item queue, so the range 250..400 is cut to 250..300 and the
        // list stays at 120.
        range.value = LoadedRange(250, 400)
        VisibleRangeUpdater(queue, 400, list, range).update()
        assertEquals(LoadedRange(250, 300), range.value)
        assertEquals(120, list.firstVisibleItemIndex)
    }
}
