/*
 * Scrolls a list so the item at currentIndex lands at its offset minus half the threshold, then
 * records currentIndex in targetIndex. skipFlag or a non-positive threshold short-circuit to only
 * recording the index, and busy is set only while the scroll animation runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.abs

class ScrollToIndexCoroutine(
    private val items: List<*>,
    private val offsets: IntArray,
    private val currentIndex: Int,
    private val threshold: Int,
    private val scroller: ScrollController,
    private val targetIndex: MutableState<Int>,
    private val skipFlag: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val startIndex: Int,
    private val endIndex: Int
) {
    suspend fun run() {
        if (items.isEmpty()) return
        if (offsets.isEmpty()) return
        val jumpThreshold = 1
        val target = targetIndex.value
        // Worked example: currentIndex 5 and target 6 differ by 1, so the scroll is smooth; a
        // target of 8 is not, and a target of -1 never is.
        val smooth = target >= 0 && abs(currentIndex - target) <= jumpThreshold
        // A pending far target clears skipFlag so the scroll below is not skipped.
        if (!smooth && target >= 0) skipFlag.value = false
        if (skipFlag.value) {
            targetIndex.value = currentIndex
            return
        }
        if (threshold <= 0) {
            targetIndex.value = currentIndex
            return
        }
        busy.value = true
        try {
            // For example, an item offset of 500 and a threshold of 200 give 400, which is then
            // clamped to the range from 0 to maxOffset.
            val rawOffset = offsetOf(currentIndex, startIndex, endIndex, currentIndex, offsets) - threshold / 2
            val maxValue = scroller.maxOffset.intValue
            val targetOffset = AppHelpers2.coerceInInt(rawOffset, 0, maxValue)
            // Nearby targets go to the absolute offset; distant ones move by the delta from the current offset.
            if (smooth) scroller.animateTo(targetOffset)
            else scroller.animateBy(targetOffset - scroller.offset.intValue)
        } finally {
            // Runs in finally, so busy is reset even if the animation throws or is cancelled.
            busy.value = false
        }
        targetIndex.value = currentIndex
    }
}
