package unnamed

import kotlin.jvm.internal.Ref

/** Commits the given track only if it is still the current queue item. */
internal class ResumeAfterCheckJob(
    private val player: PlaybackController,
    private val participant: TrackInfo2,
    private val sessionId: Long,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val key: String,
    private val timeoutMillis: Long,
    private val callback: ResultCallback<Any?>
) {
    fun run() {
        // An index out of range gives null, and so does a changed current track; either way
        // nothing is committed.
        if (player.queue.getOrNull(player.currentIndex)?.track?.id == participant.id) {
            PlaybackController.commitQueue(sessionId, player, resultRef, key, participant, timeoutMillis, callback)
        }
    }
}
