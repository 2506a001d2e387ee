// Stands in for kotlinx.coroutines' immediate (unconfined) dispatchers under the lowered code's name:
// a DispatcherBase that needs no dispatch (DispatcherBase.isDispatchNeeded), so work runs in place.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ImmediateDispatcher extends DispatcherBase {
    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        runnable.run();
    }
}
