// Stands in for Compose foundation pieces (not served for Android) under the names the lowered code
// uses: ScrollPager is a pager's state (PagerState) as its settle check reads it, with the current
// and target page as int states, the layout of the last measure (layout, a PagerLayout) and the
// current page's offset fraction (pageOffset); EditorHost is the text input service of a view
// (TextInputServiceAndroid), holding the view an input connection is made for.
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScrollPager(initialPage: Int, layout: PagerLayout) {
    @JvmField val currentPage: PageSizer = c75(initialPage)
    @JvmField val targetPage: PageSizer = c75(initialPage)
    @JvmField val layout: MutableState<PagerLayout> = mutableStateOf(layout)
    @JvmField var offsetFraction = 0f

    fun pageOffset(): Float = offsetFraction
}

interface PagerLayout

class EditorHost(@JvmField val view: View)
