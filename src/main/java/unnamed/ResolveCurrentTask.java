/*
 * Swaps the player's current media item for one built from a queue entry, provided the player
 * still sits on the expected index. It reads index, position and playing state from the active
 * player. It keeps the item when that entry's id is already playing past position 0, or when the
 * player returned by getActivePlayer reports that id. Otherwise it replaces the item, prepares,
 * seeks back and restarts playback, and errors during the swap are caught and logged.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import kotlin.Unit;

public final class ResolveCurrentTask implements Runnable {
    public final QueueEntry item;
    public final int index;
    public final int altIndex;
    public final PlaybackController player;
    public final CoroutineScope scope;

    public ResolveCurrentTask(int index, PlaybackController playbackController, int altIndex, QueueEntry queueEntry, CoroutineScope scope) {
        this.index = index;
        this.player = playbackController;
        this.altIndex = altIndex;
        this.item = queueEntry;
        this.scope = scope;
    }

    @Override
    public final void run() {
        QueueEntry queueEntry = this.item;
        String str3 = queueEntry.id;
        int index = this.index;
        // A negative index makes the task do nothing.
        if (index >= 0) {
            PlaybackController playbackController = this.player;
            int currentIndex = playbackController.activePlayer.getCurrentMediaItemIndex();
            // When the player has moved to any other index, nothing is replaced; for example,
            // index 3 with altIndex 4 accepts a current index of 3 or 4 only.
            if (currentIndex == index || currentIndex == this.altIndex) {
                // Fall back to the requested index when the player's index is out of range
                if (currentIndex < 0 || currentIndex >= playbackController.activePlayer.getMediaItemCount()) {
                    // With altIndex -1 and a current index of -1, the match passes and the
                    // replacement targets index instead.
                    currentIndex = index;
                }
                long currentPosition = playbackController.activePlayer.getCurrentPosition();
                // A negative position is clamped to 0, which also turns off the already-playing
                // check and the later seek.
                if (currentPosition < 0) {
                    currentPosition = 0;
                }
                boolean isPlaying = playbackController.activePlayer.isPlaying();
                boolean alreadyPlaying = false;
                // Keeping the item needs all three conditions: playback running, a position above
                // 0, and a current media id equal to the entry id.
                if (isPlaying && currentPosition > 0) {
                    PlayerMediaItem current = playbackController.activePlayer.getCurrentMediaItem();
                    if (EqualityUtils.areEqual(current != null ? current.mediaId : null, str3)) {
                        alreadyPlaying = true;
                    }
                }
                boolean playingOnStandby = false;
                if (playbackController.hasSecondaryPlayer()) {
                    Object standbyId;
                    try {
                        PlayerMediaItem standby = ((MediaPlayerCore) playbackController.getActivePlayer()).getCurrentMediaItem();
                        standbyId = standby != null ? standby.mediaId : null;
                    } catch (Throwable th) {
                        standbyId = new FailureResult(th);
                    }
                    if (EqualityUtils.areEqual(!(standbyId instanceof FailureResult) ? standbyId : null, str3)) {
                        playingOnStandby = true;
                    }
                }
                if (!alreadyPlaying && !playingOnStandby) {
                    Object result;
                    try {
                        // Replace, prepare, seek and play run in that order on the same slot; any
                        // throw skips the remaining steps and becomes a FailureResult.
                        playbackController.activePlayer.replaceMediaItem(currentIndex, jm7.toMediaItem(queueEntry));
                        playbackController.activePlayer.prepare();
                        if (currentPosition > 0) {
                            playbackController.activePlayer.seekTo(currentPosition);
                        }
                        // Restarts playback if it was playing before, or if the player is set to
                        // play (playWhenReady).
                        if (isPlaying || playbackController.activePlayer.isActive()) {
                            playbackController.playPlayer(playbackController.activePlayer);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    // Only a failed swap is logged, as a warning with the index and message;
                    // success logs nothing.
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        Log.w("AoiPlayer", "resolve_current_replace_failed idx=" + index + " err=" + error.getMessage());
                    }
                } else {
                    // When both checks hold, playing_on_standby is the reason reported.
                    String str2 = playingOnStandby ? "playing_on_standby" : "already_playing";
                    Log.d("AoiPlayer", "resolve_current_keep_playing idx=" + index + " pos=" + currentPosition + " reason=" + str2);
                }
            }
        }
    }
}
