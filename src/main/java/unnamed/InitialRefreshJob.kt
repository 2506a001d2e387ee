/*
 * Restores saved ids and caches from settings, then either starts two background tasks or retries
 * a backend refresh, and ends with a cover sync, a refresh and a favorites flush. The playlists'
 * track counts choose the path, and both paths set isSyncingFlow to true. The id sets are loaded
 * before they are logged, and the caches are filled before history is cleared and the first cover
 * sync is requested.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InitialRefreshJob(private val store: LibraryStore) {

    suspend fun run(scope: CoroutineScope) {
        val isSyncingFlow = store.isSyncingFlow
        val readIds = store.readIds
        val dismissedIds = store.dismissedIds
        val settings = store.settings
        val playlists = store.playlistsFlow

        dismissedIds.value = settings.loadDismissedIds()
        readIds.value = settings.loadReadIds()

        val counts = "count=${dismissedIds.value.size} read=${readIds.value.size}"
        Log.i(
            "AoiNotifications",
            if (counts.isBlank()) "init_dismissed_loaded" else "init_dismissed_loaded $counts"
        )

        store.albumCache.putAll(settings.cachedPagesFlow.first())
        val now = System.currentTimeMillis()
        for ((cacheKey, value) in settings.expiryFlow.first()) {
            val expiresAtMs = value.toLong()
            // Only entries that are still valid are restored
            if (expiresAtMs > now) {
                store.expiry[cacheKey] = CacheExpiry(1, expiresAtMs, now)
            }
        }
        store.coverCache2.putAll(settings.coverCacheFlow.first())
        store.clearHistory()
        store.requestCoverSync(true, playlists.value)

        // More than one playlist always counts as active. With zero or one, a non-special playlist
        // with tracks counts; otherwise the first special playlist must have tracks. A single
        // special playlist with trackCount 0 gives false.
        val hasActivePlaylist = if (playlists.value.size <= 1) {
            if (playlists.value.any { it.trackCount > 0 && !PlaylistRules.isSpecial(it) }) {
                true
            } else {
                val special = playlists.value.firstOrNull { PlaylistRules.isSpecial(it) }
                special != null && special.trackCount > 0
            }
        } else {
            true
        }

        if (playlists.value.isNotEmpty() && hasActivePlaylist) {
            isSyncingFlow.value = true
            scope.launch(block = LibraryBackgroundTask(store, null, 0))
            scope.launch(block = LibraryBackgroundTask(store, null, 1))
        } else {
            var attempt = 0
            // The backend refresh is called at most five times. After failure n the wait is
            // n*1000+1500 ms, so 2500 rising to 6500, and the fifth failure still waits 6500 ms
            // before the loop ends.
            while (attempt < 5 && !store.refreshFromBackend()) {
                attempt += 1
                delay(attempt * 1000L + 1500L)
            }

            val error = runCatching { store.refreshProfileAndHistory() }.exceptionOrNull()
            if (error != null) {
                val message = error.message
                AppLogger.instance.logError(
                    "LibraryStore",
                    "initial_refresh_profile_failed err=" + (message ?: "unknown"),
                    error
                )
            }
            isSyncingFlow.value = true
        }

        store.requestCoverSync(true, playlists.value)
        store.refresh(true)
        store.flushPendingFavorites()
    }
}
