package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

// PlaybackController's prefetch steps as the listen-together prefetch (PrefetchTracksCoroutine) calls them.

/**
 * Reads the first maxPrefetchBytes of [entry]'s stream into the audio cache under the key of its
 * stream at the current quality (as dispatchTrackTask does for a queued track); false when the read fails.
 */
suspend fun PlaybackController.prefetchTrack(entry: QueueEntry): Boolean = runInterruptible(Dispatchers.IO) {
    val track = entry.track
    val key = PlaybackController.buildKey(track.streamId ?: track.id, getPlaybackState())
    val dataSpec = am1(Uri.parse(entry.url), 0L, 1, null, emptyMap<String, String>(), 0L, maxPrefetchBytes.toLong(), key, 0)
    try {
        CacheWriter2(dataSourceFactory.createDataSource(), dataSpec, null, null).execute()
        true
    } catch (e: Exception) {
        Log.w("AoiAudioCache", "track_prefetch_err key=$key err=${e.message}")
        false
    }
}

/** Prefetches [entry] and waits at most [waitMs] for it; false on a failed read or when the wait runs out. */
suspend fun PlaybackController.awaitPrefetch(entry: QueueEntry, reason: String, waitMs: Long): Boolean {
    val ready = withTimeoutOrNull(waitMs) { prefetchTrack(entry) } ?: false
    Log.i("AoiAudioCache", "track_prefetch_wait trackId=${entry.track.id} reason=$reason ready=$ready")
    return ready
}

/** A playback session lasts while the queue holds entries (resetQueue ends it). */
fun PlaybackController.isPlaybackSessionActive(): Boolean = getQueue().isNotEmpty()
