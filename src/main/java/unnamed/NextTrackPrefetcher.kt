/*
 * Prefetches the track after the current one: once playback passes a position check, it resolves
 * the next queue entry's playback URL with the current load options, skipping tracks already
 * handled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import music.aoi.shared.api.BackendApi

internal class NextTrackPrefetcher(
    private val player: PlaybackController,
    private val repository: LibraryStore,
    private val settingsFlow: MutableState<LoadOptions>,
    private val seenIds: LinkedHashSet<String>,
    private val api: BackendApi,
    private val prefetchEnabled: Boolean,
) {
    suspend fun prefetchNext() {
        if (!player.canPrefetch || !prefetchEnabled) return
        val remaining = player.durationProvider.remainingMs()
        if (remaining <= 0) return
        // Wait for the prefetch point (the position reaching the time left, halfway through the track) before resolving the next queued track.
        snapshotFlow { player.positionMs >= player.durationProvider.remainingMs() }.first { it }
        val nextEntry = player.queue.getOrNull(player.currentIndex + 1) ?: return
        // add returns false for an ID already present, so each track is resolved at most once
        // while it stays in the set; past 500 entries the oldest insertion is evicted.
        if (!seenIds.add(nextEntry.trackId)) return
        if (seenIds.size > 500) seenIds.remove(seenIds.first())
        val track = nextEntry.track
        val durationMs = track.durationSeconds?.let { it * 1000L } ?: 0L
        val loadSettings = settingsFlow.value
        resolveTrackPlaybackUrl(track, durationMs, api, repository, loadSettings)
    }
}
