/*
 * Prefetches the current Listen Together track, then each upcoming track in list order, logging
 * every stage to both Logcat and AppLogger. It first waits on awaitPrefetch for the current entry
 * with a bounded timeout, then calls prefetchTrack for each upcoming entry one at a time. Before
 * each upcoming entry it checks that the scope is still active, the playback session is active and
 * the controller's current track still matches currentTrackId, and it stops at the first failed
 * check. Cancellation is logged with logReason and not rethrown, while any other throwable is
 * logged as a warning.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun PrefetchTracksCoroutine(
    scope: CoroutineScope,
    playbackController: PlaybackController,
    currentTrack: QueueEntry,
    currentTrackId: String,
    upcomingTracks: ArrayList<QueueEntry>,
    logReason: String,
) {
    val startedAt = System.currentTimeMillis()
    try {
        // Track seconds (or 240 s when unknown) plus one minute, clamped to 90 s..12 min.
        val currentWaitMs =
            (currentTrack.track.timeoutSeconds?.takeIf { it > 0 }?.toLong()?.times(1000L) ?: 240_000L) +
                60_000L
        // Worked numbers: 180 s gives 240,000 ms, inside the range; an unknown or zero timeout
        // gives 300,000 ms; 20 s gives 80,000 ms, raised to 90,000; 700 s gives 760,000 ms,
        // lowered to 720,000.
        val currentReady =
            playbackController.awaitPrefetch(
                entry = currentTrack,
                reason = "current",
                waitMs = currentWaitMs.coerceIn(90_000L, 720_000L),
            )
        val currentDoneMessage =
            "lt_prefetch_current_done " +
                "trackId=$currentTrackId ready=$currentReady " +
                "elapsedMs=${System.currentTimeMillis() - startedAt}"
        Log.i("ListenTogether", currentDoneMessage)
        AppLogger.instance.logInfo("ListenTogether", currentDoneMessage)

        // Counts upcoming entries whose prefetch call has returned, whatever its result, and feeds
        // the session_ended abort message.
        var preparedUpcomingCount = 0
        for ((index, entry) in upcomingTracks.withIndex()) {
            // A cancelled scope ends the loop with no log line, unlike the two checks below.
            if (!scope.isActive) {
                return
            }
            if (!playbackController.isPlaybackSessionActive()) {
                val sessionEndedMessage =
                    "lt_prefetch_abort session_ended after=$preparedUpcomingCount/${upcomingTracks.size}"
                Log.i("ListenTogether", sessionEndedMessage)
                AppLogger.instance.logInfo("ListenTogether", sessionEndedMessage)
                return
            }
            val activeTrackId = playbackController.getCurrentTrack()?.trackId
            // A null current track also differs from currentTrackId, so it aborts the loop too.
            if (activeTrackId != currentTrackId) {
                val trackChangedMessage =
                    "lt_prefetch_abort track_changed from=$currentTrackId " +
                        "to=${playbackController.getCurrentTrack()?.trackId}"
                Log.i("ListenTogether", trackChangedMessage)
                AppLogger.instance.logInfo("ListenTogether", trackChangedMessage)
                return
            }

            val upcomingStartedAt = System.currentTimeMillis()
            val nextStartMessage =
                "lt_prefetch_next_start #${index + 1}/${upcomingTracks.size} " +
                    "trackId=${entry.track.trackId} title='${entry.track.title}'"
            Log.i("ListenTogether", nextStartMessage)
            AppLogger.instance.logInfo("ListenTogether", nextStartMessage)

            val result = playbackController.prefetchTrack(entry)
            // Set only after prefetchTrack returns, so an abort reports the entries that finished,
            // not the one started.
            preparedUpcomingCount = index + 1
            val nextDoneMessage =
                "lt_prefetch_next_done #$preparedUpcomingCount/${upcomingTracks.size} " +
                    "trackId=${entry.track.trackId} ok=$result " +
                    "elapsedMs=${System.currentTimeMillis() - upcomingStartedAt}"
            Log.i("ListenTogether", nextDoneMessage)
            AppLogger.instance.logInfo("ListenTogether", nextDoneMessage)
        }

        val completeMessage =
            "lt_prefetch_complete trackId=$currentTrackId " +
                "upcoming=${upcomingTracks.size} totalMs=${System.currentTimeMillis() - startedAt}"
        Log.i("ListenTogether", completeMessage)
        AppLogger.instance.logInfo("ListenTogether", completeMessage)
    } catch (e: Throwable) {
        // Cancellation thrown inside awaitPrefetch or prefetchTrack arrives here and ends the
        // function quietly.
        if (e is CancellationException) {
            val canceledMessage = "lt_prefetch_canceled trackId=$currentTrackId reason=$logReason"
            Log.i("ListenTogether", canceledMessage)
            AppLogger.instance.logInfo("ListenTogether", canceledMessage)
            return
        }
        val message = "lt_prefetch_failed trackId=$currentTrackId: ${e.message}"
        Log.w("ListenTogether", message, e)
        AppLogger.instance.logWarning("ListenTogether", message, e)
    }
}
