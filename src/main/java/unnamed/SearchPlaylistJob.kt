package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.PlaylistItemDto
import music.aoi.shared.api.SearchItem

/**
 * Resolves the playlist against the catalog, updates the shown list and cache when that changes
 * it, then may pass the match to the player.
 */
suspend fun searchPlaylistJob(
    playlist: AlbumGroup,
    matchQuery: String,
    referenceTitle: String,
    api: BackendApi,
    library: LibraryStore,
    settings: Settings2,
    playback: PlaybackController,
    currentPlaybackId: String,
    currentPlaybackTitle: String,
    uiState: StateValue<AlbumUiState>,
    refreshCacheKey: String,
    statusMessage: StateValue<String?>,
    bestItem: SearchItem?
) {
    val resolvedPlaylist =
        resolveCatalogMatch(
            playlist,
            matchQuery,
            referenceTitle,
            api,
            library,
            settings.sources
        )
    val updatedPlaylist = resolvedPlaylist != playlist
    if (updatedPlaylist) {
        // Swap the resolved entry into the shown list and store the list in the cache.
        val newItems =
            uiState.value.items
                .map { item -> if (item.id == resolvedPlaylist.id) resolvedPlaylist else item }
        uiState.value = uiState.value.withItems(newItems)
        // The cache is written only while a backend is selected; otherwise only the shown list
        // changes.
        uiState.value.selectedItem?.let { backend ->
            SearchCache.put(
                refreshCacheKey,
                CacheEntry2(backend, newItems, "full", false)
            )
        }
    }
    val matched = resolvedPlaylist.matchesQuery(matchQuery)
    // The list swap above stays even when no matching version was found.
    if (!matched) {
        statusMessage.value = "Версию на ${sourceLabel(matchQuery)} не нашли."
        return
    }
    // Skip the hand-off if the player moved to another queue while the search ran.
    if (playback.currentQueueId() == currentPlaybackId) {
        val matchItem = playback.currentTrack() ?: return
        // Pass the new version to the player only if it is playing this track.
        val shouldHandOff =
            matchItem.id == currentPlaybackTitle ||
                matchItem.originKey ==
                bestItem.searchKey()
        if (shouldHandOff) {
            val handoffItem =
                resolvedPlaylist
                    .findBestItem(matchQuery)
                    .toMediaItem(api, playback.mediaOptions())
            if (handoffItem !=
                null
            ) {
                playback.handOff(handoffItem, currentPlaybackTitle)
            }
        }
    }
}

suspend fun searchPlaylistTracks(
    listingResponse: List<PlaylistItemDto>,
    source: PlaylistEntry,
    library: LibraryStore,
    loadMore: StateValue<Boolean>,
    canLoadMore: StateValue<Boolean>,
    results: StateValue<Any?>
) {
    // Items whose track cannot be converted or mapped are skipped, not saved.
    listingResponse.forEach { item ->
        val track = item.track.toTrackInfo() ?: return@forEach
        val mappedTrack = track.toLibraryEntry(source.id) ?: return@forEach
        library.saveTrack(mappedTrack, source.id)
    }
    // Paging ends after this one batch, even when the listing was empty.
    loadMore.value = false
    canLoadMore.value = false
    results.value = EmptyResults
}
