// Stands in for Compose Foundation's PagerState.scrollToPage under the holder the selection
// collector calls it by (ScrollHelpers.scrollToIndex): the pager (IndexedList) moves to the page at once.
package unnamed

object ScrollHelpers {
    @JvmStatic suspend fun scrollToIndex(state: IndexedList, index: Int) = state.scrollToPage(index)
}
