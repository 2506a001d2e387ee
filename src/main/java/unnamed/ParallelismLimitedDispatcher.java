// Stands in for kotlinx.coroutines' limited-parallelism view of a dispatcher under the lowered code's
// name (DispatcherBase.limitedParallelism): work goes to the base dispatcher, at most `parallelism`
// pieces at once; the rest wait in order.
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class ParallelismLimitedDispatcher extends DispatcherBase {
    private final DispatcherBase base;
    private final int parallelism;
    private final String name;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public ParallelismLimitedDispatcher(DispatcherBase base, int parallelism, String name) {
        this.base = base;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        base.dispatch(coroutineContext, () -> {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        running--;
                        return;
                    }
                }
                next.run();
            }
        });
    }

    @Override
    public String toString() {
        return name != null ? name : base + ".limitedParallelism(" + parallelism + ")";
    }
}
