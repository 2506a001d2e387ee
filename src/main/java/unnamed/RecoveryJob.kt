package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The recovery PlaybackEventListener starts on the player's scope for an audio sink error of the
 * current track, worked out from the lines it logs: kind 0 re-creates the audio track by a seek to
 * the position ("reinit AudioTrack via seek"); kind 1, once the track's cache was swept, loads its
 * stream again (the queue's media items set afresh and prepared) and seeks to the position.
 */
class RecoveryJob(
    private val controller: PlaybackController, @Suppress("unused") private val track: TrackInfo, private val positionMs: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        when (kind.toInt()) {
            0 -> controller.seekTo(positionMs)
            1 -> {
                controller.reorderQueue(controller.getQueue())
                controller.activePlayer.prepare()
                controller.seekTo(positionMs)
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}
