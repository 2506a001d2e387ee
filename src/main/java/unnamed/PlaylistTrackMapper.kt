/*
 * Loads a playlist entry and converts each DTO into a track entry for it, skipping any item whose
 * conversion returns null. It passes each entry to setFavorite, then resets both flags and the
 * status to its default.
 */
package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.PlaylistItemDto

class PlaylistTrackMapper(
    private val loader: LibraryStore,
    private val playlistId: String,
    private val itemList: ArrayList<PlaylistItemDto>,
    private val playlistState: MutableState<Boolean>,
    private val loadingFlag: MutableState<Boolean>,
    private val statusValue: MutableState<Set<String>>
) {

    suspend fun mapTracks() {
        val playlist = loader.loadPlaylistEntry(playlistId)
        for (dto in itemList) {
            // Items whose track or entry conversion fails are skipped without stopping the loop.
            val item = dto.track.toTrack() ?: continue
            val candidate = item.toTrackEntry(playlist.id) ?: continue
            loader.setFavorite(candidate, playlist.id)
        }
        playlistState.value = false
        loadingFlag.value = false
        statusValue.value = StatusDefaults.initialStatus
    }
}
