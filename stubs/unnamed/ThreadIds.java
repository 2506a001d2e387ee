package unnamed;

/**
 * Stands in for the Compose runtime's currentThreadId (internal, not reachable from here) under the
 * name ThreadIds: the id of the calling thread.
 */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
