/*
 * Sets a canonical artist on stored tracks from one provider whose dedupe key is in the affected
 * set. It publishes the rewritten track list to the store, then pushes the changed tracks to the
 * backend for each playlist they belong to.
 */
package unnamed

import kotlinx.coroutines.launch
import music.aoi.shared.api.PlaylistDetailResponseDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.playback.normalizeProviderKey

/**
 * canonicalArtistsByTrackKey is looked up by trimmed, lowercased match key, and affectedTrackKeys
 * is compared against buildDedupKey output.
 */
private suspend fun syncLikedTracksToPlaylists(
    store: LibraryStore,
    canonicalArtistsByTrackKey: Map<String, String>,
    sourceKey: String,
    affectedTrackKeys: Set<String>,
) {
    val before = store.tracksFlow.value
    val changedAffectedTrackKeys = mutableSetOf<String>()
    val normalized = before.map { track ->
        val key = track.matchKey.orEmpty().trim().lowercase()
        val canonicalArtist = canonicalArtistsByTrackKey[key]
        // Tracks without a canonical artist, or from another provider, pass through unchanged.
        if (canonicalArtist.isNullOrBlank() || normalizeProviderKey(track.provider.orEmpty()) != sourceKey) return@map track
        val dedupeKey = buildDedupKey(track.title, track.artist.orEmpty())
        // A track that already has this artist is not counted, so repeating the call with the same
        // input changes nothing.
        if (dedupeKey != null && dedupeKey in affectedTrackKeys && track.canonicalArtist != canonicalArtist) {
            // The playlistId:id pair tells apart the same track id held in different playlists.
            changedAffectedTrackKeys += (track.playlistId + ":" + track.id)
            track.copy(canonicalArtist = canonicalArtist)
        } else {
            track
        }
    }
    // Returns before any state write or network call when no track changed.
    if (changedAffectedTrackKeys.isEmpty()) return
    store.updateState(playlists = store.playlistsFlow.value, tracks = normalized, coverState = store.coverStateFlow.value)
    // Artwork sync runs on scope2 and is not awaited.
    normalized.asSequence()
        .filter { changedAffectedTrackKeys.contains(it.playlistId + ":" + it.id) }
        .map { it.playlistId }
        .distinct()
        .forEach { playlistId -> store.scope2.launch { store.syncPlaylistArtwork(playlistId) } }

    val affectedPlaylistIds = normalized.asSequence()
        .filter { changedAffectedTrackKeys.contains(it.playlistId + ":" + it.id) }
        .map { it.playlistId }
        .distinct()
        .toList()
    affectedPlaylistIds.forEach { playlistId ->
        val remotePlaylist = store.playlistsFlow.value.firstOrNull { it.id == playlistId } ?: return@forEach
        val tracks = normalized.filter { it.playlistId == playlistId && changedAffectedTrackKeys.contains(it.playlistId + ":" + it.id) }.distinctBy { it.id }
        if (tracks.isEmpty()) return@forEach
        // Favorites are liked one track at a time and then refetched, while other playlists get
        // one add request. A failure is logged and the loop continues with the next playlist.
        runCatching<PlaylistDetailResponseDto> {
            if (isFavorites(remotePlaylist)) {
                tracks.forEach { track ->
                    store.backendApi.likeTrack(track.toWriteDto())
                }
                store.backendApi.libraryPlaylist(playlistId)
            } else {
                store.backendApi.addTracksToLibraryPlaylist(
                    playlistId = playlistId,
                    request = PlaylistTracksAddRequestDto(tracks = tracks.map { it.toWriteDto() }),
                )
            }
        }.onSuccess { refreshed ->
            store.syncPlaylistDetails(refreshed)
        }.onFailure { throwable ->
            AppLogger.error("LibraryStore", "like_sync_failed pid=$playlistId err=${throwable.message ?: "unknown"}", throwable)
        }
    }
}
