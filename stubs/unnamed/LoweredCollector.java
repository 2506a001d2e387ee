package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines' FlowCollector in its lowered form (emit taking the caller's
 * continuation), as TakeWhileCollector, a Kotlin class written in that form, implements it.
 */
public interface LoweredCollector {
    Object emit(Object value, Continuation<?> continuation);
}
