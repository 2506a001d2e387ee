// Stands in for Compose foundation's pager state (PagerState, DefaultPagerState) under the name the
// lowered code uses (foundation is not served for Android): the current page and its offset fraction
// as snapshot state, so readers recompose when they change, and the page count from its lambda.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

class IndexedList(currentPage: Int, currentPageOffsetFraction: Float, private val pageCount: () -> Any?) {
    private val page = mutableIntStateOf(currentPage)
    private val offsetFraction = mutableFloatStateOf(currentPageOffsetFraction)

    /** The current page. */
    fun index(): Int = page.intValue

    /** The number of pages. */
    fun count(): Int = pageCount() as Int

    companion object
}
