package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Pending intents of the widget's buttons: a broadcast of the action inside this app. */
public final class WidgetIntents {
    private WidgetIntents() {
    }

    public static PendingIntent broadcast(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        // One request code per action, so the buttons' intents do not replace each other.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
