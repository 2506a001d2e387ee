/*
 * Turns callback-style outcomes into calls on a Completer. onSuccess, onCanceled and onFailure
 * pass straight to set, cancel and setException on the calling thread. onComplete instead hands
 * the finished task to the executor inside a DispatchRunnable that also carries this listener, so
 * completion handling runs wherever the executor runs its work.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultListener implements ResultListener, EventLogger, CancelListener, ErrorListener {

    public final byte id;
    public final Executor executor;
    public final ValueReader source;
    public final Completer completer;

    public ExecutorResultListener(Executor executor, ValueReader valueReader, Completer completer, byte b) {
        this.id = b;
        this.executor = executor;
        this.source = valueReader;
        this.completer = completer;
    }

    @Override
    public final void onComplete(FileHandle task) {
        // Id 0 dispatches with code 20 and every other id with code 21; the other runnable
        // arguments are the same in both branches.
        switch (id) {
            case 0:
                executor.execute(new DispatchRunnable(
                        this,
                        false,
                        task,
                        (byte) 20));
                return;
            default:
                executor.execute(new DispatchRunnable(
                        this,
                        false,
                        task,
                        (byte) 21));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        completer.set(obj);
    }

    @Override
    public final void onCanceled() {
        completer.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        completer.setException(exception);
    }
}
