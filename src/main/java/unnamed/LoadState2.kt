package unnamed

import kotlin.coroutines.Continuation

/** The player sheet's settle after a swipe (DispatchLambda3 kind 5): moves the shared transition open or shut. */
class LoadState2(
    @JvmField val state: SpringState,
    @JvmField val open: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        state.update(open)
        return Unit
    }
}
