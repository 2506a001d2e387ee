package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

public interface SharedFlowFactory extends Flow {
    /**
     * Returns a Flow for the given context, int value and bufferOverflow argument.
     */
    Flow derive(CoroutineContext coroutineContext, int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow);
}
