package unnamed;

/**
 * Stands in for Guava's AbstractFuture under the name DebugFlags: its switch
 * GENERATE_CANCELLATION_CAUSES (whether cancellations keep a cause, read from the system property
 * guava.concurrent.generate_cancellation_cause, off unless set to true), and, as a view of
 * FutureBase, the future a subclass completes with k (set).
 */
public abstract class DebugFlags extends FutureBase {
    public static final boolean enabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** Completes the future with value (AbstractFuture.set). */
    protected boolean k(Object value) {
        return set(value);
    }
}
