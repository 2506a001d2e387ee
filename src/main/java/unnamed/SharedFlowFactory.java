package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SharedFlowFactory extends Flow3 {
    /**
     * Returns a Flow3 for the given context, int value and bufferOverflow argument.
     */
    Flow3 derive(CoroutineContext coroutineContext, int i, ot0 bufferOverflow);
}
