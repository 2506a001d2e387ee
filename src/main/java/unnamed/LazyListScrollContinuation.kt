/*
 * Scrolls a lazy list so the item six past the start index sits near the viewport's middle. It
 * jumps to that item, reads the new layout, then animates away any gap between item center and
 * viewport center.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

private suspend fun scrollToStartIndex(startIndex: Int, listState: ActionHandler) {
    val itemIndex = (startIndex + 6).coerceAtLeast(0)
    listState.scrollToItem(itemIndex)
    val layoutInfo = listState.layoutInfo
    val item = layoutInfo.items.firstOrNull { it.index == itemIndex } ?: return
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    val itemCenter = item.offset + (item.size / 2f)
    val delta = itemCenter - viewportCenter
    // A gap of one pixel or less is left alone. For example, viewport 0..1000 has center 500, and
    // an item at offset 480 with size 60 has center 510, so it animates by 10.
    if (abs(delta) > 1f) {
        ScrollAnimator.animate(listState,delta, ObjectUtils.springSpec())
    }
}

/** Lambda0Dispatcher kind 3's coroutine: scrollToStartIndex on the list. */
class LazyListScrollContinuation(
    private val startIndex: Int,
    private val listState: ActionHandler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToStartIndex(startIndex, listState)
}
