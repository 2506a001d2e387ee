// Stands in for androidx.core.app.NotificationManagerCompat (androidx.core, not served): posts and
// cancels notifications through the platform NotificationManager.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class ProgressNotifier {
    public final Context context;
    public final NotificationManager notificationManager;

    /**
     * Built directly here, unlike NotificationManagerCompat, which is obtained through its static
     * from(context).
     */
    public ProgressNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void post(int id, Notification notification) {
        notificationManager.notify(null, id, notification);
    }

    public final void cancel(int id) {
        notificationManager.cancel(null, id);
    }
}
