// Stands in for androidx.core.app.NotificationCompat (androidx.core, not served): the fluent
// Builder and BigTextStyle the Kotlin code calls, over the NotificationBuilder stand-in.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;

import unnamed.NotificationAction;
import unnamed.NotificationBuilder;

/**
 * Each setter writes the matching field or flag on the NotificationBuilder base and returns this,
 * so calls chain.
 */
public class NotificationCompat {
    public static class Builder extends NotificationBuilder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(android.app.Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            setFlag(android.app.Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            setFlag(android.app.Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            this.progressMax = max;
            this.progress = progress;
            this.progressIndeterminate = indeterminate;
            return this;
        }

        public Builder setStyle(NotificationBuilder.Style style) {
            super.setStyle(style);
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, intent, title);
            return this;
        }
    }

    public static class BigTextStyle extends unnamed.BigTextStyle {
        public BigTextStyle bigText(CharSequence text) {
            this.bigText = NotificationBuilder.limitCharSequenceLength(text);
            return this;
        }
    }
}
