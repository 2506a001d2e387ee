package unnamed;

/**
 * One task queued on a SerialExecutor: runs the task, then lets the executor start the next one,
 * even when the task throws.
 */
public final class SerialTask implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final SerialExecutor executor;

    public SerialTask(Runnable task, SerialExecutor executor, byte kind) {
        this.kind = kind;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
