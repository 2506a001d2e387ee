/*
 * Syncs one playlist and refreshes its paging source, ignoring any failure, then holds the busy
 * flag until at least 500 ms have passed since startMillis, clears it, and shows the visible flag
 * for 900 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class MinDelayLoader(
    private val startMillis: Long,
    private val repository: LibraryRepository,
    private val playlistId: String,
    private val lockResource: PagingRemoteSource,
    private val busyState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        val syncResource = lockResource
        try {
            repository.syncLibraryPlaylist(playlistId)
            syncResource.refresh()
        } catch (_: Throwable) {
        }
        // Keep the busy state for at least 500 ms.
        val elapsed = System.currentTimeMillis() - startMillis
        // Example: an elapsed time of 120 ms waits another 380 ms; 500 ms or more skips the wait.
        if (elapsed < 500L) {
            delay(500L - elapsed)
        }
        busyState.value = false
        visibleState.value = true
        kotlinx.coroutines.delay(900L)
        visibleState.value = false
    }
}
