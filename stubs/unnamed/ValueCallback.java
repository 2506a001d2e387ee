package unnamed;

/**
 * Stands in for the Compose runtime's cancellable handle of a managed values store's pending
 * request (StateHolder4.listener), as PendingRequestCanceller cancels it.
 */
public interface ValueCallback {
    void cancel();
}
