// Stands in for media3's MediaStyleNotificationHelper.MediaStyle with its compact view (androidx.media3,
// not served): the media style showing the actions at compactActions when collapsed.
package unnamed;

import android.app.Notification;

public final class CompactMediaStyle implements NotificationBuilder.Style {
    public final Object session;
    public int[] compactActions = new int[0];

    public CompactMediaStyle(Object session) {
        this.session = session;
    }

    @Override
    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(compactActions));
    }
}
