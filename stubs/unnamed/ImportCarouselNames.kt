// Stands in for Compose Foundation's HorizontalPager and its pieces (not served for Android) as the
// import preview's carousel (ImportPreviewLambda variant 2) calls them: LayoutOptions its page size
// and SnapAnchor its snap position (app objects the stand-in pager has no use for: it shows one page
// at a time), FlingHelpers.remember PagerDefaults.flingBehavior (PagerFling, held on the node), and
// CarouselRow.render HorizontalPager over the pager state (IndexedList): one node holding the
// current page's content, as Pagers.horizontalPager does. Paddings.of is PaddingValues of sides.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.unit.Dp

class LayoutOptions

class SnapAnchor

/** The pager's fling behaviour: its state and snap position, kept as given. */
class PagerFling(@JvmField val state: IndexedList, @JvmField val snapPosition: Any?)

object FlingHelpers {
    @JvmStatic fun remember(state: IndexedList, snapPosition: Any?, composer: Composer, changed: Int, defaults: Int) =
        PagerFling(state, snapPosition)
}

object CarouselRow {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, defaults: Int, modifier: Modifier?, key: Any?,
        content: Any?, alignment: Any?, state: IndexedList, composer: Composer, nestedScroll: Any?,
        contentPadding: PaddingValues?, pageSize: Any?, reverseLayout: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
    ) = emitNodeWith(composer, "HorizontalPager",
        (modifier ?: Modifier).layoutElement("pager", pageSpacing, contentPadding, flingBehavior, userScrollEnabled)) {
        val page = state.index()
        if (page in 0 until state.count()) {
            composer.startMovableGroup(page, page)
            ContentCalls.invoke(content, PagerScopeImpl, page, composer, 0)
            composer.endMovableGroup()
        }
    }
}
