package unnamed

import kotlinx.coroutines.CompletableDeferred
import music.aoi.shared.api.LyricsLookupResponseDto

/** A lyrics lookup in flight (TrackLoadingCoroutine's lyricsVariant): its result, completed with the backend's answer or null. */
class LyricsLookupTask {
    @JvmField val result = CompletableDeferred<LyricsLookupResponseDto?>()
}
