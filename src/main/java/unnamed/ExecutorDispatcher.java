package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher)
 * over the merged dispatcher base: each block runs on the executor; a block the executor refuses
 * goes to the fallback dispatcher.
 */
public final class ExecutorDispatcher extends DispatcherBase {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            super.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
