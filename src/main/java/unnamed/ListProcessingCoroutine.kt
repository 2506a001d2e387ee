package unnamed

/**
 * Passes [trackItem] as a single-element list to [LibraryStore.removeTracks].
 */
suspend fun processTrackList(repository: LibraryStore, trackItem: TrackItem, callback: (List<TrackItem>) -> Unit) {
    // removeTracks takes a list, so the single item is wrapped.
    repository.removeTracks(ListUtils.singleton(trackItem), callback)
}
