package unnamed;

import android.util.Log;

/** A failure its caller recovers from: logged, not thrown. */
public final class ExceptionUtils {
    private ExceptionUtils() {}

    public static void log(String message) { Log.w("AppUpdate", message); }
}
