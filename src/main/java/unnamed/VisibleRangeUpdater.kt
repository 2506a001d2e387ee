/*
 * Replaces the loaded range with coveringIndex's result for the list size and target index, then
 * scrolls the list to that index if it lies inside the list.
 */
package unnamed

import music.aoi.shared.ui.PlayerQueueListVirtualization

class VisibleRangeUpdater(
    private val items: List<*>,
    private val index: Int,
    private val pager: ActionHandler,
    private val rangeState: wm4<Any?>
) {
    suspend fun update() {
        val value = rangeState.value as PlayerQueueListVirtualization.LoadedRange
        val size = items.size
        rangeState.value = PlayerQueueListVirtualization.coveringIndex(value, size, index)
        // The list only scrolls to an index inside it.
        if (index >= 0 && index < items.size) {
            pager.scrollToItem(index, 0)
        }
    }
}
