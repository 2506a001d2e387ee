/*
 * Wraps a Callable in a future that can be run on a thread and cancelled, with the runner field
 * holding the task until it has run or been interrupted. run delegates to the runner and then
 * drops it, so a second run does nothing. Cancellation with interruption hands off to the running
 * thread through the runner's atomic slot.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class PreviewTaskFuture extends AbstractFutureTask implements RunnableFuture {
    public volatile FutureRunner runner;

    public PreviewTaskFuture(Callable callable) {
        this.runner = new FutureRunner(this, callable);
    }

    // Interrupts the thread still running the task when the future was cancelled with interruption
    @Override
    public final void interruptTask() {
        FutureRunner futureRunner;
        // Only acts when wasInterrupted() is true and the task is still held; the slot is swapped
        // to a blocker owned by the calling thread before interrupting, so the worker sees the
        // handoff. After interrupting, the slot is set to DONE, and a worker that had parked in
        // the meantime is unparked so it does not wait forever.
        if (wasInterrupted() && (futureRunner = this.runner) != null) {
            RunnerMarker parked = FutureRunner.PARKED;
            RunnerMarker done = FutureRunner.DONE;
            Runnable runnable = (Runnable) futureRunner.get();
            if (runnable instanceof Thread) {
                InterruptBlocker blocker = new InterruptBlocker(futureRunner);
                blocker.setOwner(Thread.currentThread());
                if (futureRunner.compareAndSet(runnable, blocker)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        if (((Runnable) futureRunner.getAndSet(done)) == parked) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        // Dropped in every case, so later calls find no task.
        this.runner = null;
    }

    @Override
    public final String describeState() {
        FutureRunner futureRunner = this.runner;
        if (futureRunner != null) {
            return "task=[" + futureRunner + "]";
        }
        return super.describeState();
    }

    @Override
    public final void run() {
        FutureRunner futureRunner = this.runner;
        if (futureRunner != null) {
            futureRunner.run();
        }
        this.runner = null;
    }

    public PreviewTaskFuture() {}
}
