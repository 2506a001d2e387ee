package unnamed;

/**
 * Stands in for WorkManager's WorkManagerImpl (not served for Android) under the name the code gives
 * it; ProcessUtils only takes its class loader, so it has no members yet.
 */
public class WorkTagTarget {
}
