// Stands in for media3's MediaStyleNotificationHelper.MediaStyle (androidx.media3, not served): the
// media notification style for a session.
package unnamed;

import android.app.Notification;

public final class SessionMediaStyle implements NotificationBuilder.Style {
    public final PlaybackSession session;

    public SessionMediaStyle(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.MediaStyle());
    }
}
