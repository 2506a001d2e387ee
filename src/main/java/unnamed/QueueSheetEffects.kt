package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.ui.PlayerQueueListVirtualization

// PlayerScreens.QueueSheet's two effects on its list state and loaded window (visibleRange).

/** Keyed on the current index and the queue size: the window covers the current entry and the list goes to it (VisibleRangeUpdater). */
class pg5(
    @JvmField val queue: List<*>,
    @JvmField val currentIndex: Int,
    @JvmField val listState: sh3,
    @JvmField val visibleRange: wm4<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VisibleRangeUpdater(queue, currentIndex, listState, visibleRange).update()
}

/** Keyed on the list state and the queue's signature: as the list scrolls, the window grows to cover the items seen. */
class rg5(
    @JvmField val listState: sh3,
    @JvmField val queue: List<*>,
    @JvmField val visibleRange: wm4<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val first = listState.firstVisibleItemIndex
            first to (listState.layoutInfo.items.lastOrNull()?.index ?: first)
        }.collect { (first, last) ->
            val range = visibleRange.value as PlayerQueueListVirtualization.LoadedRange
            visibleRange.value = PlayerQueueListVirtualization.expandIfNeeded(range, queue.size, first, last)
        }
    }
}
