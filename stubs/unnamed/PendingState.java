package unnamed;

/**
 * Stands in for kotlinx.coroutines' NotCompleted state (internal to the library) under the name the
 * code gives it: what CancellableContinuation2.getState reads while the continuation can still be
 * resumed or cancelled.
 */
public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
