/*
 * Warms a track's audio stream on the backend by calling warm, then cache status, then stream
 * resolution. Each call runs inside runCatching, so a failure only logs a warning and the next
 * call still runs. Only stream resolution sets the success flag, and the finally block records
 * that flag with the current time and the session key.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.util.Log
import music.aoi.shared.api.BackendApi

class PlaybackPrewarmTask(
    private val api: BackendApi,
    private val reason: String,
    private val track: TrackInfo2,
    private val streamId: String,
    private val cacheKey: String,
    private val quality: String,
    private val sessionKey: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var success = true
        try {
            val warm = runCatching { api.audioWarm(streamId, quality) }
            val warmError = warm.exceptionOrNull()
            if (warmError != null) {
                Log.w(
                    "PlaybackPrewarm",
                    "warm_failed reason=$reason streamId=$streamId err=${warmError.message}",
                )
            }

            val post = runCatching { api.audioCacheStatus(streamId, quality) }
            val postError = post.exceptionOrNull()
            if (postError != null) {
                Log.w(
                    "PlaybackPrewarm",
                    "cache_status_failed reason=$reason streamId=$streamId err=${postError.message}",
                )
            }

            // The track's own album is sent when the resolved meta has none.
            val meta = track.resolveMeta()
            val streamResolve = runCatching {
                api.resolveAudioStream(
                    streamId,
                    quality,
                    track.resolveTitle(),
                    meta.album ?: track.album,
                    track.artist,
                )
            }
            success = streamResolve.isSuccess
            // A failed resolution or a missing URL gives an empty string, so the log reports
            // stream=false.
            val streamUrl = streamResolve.getOrNull()?.url?.trim().orEmpty()
            Log.d(
                "PlaybackPrewarm",
                "intent_warm reason=$reason track='${track.title}' streamId=$streamId stream=${streamUrl.isNotBlank()}",
            )
        } finally {
            // Because this runs in finally, a metric is written even if a step outside runCatching
            // throws.
            PrewarmMetrics.record(System.currentTimeMillis(), sessionKey, success)
        }
    }
}
