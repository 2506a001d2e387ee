/*
 * Chooses the tracks offered for transfer and publishes them with a title in resultState. Found
 * mode uses foundTracks as is; otherwise it loads the playlist's items when none are held and
 * minCount is positive, then takes the first emission of the repository's track flow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first

internal class TransferTracksLoader(
    private val showFound: Boolean,
    private val minCount: Int,
    private val repository: LibraryRepository,
    private val playlist: PlaylistEntry,
    private val sourceTracks: MutableState<List<TrackItem>>,
    private val foundTracks: androidx.compose.runtime.State<List<TrackItem>>,
    private val resultState: MutableState<PlaylistHolder<List<TrackItem>>?>,
) {
    suspend fun load() {
        val playlistId = playlist.id
        if (!showFound && sourceTracks.value.isEmpty() && minCount > 0) {
            repository.loadItems(playlistId)
        }

        val tracks = if (showFound) {
            foundTracks.value
        } else {
            repository.playlistTracks(playlistId).first()
        }

        // An empty list leaves resultState unchanged.
        if (tracks.isNotEmpty()) {
            resultState.value = PlaylistHolder(
                data = tracks,
                title = if (showFound) "Перенести найденные" else "Перенести все треки",
            )
        }
    }
}
