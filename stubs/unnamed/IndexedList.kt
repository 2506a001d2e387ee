// Stands in for Compose foundation's pager state (PagerState, DefaultPagerState) under the name the
// lowered code uses (foundation is not served for Android): the current page and its offset fraction
// as snapshot state, so readers recompose when they change, and the page count from its lambda
// (scrollToPage's steps: prepare, positionOf, setPosition; animateToPreviousPage/NextPage: seek, with
// SeekDirection, under the name TrackSeeker); its
// layout info (a horizontal pager whose page size the stand-in host never measures, so 0), density
// (the system's) and page extent (PagerLayoutInfo, DensityScope), which the snap decision reads
// (PagerMath: fling direction and scroll offset; SnapDefaults). vq1 is a view of it.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

open class IndexedList(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Any?) {
    private val page = mutableIntStateOf(currentPage)
    private val offsetFraction = mutableFloatStateOf(currentPageOffsetFraction)

    /** Where the page count comes from; rememberPagerState hands in its latest lambda on each composition. */
    @JvmField var pageCount: () -> Any? = pageCount

    /** scrollToPage: the pager is on page at once, unscrolled (the stand-in host does not animate). */
    fun scrollToPage(page: Int) {
        this.page.intValue = page
        offsetFraction.floatValue = 0f
    }

    /** The current page. */
    fun index(): Int = page.intValue

    /** awaitScrollDependencies: the stand-in host has no layout to wait for. */
    suspend fun prepare() {}

    /**
     * animateToPreviousPage / animateToNextPage as the pager's page actions run them (lowered: the
     * continuation last): one page back or on, kept within the pages; the stand-in host does not
     * animate, so it does not suspend.
     */
    fun seek(direction: SeekDirection, continuation: kotlin.coroutines.Continuation<*>): Any? {
        scrollToPage(positionOf(index() + if (direction == SeekDirection.BACKWARD) -1 else 1))
        return Unit
    }

    /** coerceInPageRange: page kept within the pages there are (0 with none). */
    fun positionOf(page: Int): Int = if (count() > 0) page.coerceIn(0, count() - 1) else 0

    /** snapToItem(page, offsetFraction, forceRemeasure): the pager is on page at once, scrolled by offsetFraction of a page. */
    fun setPosition(offsetFraction: Float, page: Int, forceRemeasure: Boolean) {
        this.page.intValue = page
        this.offsetFraction.floatValue = offsetFraction
    }

    /** The number of pages. */
    fun count(): Int = pageCount() as Int

    /** The density pixel sizes are taken at. */
    @JvmField var density = DensityScope(android.content.res.Resources.getSystem().displayMetrics.density)

    /** A page's size and the gap between pages, in pixels, as the last layout measured them. */
    @JvmField var pageSize = 0
    @JvmField var pageSpacing = 0

    fun layoutInfo() = PagerLayoutInfo(Mode.Horizontal, pageSize)

    /** One page and its gap, in pixels. */
    fun pageExtent(): Float = (pageSize + pageSpacing).toFloat()

    /** How far the current page is scrolled, as a fraction of a page. */
    fun offsetFraction(): Float = offsetFraction.floatValue

    companion object
}

/** A page step's direction (IndexedList.seek). */
enum class SeekDirection { BACKWARD, FORWARD }

/** The pager state under the name its page actions (TrackSeekContinuation) give it. */
typealias TrackSeeker = IndexedList

/** A pager's layout as last measured: its orientation and page size in pixels. */
class PagerLayoutInfo(@JvmField val orientation: Mode, @JvmField val pageSize: Int)

/** A density: dp to pixels. */
class DensityScope(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

object PagerMath {
    /** Whether a fling goes to later pages: by the velocity's sign, or when at rest by the way the page is scrolled. */
    @JvmStatic fun isForward(state: IndexedList, velocity: Float): Boolean =
        if (velocity != 0f) velocity > 0f else state.offsetFraction() > 0f

    /** The pager's scroll position in pixels: the current page and its offset, in page extents. */
    @JvmStatic fun pageOffset(state: IndexedList): Float = (state.index() + state.offsetFraction()) * state.pageExtent()
}

/** The snap-fling defaults' holder (the code reads the instance and uses nothing of it). */
class SnapDefaultsType private constructor() {
    companion object {
        @JvmField val INSTANCE = SnapDefaultsType()
    }
}

object SnapDefaults {
    @JvmField val INSTANCE = SnapDefaultsType.INSTANCE
}
