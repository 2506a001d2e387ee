// Stands in for androidx.core.app.NotificationCompat.Action and its Builder (androidx.core, not
// served): an icon, a title and the intent it fires.
package unnamed;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = NotificationBuilder.limitCharSequenceLength(title);
        this.intent = intent;
    }

    public NotificationAction build() {
        return new NotificationAction(icon, title, intent);
    }
}
