package unnamed;

import android.app.Application;

/** Stands in for WorkManager's API 28 helper (not served for Android): the current process's name. */
public final class Api28Process {
    private Api28Process() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
