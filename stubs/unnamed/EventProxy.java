// Stands in for Firebase Analytics' registered listener proxy (not served) that
// AnalyticsEventAdapter extends: an id for the listener it wraps, and the event it is handed.
package unnamed;

import android.os.Bundle;

public abstract class EventProxy {
    public abstract int listenerId();

    public abstract void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
