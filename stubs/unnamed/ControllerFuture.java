// Stands in for the settable future media3 hands back while it connects a controller (Guava's
// SettableFuture, not served here): a value set once, and listeners run on their executor then;
// it holds the controller and whether its session accepted it until the value is set.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ControllerFuture {
    public final Looper looper;
    private final CountDownLatch done = new CountDownLatch(1);
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;
    /** The controller being connected, and whether its session accepted it (media3's holder of both). */
    public Object controller;
    public boolean accepted;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure);
    }

    private boolean complete(Object value, Throwable failure) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done.getCount() == 0) return false;
            this.value = value;
            this.failure = failure;
            done.countDown();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) ((Executor) l[1]).execute((Runnable) l[0]);
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (done.getCount() != 0) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    /** Nothing cancels this future: it only completes with a value or a failure. */
    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }
}
