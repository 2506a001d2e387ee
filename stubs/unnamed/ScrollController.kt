// Stands in for Compose Foundation's ScrollState and its scroll modifiers (not served for Android)
// under the names the lowered code gives them: ScrollController, a ScrollState, holds the scroll position (its
// saver restores it from an Int), its maximum and the scroll-to and scroll-by moves; ScrollModifiers.horizontalScroll/verticalScroll add the scroller to
// the node's modifier chain (the stand-in tree neither measures nor scrolls).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class ScrollController(initial: Int) : androidx.compose.foundation.ScrollState(initial) {
    /** The scroll position in pixels, as snapshot state (the ScrollState's own). */
    @JvmField val position = scrollPosition

    /** The position under the name ScrollToIndexCoroutine reads it by (ScrollState.value). */
    val offset get() = position

    /** ScrollState.maxValue: Int.MAX_VALUE until a layout measures the content (the stand-in host never does). */
    val maxOffset = scrollMax

    /** animateScrollTo: the stand-in host does not animate, so the position is set at once, kept within 0..maxOffset. */
    suspend fun animateTo(value: Int) {
        position.intValue = value.coerceIn(0, maxOffset.intValue)
    }

    /** animateScrollBy: moves the position by delta, as animateTo does. */
    suspend fun animateBy(delta: Int) = animateTo(position.intValue + delta)
}

object ScrollModifiers {
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        modifier.layoutElement("horizontalScroll", state, reverseScrolling) as Modifier2

    @JvmStatic fun verticalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        modifier.layoutElement("verticalScroll", state, reverseScrolling) as Modifier2
}
