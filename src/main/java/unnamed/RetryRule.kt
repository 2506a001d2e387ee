package unnamed

import kotlin.coroutines.Continuation

/**
 * The backend client's wait for sign-in to be ready before a request (BackendApiFactory's
 * awaitAuthReady, DispatchLambda3 kinds 1 and 6). It holds nothing to wait on, so it returns at once.
 */
class RetryRule(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {}
}
