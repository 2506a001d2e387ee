package unnamed;

import android.util.Log;

/** Stands in for WorkManager's Logger under the name NotRoamingController reaches it by: Logger2 (its tags, its shared logger). */
public class WorkLogger extends Logger2 {
    public WorkLogger() {
        super(Log.INFO);
    }
}
