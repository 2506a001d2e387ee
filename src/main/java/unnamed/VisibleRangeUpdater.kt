package unnamed

import music.aoi.shared.ui.PlayerQueueListVirtualization

class VisibleRangeUpdater(
    private val items: List<*>,
    private val index: Int,
    private val pager: ListPager,
    private val rangeState: wm4<Any?>
) {
    suspend fun update() {
        val value = rangeState.value as PlayerQueueListVirtualization.LoadedRange
        val size = items.size
        // The range is adjusted before the bounds check, even for an index outside the list.
        rangeState.value = PlayerQueueListVirtualization.coveringIndex(value, size, index)
        // A page is only loaded for an index inside the list.
        if (index >= 0 && index < items.size) {
            pager.loadPage(index, 0)
        }
    }
}
