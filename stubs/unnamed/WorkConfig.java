package unnamed;

/**
 * Stands in for WorkManager's Configuration (not served for Android) under the name ProcessUtils
 * takes: the name of the process WorkManager is set to run in, null or empty for the app's default.
 */
public class WorkConfig {
    public final String processName;

    public WorkConfig(String processName) {
        this.processName = processName;
    }
}
