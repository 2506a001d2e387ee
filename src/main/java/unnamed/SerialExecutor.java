/*
 * Hands tasks to a delegate executor one at a time: execute wraps each runnable in a SerialTask
 * and queues it under lock, and scheduleNext polls the next task into active and passes it on.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque();
    public final Object lock = new Object();

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(this.active);
            }
        }
    }

    @Override
    // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            ArrayDeque arrayDeque = this.tasks;
            SerialTask task = new SerialTask(runnable, this, (byte) 21);
            arrayDeque.offer(task);
            // A task is started here only when none is active; otherwise it waits in the queue for
            // a later scheduleNext call.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
