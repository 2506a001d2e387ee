// Stands in for Guava's Futures.addCallback listener (CallbackListener) under the name the code
// gives it: once the future is done, hands its value to the callback's onSuccess, or the failure
// that replaced it to onError.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureListener implements Runnable {
    public final ListenableTask future;
    public final ResultCallback5 callback;
    public final byte kind;

    public FutureListener(ListenableTask future, ResultCallback5 callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onError(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onError(t);
            return;
        }
        callback.onSuccess(value);
    }
}
