// Stands in for Paging Compose's LazyPagingItems (not served for Android) under the name
// ImportTracksAction's list refresh uses: the list's paged source, whose refresh asks its pager for
// a fresh first load, and the items it has loaded (snapshot, VersionResolveLoop; their count and the
// load states, restoreScrollPosition).
package unnamed

interface PagingRemoteSource {
    fun refresh()

    /** Its load states (loadState): a source that loads nothing more has reached its ends. */
    fun loadStates(): PagingKey = PagingKey(LoadErrorCause.DEFAULT, LoadErrorCause(true), LoadErrorCause(true))

    /** How many items it has loaded (itemCount). */
    fun itemCount(): Int = snapshot().items.size

    /** The items loaded so far (itemSnapshotList); a source that keeps none has loaded none. */
    fun snapshot(): ItemSnapshotList = ItemSnapshotList(emptyList())
}

/** Paging's ItemSnapshotList: the loaded items in order. */
class ItemSnapshotList(@JvmField val items: List<TrackEntry>)
