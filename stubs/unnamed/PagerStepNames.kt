// Stands in for Compose Foundation's pager steps as IndexStepCoroutine calls them (foundation is not
// served for Android): PagerState.animateScrollToPage (ListCoroutineHelper.animateToIndex; the
// stand-in host does not animate, so the pager is on the page at once, kept within the pages),
// PagerState.scroll with a MutatePriority (ScrollPriority) and the empty scroll block stopScroll
// runs to cut a running scroll short (StopScrollBlock; the stand-in host runs no scroll to cut).
package unnamed

/** animateScrollToPage: the pager goes to page, kept within the pages. */
suspend fun ListCoroutineHelper.animateToIndex(pager: IndexedList, page: Int) = pager.scrollToPage(pager.positionOf(page))

/** scroll(priority, block): the block runs with the pager as its scroll scope. */
suspend fun ListCoroutineHelper.scroll(pager: IndexedList, priority: ScrollPriority, block: suspend (IndexedList) -> Unit) = block(pager)

/** MutatePriority: how a scroll stands to one already running. */
enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** The empty scroll block of stopScroll, in the lowered lambda's form (arity, completion, kind). */
class StopScrollBlock(arity: Int, completion: Any?, kind: Int) : suspend (IndexedList) -> Unit {
    override suspend fun invoke(pager: IndexedList) {}
}
