package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A failed track's retry (PlayerListener): after a second per attempt made, the track at index plays
 * again from where it failed (retryPositionMillis), if it is still the current one.
 */
class PlaybackRetryCoroutine(
    private val playback: PlaybackController,
    private val track: TrackInfo,
    private val index: Int,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L * playback.retryAttempts)
        playback.retryNetworkPlayback(track, index, playback.retryPositionMillis)
    }
}
