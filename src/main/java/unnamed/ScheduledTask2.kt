package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal object LibraryStoreTasks { // ScheduledTask.kt's class holds the name ScheduledTask; the launch block ScheduledTask2 runs these by kind

    fun playbackUrlTask(owner: LibraryStore, key: String): suspend CoroutineScope.() -> Unit = {
        owner.loadPlaybackUrl(key)
    }

    /**
     * Removes the key from metadataRequests after 90 seconds.
     */
    fun metadataTask(owner: LibraryStore, key: String): suspend CoroutineScope.() -> Unit = {
        delay(90000L)
        owner.metadataRequests.remove(key)
    }

    /**
     * The key stays in streamHealthChecks only while the check runs and is removed even on failure
     * or cancellation.
     */
    fun streamHealthTask(owner: LibraryStore, key: String): suspend CoroutineScope.() -> Unit = {
        val set = owner.streamHealthChecks
        set.update { it + key }
        try {
            owner.checkStreamHealth(key)
        } finally {
            set.update { it - key }
        }
    }

    /**
     * Waits 300 ms, then trims the key; a blank playlist id starts nothing.
     */
    fun artworkTask(owner: LibraryStore, key: String): suspend CoroutineScope.() -> Unit = {
        delay(300L)
        val jobs = owner.artworkJobs
        val playlistId = key.trim()
        if (!playlistId.isBlank()) {
            val existing = jobs[playlistId]
            // Start a new sync only when none is running for this playlist
            if (existing == null || !existing.isActive) {
                // Launched in owner.scope2 (the store's work scope), so the sync outlives this task.
                jobs[playlistId] = owner.scope2.launch {
                    owner.syncPlaylistArtwork(playlistId)
                }
            }
        }
    }
}
