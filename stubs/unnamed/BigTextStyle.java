// Stands in for androidx.core.app.NotificationCompat.BigTextStyle (androidx.core, not served).
package unnamed;

import android.app.Notification;

public class BigTextStyle implements NotificationBuilder.Style {
    public CharSequence bigText;

    @Override
    public void apply(Notification.Builder builder) {
        // Sets bigText only; NotificationCompat also sets the title and summary.
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
    }
}
