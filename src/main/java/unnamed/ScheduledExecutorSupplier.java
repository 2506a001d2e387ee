/*
 * Singleton supplier whose get builds a new single-thread scheduled executor on each call, using
 * the thread factory g56.b. It returns the executor as is when it is already a jj4; otherwise it
 * wraps it in one.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorSupplier implements d77 {
    public static final ScheduledExecutorSupplier INSTANCE = new ScheduledExecutorSupplier();

    @Override
    public final Object get() {
        Object ignored = yu8.i;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(g56.b);
        return service instanceof jj4 ? (jj4) service : new jj4(service);
    }
}
