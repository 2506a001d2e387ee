/*
 * Tracks whether playback stays on the same current index while it is set to play, using elapsed
 * realtime and a delayed handler message with code 4. Each update call checks the player. The
 * first time an index is seen, update records the time and index and schedules message 4 for
 * 600000 ms later. When the same index is seen again 600000 ms or more after it was recorded,
 * update posts a PlaybackFailure through the listener's dispatcher. When the conditions no longer
 * hold, pending is cleared and message 4 is removed. The second constructor seeds the fields for a
 * TrackedEntry owner instead.
 */
package unnamed;

import android.os.SystemClock;

public final class BufferingMonitor {
    public final Object owner;
    public boolean pending;
    public long lastTime;
    public int lastState;

    public BufferingMonitor(PlayerComponents components) {
        this.owner = components;
    }

    public BufferingMonitor(TrackedEntry entry, long lastTime, int lastState) {
        this.owner = entry;
        this.lastTime = lastTime;
        this.lastState = lastState;
        // pending starts true only when the entry is a FlaggedEntry whose flagged field is set.
        this.pending = entry instanceof FlaggedEntry && ((FlaggedEntry) entry).flagged;
    }

    public final void update() {
        PlayerComponents components = (PlayerComponents) this.owner;
        HandlerQueue handlerQueue = (HandlerQueue) components.handler;
        MediaPlayerCore mediaPlayerCore = (MediaPlayerCore) components.player;
        int i = mediaPlayerCore.getCurrentIndex();
        // An index is timed only while play-when-ready is on, the state is neither 1 nor 4, and
        // the index is neither 0 nor 1; any other case falls through to the reset below.
        if (mediaPlayerCore.isPlayWhenReady() && mediaPlayerCore.getPlaybackState() != 1 && mediaPlayerCore.getPlaybackState() != 4 && i != 0 && i != 1) {
            ((Source2) components.source).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.pending && this.lastState == i) {
                // Example: the index is first recorded at 1000 and is seen again at 601000, so the
                // difference is 600000 and the failure is posted.
                if (elapsedRealtime - this.lastTime >= 600000) {
                    SurfaceListener surfaceListener = (SurfaceListener) components.listener;
                    StuckPlaybackError error = new StuckPlaybackError(4, 600000);
                    surfaceListener.dispatcher.post(new PlaybackFailure(2, error, 1003));
                }
                return;
            } else {
                this.pending = true;
                this.lastTime = elapsedRealtime;
                this.lastState = i;
                // Drops any earlier message 4 before scheduling a new one 600000 ms from now.
                handlerQueue.remove(4);
                handlerQueue.handler.sendEmptyMessageDelayed(4, 600000L);
                return;
            }
        }
        if (this.pending) {
            handlerQueue.remove(4);
        }
        this.pending = false;
    }
}
