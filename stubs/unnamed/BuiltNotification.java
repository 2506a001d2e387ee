// Stands in for media3's MediaNotification (androidx.media3, not served): a built media
// notification, as a notification provider hands it back.
package unnamed;

import android.app.Notification;

public final class BuiltNotification {
    public final Notification notification;

    public BuiltNotification(Notification notification) {
        this.notification = notification;
    }
}
