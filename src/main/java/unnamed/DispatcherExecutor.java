package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stands in for kotlinx.coroutines' DispatcherExecutor (CoroutineDispatcher.asExecutor) over the
 * merged dispatcher base: a block runs on the dispatcher, or at once where it needs no dispatch.
 */
public final class DispatcherExecutor implements Executor {
    public final DispatcherBase dispatcher;

    public DispatcherExecutor(DispatcherBase dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable runnable) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
