// Stands in for Paging Compose's LazyPagingItems.get(index) (not served for Android) under the name a
// paged track list's item content (PlaylistHeaderContent) reads it by: the item loaded at an index,
// null while its page is not loaded.
package unnamed

interface PagedItems : PagingRemoteSource {
    fun itemAt(index: Int): Any? = snapshot().items.getOrNull(index)
}
