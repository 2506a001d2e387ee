/*
 * Executor whose id picks the behaviour: ids 0 and 2 run the command on the calling thread, id 1
 * hands it to the app task executor's io executor, and any other id drops it without running it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final byte id;

    public DispatchExecutor(byte id) {
        this.id = id;
    }

    private final void discard(Runnable command) {
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.id) {
            case 0:
                command.run();
                return;
            case 1:
                AppTaskExecutor.getInstance().delegate.ioExecutor.execute(command);
                return;
            case 2:
                command.run();
                return;
            default:
                return;
        }
    }
}
