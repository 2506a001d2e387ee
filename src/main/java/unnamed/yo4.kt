package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import music.aoi.shared.ui.PlayerQueueListVirtualization

/**
 * PlayerScreens.QueueSheet's list: a row for each queue entry in the loaded range, the current one
 * marked; tapping a row plays it and then calls onItemClick (Lambda0Dispatcher kind 4).
 */
class yo4(
    @JvmField val currentIndex: Int,
    @JvmField val player: PlaybackController,
    @JvmField val visibleRange: MutableState<Any?>,
    @JvmField val queue: List<*>,
    @JvmField val onItemClick: Function0<*>,
    @JvmField val playing: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val range = (visibleRange.value as PlayerQueueListVirtualization.LoadedRange).clamped(queue.size)
        scope.items(range.size, key = { (queue[range.start + it] as QueueEntry).id }) { offset ->
            val index = range.start + offset
            PlayerScreens.QueueItemRow(
                queue[index] as QueueEntry, index == currentIndex, playing, Lambda0Dispatcher(player, index, onItemClick, 4.toByte()),
                xm2.of(currentComposer), 0,
            )
        }
    }
}
