package unnamed

import kotlin.math.abs

private suspend fun scrollToStartIndex(startIndex: Int, listState: ListPager) {
    // The target is six items past startIndex and never below zero.
    val itemIndex = (startIndex + 6).coerceAtLeast(0)
    listState.scrollToItem(itemIndex)
    val layoutInfo = listState.layoutInfo()
    // If the target is not laid out after the jump, no centering is done.
    val item = layoutInfo.items.firstOrNull { it.index == itemIndex } ?: return
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    val itemCenter = item.offset + (item.size / 2f)
    val delta = itemCenter - viewportCenter
    // Offsets of one pixel or less are left alone.
    if (abs(delta) > 1f) {
        ScrollAnimator.animate(listState,delta, ObjectUtils.springSpec())
    }
}
