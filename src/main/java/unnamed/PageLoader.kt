/*
 * Runs one of two suspending pager actions, and which one depends on the constructor that built
 * the object. The four-argument constructor jumps straight to targetPage. The five-argument one
 * collects page values from a flow built on the pager and hands each to a PageChangeCollector,
 * together with the onPage callback, items and the shared page state.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class PageLoader private constructor(
    val variant: Byte,
    val pager: vq1,
    val targetPage: Int,
    val items: List<*>,
    val pageState: wm4<Int>,
    val onPage: Function1<*, *>?
) : suspend (CoroutineScope) -> Unit {

    constructor(targetPage: Int, pager: vq1, pageState: wm4<Int>, items: List<*>) :
        this(0, pager, targetPage, items, pageState, null)

    constructor(pager: vq1, targetPage: Int, items: List<*>, onPage: Function1<*, *>, pageState: wm4<Int>) :
        this(1, pager, targetPage, items, pageState, onPage)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Nothing happens when pager.k() already equals targetPage or when items is empty.
                // The state is written before the scroll, so it holds targetPage even if scrolling
                // fails.
                if (pager.k() != targetPage && items.isNotEmpty()) {
                    pageState.value = targetPage
                    // Any failure while scrolling is ignored
                    runCatching {
                        ListCoroutineHelper.scrollToPage(pager, targetPage)
                    }
                }
            }
            else -> {
                // The collector clears this flag after the first page it sees
                val first = t06()
                first.w = true
                val pages = s53.q(w05.s(PagerFlowSource(pager, 2.toByte())))
                pages.collect(PageChangeCollector(first, targetPage, items, pager, onPage, pageState))
            }
        }
    }
}
