package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stands in for Guava's ListenableFuture under the name the code gives it: a future that runs
 * listeners on their executors once it is done.
 */
public interface ListenableTask extends Future {
    void addListener(Runnable listener, Executor executor);
}
