// Stands in for the callable Guava's Futures.submit runs (the direct-boot unlock task
// UserUnlockReceiver hands DelayKt.createFuture) under the name the code holds it by.
package unnamed;

import java.util.concurrent.Callable;

public interface TaskSupplier extends Callable<Object> {
}
