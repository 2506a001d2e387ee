package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stands in for androidx.core's NotificationManagerCompat under the name NotificationPoster (the
 * update check cancels its notification through it): it hands on to the platform's manager.
 */
public final class NotificationPoster {
    private final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
