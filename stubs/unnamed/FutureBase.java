package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands in for Guava's AbstractFuture under the name the code gives it: value is null while the
 * future is pending, then its result, a Failure, or a CachedException once cancelled (isExternal
 * telling that the cancel asked to interrupt). Listeners run once, when it completes.
 */
public abstract class FutureBase implements ListenableTask {
    /** A result that is an exception. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private static final Object NULL = new Object();

    public volatile Object value;
    private List<Object[]> listeners = new ArrayList<>();

    /** Runs once the future is done (Guava's afterDone). */
    public void cleanup() {
    }

    /** What the pending future is waiting for, for toString; null says nothing. */
    public String describe() {
        return null;
    }

    /** Whether a cancel asked for the running task to be interrupted. */
    public final boolean wasInterrupted() {
        Object v = value;
        return v instanceof CachedException && ((CachedException) v).isExternal;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(exception));
    }

    /** Guava's setFuture: completes this future as [future] completes, with its result, failure or cancellation. */
    public boolean completeFrom(ListenableTask future) {
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    /** setFuture under the name UserUnlockReceiver calls it by (the unlock future handed on). */
    public boolean onUnlocked(ListenableTask future) {
        return completeFrom(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object cancellation = DebugFlags.enabled
                ? new CachedException(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                : mayInterruptIfRunning ? CachedException.external : CachedException.internal;
        return complete(cancellation);
    }

    private boolean complete(Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        cleanup();
        for (Object[] listener : toRun) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void run(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // A listener whose executor refuses it is dropped, as Guava logs and drops it.
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        run(listener, executor);
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CachedException;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return outcome(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome(value);
    }

    private static Object outcome(Object v) throws ExecutionException {
        if (v instanceof CachedException) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((CachedException) v).cause);
            throw cancelled;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL ? null : v;
    }

    @Override
    public String toString() {
        Object v = value;
        String state;
        if (v == null) {
            String pending = describe();
            state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
        } else if (v instanceof CachedException) {
            state = "CANCELLED";
        } else if (v instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) v).exception + "]";
        } else {
            state = "SUCCESS, result=[" + (v == NULL ? null : v) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
