/*
 * Refreshes each playlist in the list in turn. Playlists under 250 tracks are fetched whole from
 * the repository's backend and applied under its mutex, and larger ones go through
 * refreshPlaylistHead. A failure on one playlist is logged and the loop moves on to the next,
 * while cancellation is rethrown so the coroutine still stops.
 */
package unnamed

import android.util.Log
import music.aoi.shared.api.PlaylistSummaryDto
import kotlin.coroutines.cancellation.CancellationException

internal class LibraryHeadRefresher(
    private val items: ArrayList<PlaylistSummaryDto>,
    private val libraryRepository: LibraryStore,
) {
    suspend fun refresh() {
                items.forEach { playlist ->
                    runCatching {
                        // Small playlists are reloaded in full, larger ones only refresh their head.
                        if (playlist.trackCount < 250) {
                            val detail = libraryRepository.backendApi.libraryPlaylist(playlist.id)
                            val mutex = libraryRepository.mutex
                            // The lock covers only applying the detail, not the fetch above it, so
                            // other holders of this mutex are not blocked while the network call
                            // runs.
                            mutex.lock()
                            try {
                                libraryRepository.applyPlaylistDetail(detail)
                            } finally {
                                mutex.unlock(null)
                            }
                            Log.i("LibraryStore", "head_refresh_full playlist=${shortId(8, playlist.id)} items=${playlist.trackCount}")
                        } else {
                            libraryRepository.refreshPlaylistHead(playlist.id)
                        }
                    }.onFailure { error ->
                        if (error is CancellationException) throw error
                        Log.w("LibraryStore", "head_refresh_failed playlist=${shortId(8, playlist.id)} err=${error.message}")
                    }
                }
    }
}
