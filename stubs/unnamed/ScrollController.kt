// Stands in for Compose Foundation's ScrollState and its scroll modifiers (not served for Android)
// under the names the lowered code gives them: ScrollController holds the scroll position (its
// saver restores it from an Int); ScrollModifiers.horizontalScroll/verticalScroll add the scroller to
// the node's modifier chain (the stand-in tree neither measures nor scrolls).
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class ScrollController(initial: Int) {
    /** The scroll position in pixels, as snapshot state. */
    @JvmField val position = mutableIntStateOf(initial)
}

object ScrollModifiers {
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        modifier.layoutElement("horizontalScroll", state, reverseScrolling) as Modifier2

    @JvmStatic fun verticalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        modifier.layoutElement("verticalScroll", state, reverseScrolling) as Modifier2
}
