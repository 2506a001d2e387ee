// Stands in for androidx.core.app.NotificationCompat.Builder (androidx.core, not served): keeps the
// fields the app sets and builds the platform Notification from them.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;

public class NotificationBuilder {
    /** A style applied to the platform builder (big text, media). */
    public interface Style {
        void apply(Notification.Builder builder);
    }

    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    // Holds the small icon, delete intent and flags, as NotificationCompat.Builder's mNotification.
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public int color;
    public int visibility;
    public String category;
    public boolean showWhen = true;
    public boolean silent;
    public Bundle extras;
    public Style style;
    public android.graphics.Bitmap largeIcon;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) return null;
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    public static CharSequence limitLength(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    public static CharSequence limitCharSequence(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = limitCharSequenceLength(text);
        return this;
    }

    public NotificationBuilder setLargeIcon(android.graphics.Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public NotificationBuilder setStyle(Style style) {
        this.style = style;
        return this;
    }

    public final void addAction(NotificationAction action) {
        if (action != null) actions.add(action);
    }

    public final void addAction(int icon, PendingIntent intent, CharSequence title) {
        actions.add(new NotificationAction(icon == 0 ? null : androidx.core.graphics.drawable.IconCompat.createWithResource(context, icon), title, intent));
    }

    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color)
                .setPriority(priority)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (notification.icon != 0) b.setSmallIcon(notification.icon);
        if (largeIcon != null) b.setLargeIcon(largeIcon);
        if (progressMax != 0 || progressIndeterminate) b.setProgress(progressMax, progress, progressIndeterminate);
        if (extras != null) b.addExtras(extras);
        for (NotificationAction a : actions) {
            Icon icon = a.icon != null ? a.icon.toIcon() : null;
            b.addAction(new Notification.Action.Builder(icon, a.title, a.intent).build());
        }
        if (style != null) style.apply(b);
        Notification n = b.build();
        // Silent here only clears the built notification's sound, vibration and all its defaults.
        // NotificationCompat instead clears just the sound and vibrate default bits, so lights
        // stay on. From API 26 it also sets a group alert behaviour and, when no group key is set,
        // puts the notification in its silent group; this stub sets neither.
        if (silent) {
            n.sound = null;
            n.vibrate = null;
            n.defaults = 0;
        }
        return n;
    }
}
