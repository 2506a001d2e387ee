package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import music.aoi.shared.api.BackendApi

/**
 * Prefetches a queued track: asks the backend to warm its audio cache for the track's stream at
 * [quality], so the next track starts without waiting. A track without a stream id is skipped; a
 * failure is only logged. What durationMs and library add to it nothing in the callers tells.
 */
internal suspend fun prefetchTrack(track: TrackInfo, durationMs: Long, api: BackendApi, library: LibraryStore, quality: AudioQuality) {
    val streamId = track.streamId?.trim()?.takeIf { it.isNotEmpty() } ?: return
    try {
        api.audioWarm(streamId, quality.apiValue)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("AoiPrefetch", "warm_failed streamId=$streamId err=${e.message}")
    }
}
