package unnamed;

/**
 * Stands in for Guava's AbstractFuture.TrustedFuture under the name PreviewTaskFuture (its
 * TrustedListenableFutureTask) extends: a view of FutureBase whose done hook is interruptTask and
 * whose pending description is describeState.
 */
public abstract class AbstractFutureTask extends FutureBase {
    /** Runs once the future is done (Guava's afterDone). */
    public void interruptTask() {
    }

    /** What the pending future is waiting for; null says nothing (Guava's pendingToString). */
    public String describeState() {
        return null;
    }

    @Override
    public final void cleanup() {
        interruptTask();
    }

    @Override
    public final String describe() {
        return describeState();
    }
}
