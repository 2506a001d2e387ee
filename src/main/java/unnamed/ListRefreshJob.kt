package unnamed

import music.aoi.shared.api.BackendApi

internal class ListRefreshJob(
    private val showFilter: Boolean,
    private val query: String,
    private val api: BackendApi,
    private val repo: LibraryStore,
    private val config: ClientConfig,
    private val host: PlaybackController,
    private val albumName: String,
    private val onDone: () -> Unit,
    private val busyFlag: wm4<Boolean>,
    private val stateHolder: wm4<AlbumState>,
    private val namesById: wm4<Map<String, String>>,
) {
    suspend fun run() {
        if (!showFilter) return
        // This skips the refresh when one is already running, while loading, or when there are no
        // albums.
        if (busyFlag.value || stateHolder.value.loading || stateHolder.value.albums.isEmpty()) return
        busyFlag.value = true
        val albums = stateHolder.value.albums
        val settings = config.settings
        val refreshed = content2(albums, namesById.value, query, api, repo, settings)
        // This is an identity check, so the state is copied only when content2 returned a
        // different list instance.
        if (refreshed !== stateHolder.value.albums) {
            stateHolder.value = stateHolder.value.copy(albums = refreshed)
        }
        // An id with no stored name passes null as the first argument.
        val items = refreshed.map { item -> pickPreferredItem(namesById.value[item.id], item.title, item.subtitle) }
        val s = "Альбом: $albumName"
        // onDone runs only when playSearchResults returns true.
        if (playSearchResults(items, host, api, s, 0, 48)) {
            onDone()
        }
    }
}
