package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.AbstractOwnableSynchronizer;
import java.util.concurrent.locks.LockSupport;

/**
 * Stands in for Guava's InterruptibleTask (TrustedFutureInterruptibleTask) under the name
 * PreviewTaskFuture runs its callable through: it holds the thread running the callable while it
 * runs, then DONE; an interrupt in progress holds an InterruptBlocker, which the running thread
 * waits out (parked, PARKED) before it sets the future's result or failure.
 */
public final class FutureRunner extends AtomicReference<Runnable> implements Runnable {
    public static final RunnerMarker DONE = new RunnerMarker();
    public static final RunnerMarker PARKED = new RunnerMarker();

    private final FutureBase future;
    private final Callable callable;

    public FutureRunner(FutureBase future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) {
            return;
        }
        boolean run = !future.isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = callable.call();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (!compareAndSet(current, DONE)) {
                waitForInterrupt(current);
            }
            if (run) {
                if (error == null) {
                    future.set(result);
                } else {
                    future.setException(error);
                }
            }
        }
    }

    /** Waits until the interrupting thread has set DONE, then clears the interrupt it delivered. */
    private void waitForInterrupt(Thread current) {
        Runnable state = get();
        while (state instanceof InterruptBlocker || state == PARKED) {
            if (state instanceof InterruptBlocker) {
                compareAndSet(state, PARKED);
            }
            LockSupport.park(this);
            state = get();
        }
        Thread.interrupted();
    }

    @Override
    public String toString() {
        return String.valueOf(callable);
    }
}

/** A state marker of FutureRunner (DONE, PARKED): runs nothing. */
final class RunnerMarker implements Runnable {
    @Override
    public void run() {
    }
}

/** An interrupt in progress of a FutureRunner, owned by the interrupting thread. */
final class InterruptBlocker extends AbstractOwnableSynchronizer implements Runnable {
    private final FutureRunner task;

    InterruptBlocker(FutureRunner task) {
        this.task = task;
    }

    public void setOwner(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override
    public void run() {
    }
}
