/*
 * Each time an activity is created, passes it to ActivityRegistry.register. The saved-state bundle
 * is not read.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      int version = ActivityState.version;
      ActivityRegistry.register(activity);
   }
}
