// Stands in for Compose Foundation's pager (not served for Android) under the short names the
// player's queue pager uses: vq1 is PagerState (a view of the IndexedList stand-in), c55.b
// rememberPagerState (the state kept in the composition, its page count lambda the latest given),
// and Pagers.horizontalPager HorizontalPager: one node holding the current page's content (a text
// screen shows one page at a time; pages change through the state, as the player's effects turn it).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

class vq1(initialPage: Int, pageCount: () -> Any?) : IndexedList(initialPage, 0f, pageCount) {
    /** currentPage under the name PageLoader reads it by. */
    fun k(): Int = index()
}

object c55 {
    @JvmStatic
    fun b(initialPage: Int, composer: Composer, pageCount: Function0<*>): vq1 {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = vq1(initialPage, pageCount)
            composer.updateRememberedValue(state)
        }
        return (state as vq1).also { it.pageCount = pageCount }
    }
}

/** PagerScope: the receiver of a page's content. */
object PagerScopeImpl

object Pagers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun horizontalPager(state: vq1, modifier: Modifier?, pageSpacing: Float, userScrollEnabled: Boolean, content: Any?, composer: Composer) =
        emitNodeWith(composer, "HorizontalPager", (modifier ?: Modifier).layoutElement("pager", pageSpacing, userScrollEnabled)) {
            val page = state.index()
            if (page in 0 until state.count()) {
                composer.startMovableGroup(page, page)
                ContentCalls.invoke(content, PagerScopeImpl, page, composer, 0)
                composer.endMovableGroup()
            }
        }
}
