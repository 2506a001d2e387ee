package unnamed;

import android.util.Log;

/** The shared "prefix + message" error log to logcat. */
public final class LogOutlines {
    private LogOutlines() {
    }

    public static void logConcat(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
