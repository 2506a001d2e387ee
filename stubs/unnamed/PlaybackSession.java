// Stands in for media3's MediaSession as the app holds it (androidx.media3, not served): an id, the
// player, and the session's inner state (impl: HostView).
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import androidx.media3.session.MediaSession;

public class PlaybackSession extends MediaSession implements ControllerSource {
    public final Context context;
    public final HostView impl;
    private final PlaybackPlayer player;

    public PlaybackSession(Context context, String id, PlaybackPlayer player) {
        this.context = context;
        this.player = player;
        this.impl = new HostView(context, id);
    }

    public final PlaybackPlayer getPlayer() {
        return player;
    }

    /** The player under the name the service's listeners (ControllerStateLogger) ask it by. */
    @Override
    public final PlayerApi getController() {
        return player;
    }

    public final PlaybackSession setSessionActivity(PendingIntent activity) {
        impl.sessionActivity = activity;
        return this;
    }

    public final void release() {
        impl.released = true;
    }
}
