/*
 * Deferred step that applies auto-play and the resume position to the active player, acting only
 * if no newer playlist sync happened since it was created. It refreshes the player, decides
 * auto-play from the two flags, records the seek target for the current queue entry, and then
 * calls runOnPlayerThread.
 */
package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref

class PlayerUpdateTask(private val syncStamp: Long, private val player: PlaybackController, private val first: BooleanHolder, private val second: BooleanHolder,
                       private val positionMs: Long, private val lyricsRef: Ref.ObjectRef<*>) : () -> Unit {
    override fun invoke() {
        // A changed lastPlaylistSync marks this task stale, so it returns without even calling
        // runOnPlayerThread.
        if (syncStamp != player.lastPlaylistSync) return
        player.activePlayer.refresh()
        // first forces auto-play; second resumes only if the player was already playing.
        val shouldAutoPlay = first.value || (second.value && player.activePlayer.wasPlaying())
        player.activePlayer.setAutoPlay(shouldAutoPlay)
        if (shouldAutoPlay) {
            player.prepareAutoPlay()
            player.aoiRepository?.invoke()
            player.playPlayer(player.activePlayer)
            player.pauseRequested = false
        }
        // The position is recorded only when first is false and positionMs is positive. The
        // current index is looked up in lyricsRef's list, and a missing entry or blank id skips
        // the recording.
        if (!first.value && positionMs > 0L) {
            val current = CollectionUtils.getOrNull(lyricsRef.element as List<*>, player.getCurrentIndex()) as QueueEntry?
            val trackId = current?.id
            if (trackId != null && !StringUtils.isBlank(trackId)) {
                player.seekStartMs = SystemClock.elapsedRealtime()
                player.lastPositionMs3 = positionMs
                player.currentTrackId2 = trackId
            }
        }
        player.runOnPlayerThread()
    }
}
