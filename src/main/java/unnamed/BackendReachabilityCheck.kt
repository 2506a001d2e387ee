package unnamed

import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

// Waits for the backend when the endpoint is on the API's host, otherwise pauses five seconds,
// then hands the result to retryPlaybackAfterTimeout on DefaultDispatcher.
class BackendReachabilityCheck(
    private val api: BackendApi?,
    private val endpoint: String,
    private val repository: PlaybackController,
    private val callback: TrackInfo2,
    private val maxRetries: Int
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Only endpoints on the API's own host wait for recovery; a null api always takes the
        // fixed pause.
        val reachable = if (api != null && PlaybackRecovery.isAudioStreamOnHost(endpoint, api.baseUrlString)) {
            PlaybackRecovery.awaitRecovery(
                api.baseUrlString,
                repository.session.currentPlaybackToken(),
                repository.fetchToken(),
                endpoint,
                BackendCallCoroutine(scope, repository, callback, maxRetries),
                30_000L
            )
        } else {
            // Other hosts are never probed and always count as reachable after five seconds.
            kotlinx.coroutines.delay(5_000)
            true
        }
        // The retry gets the flag either way.
        withContext(DefaultDispatcher) {
            retryPlaybackAfterTimeout(repository, callback, maxRetries, reachable)
        }
    }
}
