/*
 * Completes this future from the ListenableTask held in delegate: run reads the field once and
 * passes it to completeFrom, doing nothing once cleanup has cleared it, and describe returns null
 * in that case.
 */
package unnamed;

public final class DelegatingTask extends CancellableFuture implements Runnable {
    public ListenableTask delegate;

    @Override // unnamed.CancellableFuture
    public final void cleanup() {
        this.delegate = null;
    }

    @Override // unnamed.CancellableFuture
    public final String describe() {
        ListenableTask task = this.delegate;
        if (task == null) {
            return null;
        }
        return "delegate=[" + task + "]";
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenableTask task = this.delegate;
        if (task != null) {
            completeFrom(task);
        }
    }
}
