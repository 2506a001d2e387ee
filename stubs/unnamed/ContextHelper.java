package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for Kotlin's coroutine context sum (CoroutineContext.plus) under the name the code uses. */
public final class ContextHelper {
    private ContextHelper() {}

    /** context with other's elements added, other's winning on a clash. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext dispatcher) { return context.plus(dispatcher); }
}
