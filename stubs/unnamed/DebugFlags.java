package unnamed;

/**
 * Stands in for Guava's AbstractFuture switch GENERATE_CANCELLATION_CAUSES under the name the code
 * uses: whether cancellations keep a cause, read from the system property
 * guava.concurrent.generate_cancellation_cause (off unless set to true).
 */
public abstract class DebugFlags {
    public static final boolean enabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
