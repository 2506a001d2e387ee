// Stands in for androidx.media3.session.MediaController (media3, not served): a controller of the
// app's session in this process, which reads the session's player directly: its timeline (one
// window a media item), state, item count and available commands.
package androidx.media3.session;

import unnamed.MediaPlayerCore;
import unnamed.PlayerCommands;
import unnamed.Timeline;
import unnamed.TimelineWindow;
import unnamed.Window;

public class MediaController {
    private final MediaPlayerCore player;

    public MediaController(MediaPlayerCore player) {
        this.player = player;
    }

    public Timeline getCurrentTimeline() {
        final int count = player.getMediaItemCount();
        return new Timeline() {
            @Override public int getWindowCount() { return count; }
            @Override public Window getWindow(int windowIndex, Window window, long defaultPositionMs) { return window; }
            @Override public int getPeriodCount() { return count; }
            @Override public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) { return period; }
            @Override public int getIndexOfPeriod(Object uid) {
                return uid instanceof Integer && (Integer) uid >= 0 && (Integer) uid < count ? (Integer) uid : -1;
            }
            @Override public Object getUidOfPeriod(int periodIndex) { return periodIndex; }
        };
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    public boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    public PlayerCommands getAvailableCommands() {
        return player.getAvailableCommands();
    }
}
