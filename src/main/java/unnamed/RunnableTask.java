/*
 * A Runnable that is also a CancellableFuture. run executes the wrapped task, and any Throwable is
 * recorded through setException and rethrown, so it reaches both the future and the caller. A null
 * task is rejected at construction.
 */
package unnamed;

public final class RunnableTask extends CancellableFuture implements Runnable {

    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String describe() {
        return "task=[" + task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            setException(e);
            throw e;
        }
    }
}
