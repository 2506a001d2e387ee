/*
 * Schedules a synchronized start for a listen-together playback event, using the event's server
 * timestamps to decide how long to wait. It drops the event if the player is already on a
 * different track, both before and after the wait. Between the checks it marks the controller as
 * seeking and clears its ready fields. It then passes a PlaybackAction to restartSync, and after
 * the wait arms the ack, lock and suppression fields and passes a ReadyAction.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlin.math.max

class PlaybackScheduler(
    private val event: PlaybackStartEvent,
    private val controller: ListenTogetherController
) {

    suspend fun schedule() {
        // The job is captured so that finally clears extraJob only while it still refers to this
        // run, not to a newer one.
        val myJob = coroutineContext[Job]
        try {
            val nextTrackId = event.trackId.trim()
            // A blank track id skips both staleness checks, and a player with no current track
            // never counts as stale.
            if (nextTrackId.isNotBlank()) {
                val currentId = controller.player.currentTrack()?.id
                if (currentId != null && currentId != nextTrackId) {
                    val msg = "lt_playback_start_skip stale trackId=" + nextTrackId + " current=" + currentId
                    Log.i("ListenTogether", msg)
                    AppLogger.instance.logInfo("ListenTogether", msg)
                    // An early return still passes through finally, so seeking is reset.
                    return
                }
            }
            controller.seeking = true
            controller.pendingTrackId = null
            controller.readyReported = false
            controller.readySinceMs = 0L
            // If the server sent at 1000 and the local clock reads 1150, latency is 150. A
            // negative gap from clock skew is clamped to 0.
            val latencyMs = max(System.currentTimeMillis() - event.serverNowMs, 0L)
            val delayMs = event.scheduledAtMs - event.serverNowMs
            // With scheduledAtMs 1500, the lead is 500 and the wait is 350. A latency above the
            // lead gives 0, so no delay happens.
            val sendOffset = max((delayMs - latencyMs), 0L)
            // The host uses its own clamped player position; other members take the position from
            // the event.
            val offset = if (controller.isHost) {
                max(controller.player.currentPositionMs(), 0L)
            } else {
                event.positionMs
            }
            // True only when resuming, the player is playing, and either no track id is given or
            // the current track matches it.
            val isAlreadyPlaying = if (event.resume && controller.player.isPlaying()) {
                if (!nextTrackId.isBlank()) {
                    val currentTrackId = controller.player.currentTrack()?.id
                    currentTrackId == nextTrackId
                } else {
                    true
                }
            } else {
                false
            }
            val msg = "lt_playback_schedule waitMs=" + sendOffset + " leadMs=" + delayMs + " " +
                "networkDelta=" + latencyMs + " trackId=" + event.trackId + " resume=" + event.resume + " alreadyPlaying=" + isAlreadyPlaying + " pos=" + offset
            Log.i("ListenTogether", msg)
            AppLogger.instance.logInfo("ListenTogether", msg)
            controller.restartSync(PlaybackAction(controller, offset, isAlreadyPlaying))
            if (sendOffset > 0) {
                kotlinx.coroutines.delay(sendOffset)
            }
            if (nextTrackId.isNotBlank()) {
                // The track may change during the delay, so it is checked again before anything is
                // armed.
                val currentId = controller.player.currentTrack()?.id
                if (currentId != null && currentId != nextTrackId) {
                    val msg = "lt_playback_start_skip after_wait trackId=" + nextTrackId + " current=" + currentId
                    Log.i("ListenTogether", msg)
                    AppLogger.instance.logInfo("ListenTogether", msg)
                    return
                }
            }
            controller.pendingPlayAck = event.resume
            // The lock lasts 8000 ms from the current time.
            controller.lockUntilMs = System.currentTimeMillis() + 8000L
            if (nextTrackId.isNotBlank()) {
                controller.suppressedTrackId = nextTrackId
                val msg = "lt_ready_suppressed_after_start trackId=" + nextTrackId
                Log.i("ListenTogether", msg)
                AppLogger.instance.logInfo("ListenTogether", msg)
            }
            val nextState = if (event.resume) {
                ReadyAction(controller, offset, 2)
            } else {
                ReadyAction(controller, offset, 3)
            }
            controller.restartSync(nextState)
            // The ready fields are reset again after the second restartSync, just as before the
            // wait.
            controller.pendingTrackId = null
            controller.readyReported = false
            controller.readySinceMs = 0L
        } finally {
            controller.seeking = false
            if (controller.extraJob === myJob) {
                controller.extraJob = null
            }
        }
    }
}
