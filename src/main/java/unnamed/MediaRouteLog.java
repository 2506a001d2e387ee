/*
 * Reads two title strings from a Bundle without keeping them, and logs a debug line that names a
 * failed operation and prints the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MediaRouteLog {

    public final void readTitles(Bundle data) {
        data.getString("groupableTitle");
        data.getString("transferableTitle");
    }

    public static void logError(String op, Bundle data) {
        Log.d("MediaRouteProviderProxy", "Error: " + op + ", data: " + data);
    }
}
