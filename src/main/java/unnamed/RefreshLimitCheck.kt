package unnamed

import kotlin.math.max

/**
 * Calls [LibraryStore.syncPlaylistArtwork] for [key]; while the item count is below the limit,
 * [LibraryStore.refreshPlaylistIfStale] runs first.
 */
class RefreshLimitCheck(
    val enabled: Boolean,
    val config: PlaylistEntry?,
    val key: String,
    val store: LibraryStore,
    val maxLimits: MutableState<Map<String, Int>>,
    val currentCounts: MutableState<List<Any?>>,
) {
    suspend fun run() {
        if (!enabled) return

        val i = config?.trackCount ?: 0
        val streamingProviders = PlaylistScreenRenderer.streamingProviders

        // The larger of the config limit and the stored limit for key; 0 means no limit known.
        val m = max(i, maxLimits.value[key] ?: 0)
        val count = currentCounts.value.size

        // Example: config 50, stored 100, 100 items loaded gives only a cover refresh.
        if (m > 0 && count >= m) {
            store.syncPlaylistArtwork(key)
            return
        }

        // Below the limit, or no limit known.
        store.refreshPlaylistIfStale(key)
        store.syncPlaylistArtwork(key)
    }
}
