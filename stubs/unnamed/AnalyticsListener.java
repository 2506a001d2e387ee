// Stands in for Firebase Analytics' event listener (not served) as AnalyticsEventAdapter hands
// events on to it: an event's origin, name, parameters and time.
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
