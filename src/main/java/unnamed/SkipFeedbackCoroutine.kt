/*
 * Two suspend callables that run when a track is skipped. The first runs a seek on
 * PlayerSeekController through its fling controller. Whether the seek returns, is cancelled or
 * fails, it then clears the controller's isSeeking and isActive flags and finishes its
 * eventSource. The second reports a Skipped stream-feedback event for a track to BackendApi.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.StreamFeedbackEventDto
import music.aoi.shared.api.StreamFeedbackInputDto

internal class SkipFeedbackCoroutine(
    private val `$this`: PlayerSeekController,
    private val `$controller`: ZeroAnimator,
    private val `$target`: SeekTarget,
    private val `$eventTime`: Long
) {
    /**
     * All three exits clear isSeeking, call finish on eventSource and clear isActive. Only a
     * cancellation passes its exception to finish; other failures pass null because obsoleteError
     * is still unset.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        val finishedFlow = `$this`.eventSource
        var obsoleteError: CancellationException? = null
        // The calling scope's Job is handed to PlayerSeekCoroutine together with the animator,
        // target and event time.
        val job = scope.coroutineContext.job
        try {
            // This is raised before runWithDispatcher, so it stays true for as long as the seek
            // suspends.
            `$this`.isSeeking = true
            `$this`.flingController.runWithDispatcher(MutationPriority.Default) { 
                PlayerSeekCoroutine(`$controller`, `$this`, `$target`, `$eventTime`, job).invoke()
            }
            // complete is reached only when the seek returns normally, and finish still runs after
            // it.
            finishedFlow.complete()
        } catch (error: CancellationException) {
            obsoleteError = error
            `$this`.isSeeking = false
            finishedFlow.finish(obsoleteError)
            `$this`.isActive = false
            // Rethrowing keeps the cancellation propagating after the flags have been reset.
            throw error
        } catch (error: Throwable) {
            `$this`.isSeeking = false
            finishedFlow.finish(obsoleteError)
            `$this`.isActive = false
            throw error
        }
        `$this`.isSeeking = false
        finishedFlow.finish(obsoleteError)
        `$this`.isActive = false
    }
}

internal class SkipFeedbackApiCall(
    private val `$this`: BackendApi,
    private val `$track`: TrackInfo2,
    private val `$eventTime`: Long
) {
    /**
     * The event is stamped with the given eventTime, not with the time of the call, and it carries
     * only the track id and the Skipped api value.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        try {
            `$this`.streamFeedback(StreamFeedbackInputDto(
                trackId = `$track`.id,
                eventType = StreamFeedbackEventDto.Skipped.apiValue,
                occurredAtUtcMillis = `$eventTime`,
            ))
        } catch (e: Throwable) {
            // Отзыв о пропуске необязателен, ошибки игнорируются.
        }
    }
}
