package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * Fetches the saved position of [trackId] and, if it is positive, posts a
 * [PlaybackTask] for it to the controller's main handler.
 */
suspend fun CoroutineScope.fetchTrackPosition(api: BackendApi, trackId: String, controller: PlaybackController) {
    // Any Throwable is caught and dropped, so on failure nothing is posted.
    try {
        val response = api.getTrackPositions(ListUtils.singleton(trackId))
        // Only one id is requested, so only the first entry is read.
        val position = CollectionUtils.firstOrNull(response) as BackendApi.TrackPositionDto?

        if (position != null) {
            val positionMs = position.positionMs
            // A zero or negative position counts as no saved position.
            if (positionMs > 0) {
                controller.mainHandler.post(PlaybackTask(3, positionMs, controller, trackId))
            }
        }
    } catch (e: Throwable) {
        // Failures are ignored.
    }
}
