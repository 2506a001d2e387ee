package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for Kotlin's coroutine context sum (CoroutineContext.plus) and a state's read-only view under the name the code uses. */
public final class ContextHelper {
    private ContextHelper() {}

    /** context with other's elements added, other's winning on a clash. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
    /** A read-only view of state (MutableStateFlow.asStateFlow). */
    public static <T> ReadOnlyState<T> asReadOnly(kotlinx.coroutines.flow.MutableStateFlow<T> state) { return new ReadOnlyState<>(state); }
    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext dispatcher) { return context.plus(dispatcher); }
}
