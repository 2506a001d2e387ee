/*
 * Wraps an AnalyticsListener as an EventProxy: each event goes to the listener unchanged, and the
 * listener's identity hash serves as the proxy id.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventAdapter extends EventProxy {
   public final AnalyticsListener listener;

   public AnalyticsEventAdapter(AnalyticsListener listener) {
      this.listener = listener;
   }

   @Override
   public final int listenerId() {
      // Two adapters around the same listener report the same id.
      return System.identityHashCode(this.listener);
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
      this.listener.onEvent(origin, name, params, timestampMillis);
   }
}
