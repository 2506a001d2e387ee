/*
 * Resolves a playlist against a catalog and, when the result changed, swaps it into the shown
 * album state and the search cache. It then checks the result against matchQuery and either posts
 * a status message or hands a matching stream to the player. The steps run in order, so the UI and
 * cache are updated even when the later match check fails. searchPlaylistTracks writes each
 * mappable listing item to the library, then clears both paging flags and empties results.
 */
package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.PlaylistItemDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.playback.providerDisplayName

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
    uiState: MutableState<AlbumState>,
    refreshCacheKey: String,
    statusMessage: MutableState<String?>,
    bestItem: SearchItem?
) {
    val resolvedPlaylist =
        resolveCatalogMatch(
            playlist,
            matchQuery,
            referenceTitle,
            api,
            library,
            settings.cacheMode
        )
    // The comparison uses equals, so a resolver that returns an equal copy counts as unchanged and
    // leaves the UI and cache untouched.
    val updatedPlaylist = resolvedPlaylist != playlist
    if (updatedPlaylist) {
        // Swap the resolved entry into the shown list and store the list in the cache.
        val newItems =
            uiState.value.items
                .map { item -> if (item.id == resolvedPlaylist.id) resolvedPlaylist else item }
        uiState.value = uiState.value.copy(tracks = newItems)
        // The cache is written only when a selectedItem exists; otherwise the new list is shown
        // but not stored.
        uiState.value.selectedItem?.let { backend ->
            SearchCache.put(
                refreshCacheKey,
                CacheEntry2(backend, newItems, "full", false)
            )
        }
    }
    val matched = matchesQuery(resolvedPlaylist, matchQuery)
    // On a miss the job ends here, so no handoff to the player happens.
    if (!matched) {
        statusMessage.value = "Версию на ${providerDisplayName(matchQuery)} не нашли."
        return
    }
    // Handoff is considered only when the player's currentTitle equals currentPlaybackId, and a
    // null currentTrack ends the job.
    if (playback.currentTitle == currentPlaybackId) {
        val matchItem = playback.currentTrack() ?: return
        // Pass the new version to the player only if it is playing this track.
        val shouldHandOff =
            matchItem.id == currentPlaybackTitle ||
                matchItem.matchKey ==
                bestItem?.let(TrackMapper::matchKeyOf)
        // With bestItem null the right side is null, so a current track whose matchKey is null
        // also qualifies.
        if (shouldHandOff) {
            val handoffItem =
                findBestItem(resolvedPlaylist,
                    matchQuery)
                    .resolveSearchStream(api, playback.streamSettings())
            // A null result from stream resolution skips the play call.
            if (handoffItem !=
                null
            ) {
                playback.play(handoffItem, currentPlaybackTitle)
            }
        }
    }
}

suspend fun searchPlaylistTracks(
    listingResponse: List<PlaylistItemDto>,
    source: PlaylistEntry,
    library: LibraryStore,
    loadMore: MutableState<Boolean>,
    canLoadMore: MutableState<Boolean>,
    results: MutableState<Any?>
) {
    // Items whose track or entry mapping gives null are skipped silently, and each of the others
    // is written with source.id.
    listingResponse.forEach { item ->
        val track = item.track.toTrack() ?: return@forEach
        val mappedTrack = track.toTrackEntry(source.id) ?: return@forEach
        library.setFavorite(mappedTrack, source.id)
    }
    // Both paging flags end false however many items were mapped, including for an empty listing.
    loadMore.value = false
    canLoadMore.value = false
    results.value = emptySet<Nothing>()
}
