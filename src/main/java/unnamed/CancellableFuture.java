/*
 * Future base that reports cancellation exactly when its stored value is a CachedException.
 */
package unnamed;

public abstract class CancellableFuture extends FutureBase implements ListenableTask {

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CachedException;
    }
}
