package unnamed;

/**
 * Stands in for Play services measurement's component base (not served): a component keeps the host
 * it was built on and the worker it runs on (its host's when the host is a SessionController2).
 */
public abstract class ComponentBase {
    public final TimeSource2 host;
    public final WorkerQueue scheduler;

    public ComponentBase(TimeSource2 host) {
        this.host = host;
        this.scheduler = host instanceof SessionController2 ? ((SessionController2) host).worker : new WorkerQueue();
    }

    /** Fails once the worker the component runs on is shut down. */
    public void ensureActive() {
        if (scheduler.isShutdown()) {
            throw new IllegalStateException("Worker is shut down");
        }
    }
}
