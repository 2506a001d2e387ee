package unnamed;

import android.app.ActivityOptions;

/** Options of an activity started from the background on API 35 and up. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** Lets the pending intent's creator start the activity from the background. */
    public static void configure(ActivityOptions options) {
        options.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
