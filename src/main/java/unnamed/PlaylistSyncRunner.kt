/*
 * Waits up to 5 seconds for the repository to be ready and stops otherwise. In the "deleted" case
 * with a cached deviceId, it clears that playlist's pages in one transaction and removes it under
 * the repository mutex; otherwise it syncs the backend playlist list.
 */
package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.sync.withLock

internal class PlaylistSyncRunner(
    private val repository: LibraryRepository,
    private val playlistId: String,
    private val deviceId: String?,
) {
    suspend fun run() {
        if (!repository.waitForReady(timeoutMs = 5_000)) return

        // A blank deviceId, or one not in the cached list, falls through to the backend sync.
        if (playlistId == "deleted" && deviceId != null && !deviceId.isBlank()) {
            val cachedPlaylist = repository.playlistsFlow.value.firstOrNull { it.id == deviceId }
            if (cachedPlaylist != null) {
                val db = repository.pagingDatabase
                db.withTransaction { PlaylistPageCleaner(
                    repository = repository,
                    playlistId = deviceId,
                ).run() }
                repository.mutex.withLock {
                    repository.removeTrackFromLibrary(deviceId)
                }
                return
            }
        }

        // Failures of the backend sync are ignored.
        runCatching {
            // The network fetch runs outside the lock; only the local sync holds the mutex.
            val api = repository.backendApi.libraryPlaylists()
            repository.mutex.withLock {
                repository.syncPlaylists(api.playlists)
            }
        }
    }
}
