/*
 * Refreshes an album's track list and starts playing it. run continues only when showFilter is
 * set, nothing is busy or loading, and tracks exist. It then fills in missing items, stores a
 * changed list, maps each entry to a preferred item and plays them under the album title. onDone
 * runs only when playback reports success.
 */
package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi

internal class ListRefreshJob(
    private val showFilter: Boolean,
    private val query: String,
    private val api: BackendApi,
    private val repo: LibraryStore,
    private val config: Settings2,
    private val host: PlaybackController,
    private val albumName: String,
    private val onDone: () -> Unit,
    private val busyFlag: MutableState<Boolean>,
    private val stateHolder: MutableState<AlbumState>,
    private val namesById: MutableState<Map<String, String>>,
) {
    suspend fun run() {
        if (!showFilter) return
        if (busyFlag.value || stateHolder.value.isLoading || stateHolder.value.tracks.isEmpty()) return
        // The flag is set before the suspending call, so another run that starts in the meantime
        // returns at the check above.
        busyFlag.value = true
        val albums = stateHolder.value.tracks
        val settings = config.cacheMode
        val refreshed = resolveMissingItems(albums, namesById.value, query, api, repo, settings)
        // This is an identity check, so the state is copied only when resolveMissingItems returned a
        // different list instance.
        if (refreshed !== stateHolder.value.tracks) {
            stateHolder.value = stateHolder.value.copy(tracks = refreshed)
        }
        // namesById is read again after the suspension. A missing id passes null to
        // pickPreferredItem.
        val items = refreshed.map { item -> pickPreferredItem(namesById.value[item.id], item.items, item.primaryItem) }
        val s = "Альбом: $albumName"
        if (ArrayList(items).playSearchResults(host, api, s, 0)) {
            onDone()
        }
    }
}
