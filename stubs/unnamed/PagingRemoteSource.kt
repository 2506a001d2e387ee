// Stands in for Paging Compose's LazyPagingItems (not served for Android) under the name
// ImportTracksAction's list refresh uses: the list's paged source, whose refresh asks its pager for
// a fresh first load.
package unnamed

interface PagingRemoteSource {
    fun refresh()
}
