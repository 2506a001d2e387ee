// Stands in for kotlinx.coroutines' dispatch of a yielded continuation under the lowered code's name
// (DispatcherBase.dispatchYield): it goes to the dispatcher's own dispatch.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class YieldSupport {
    private YieldSupport() {
    }

    public static void dispatch(DispatcherBase dispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.dispatch(coroutineContext, runnable);
    }
}
