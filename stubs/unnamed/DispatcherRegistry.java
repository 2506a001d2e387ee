// Stands in for kotlinx.coroutines' dispatcher holder under the lowered code's name: the fallback
// dispatcher that DispatcherBase hands work to is the served Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    public static final CoroutineDispatcher fallbackDispatcher = Dispatchers.getDefault();
    /** Dispatchers.IO, as the code reads it. */
    public static final BaseDispatcher dispatcher = new BaseDispatcher(Dispatchers.getIO());

    private DispatcherRegistry() {
    }
}
