// Stands in for androidx.core's NotificationCompat.Action.Builder (androidx.core, not served); the
// action it builds is a NotificationAction.
package unnamed;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder extends NotificationAction {
    public ActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
