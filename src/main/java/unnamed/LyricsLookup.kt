package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LyricsLookupResponseDto

private const val LYRICS_TAG = "AoiLyrics"

internal fun logDebug(message: String) {
    Log.d(LYRICS_TAG, message)
}

internal fun logWarning(message: String, error: Throwable) {
    Log.w(LYRICS_TAG, message, error)
}

internal fun logError(message: String, error: Throwable) {
    Log.e(LYRICS_TAG, message, error)
}

// The backend's answers by "provider:providerTrackId", for the life of the process.
private val lyricsResponses = ConcurrentHashMap<String, LyricsLookupResponseDto>()

/**
 * The backend's lyrics for a provider track, asked once and then served from memory. The
 * fallback title (sourceTrackId) and artist (source) go along so the backend can match the track
 * when the id alone does not. A failure or a 15 s timeout is logged under [errorTag] and gives
 * null, and nothing is kept for it.
 */
internal suspend fun fetchWithCache(
    provider: String,
    providerTrackId: String,
    fallbackSource: String?,
    fallbackSourceTrackId: String?,
    fallbackIsrc: String?,
    fallbackDuration: Int?,
    backendApi: BackendApi,
    errorTag: String,
): LyricsLookupResponseDto? {
    val key = "$provider:$providerTrackId"
    lyricsResponses[key]?.let { return it }
    val response = runCatching {
        withTimeout(15_000L) {
            backendApi.lyrics(provider, providerTrackId, fallbackSourceTrackId, fallbackSource)
        }
    }.onFailure { e ->
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        logWarning("$errorTag: ${e.message}", e)
    }.getOrNull() ?: return null
    lyricsResponses[key] = response
    return response
}
