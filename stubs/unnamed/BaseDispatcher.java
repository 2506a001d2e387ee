// Stands in for kotlinx.coroutines' CoroutineDispatcher under the name the lowered code uses: a
// dispatcher handing its work on to a served one (DispatcherRegistry.dispatcher is Dispatchers.IO).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class BaseDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    public BaseDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
