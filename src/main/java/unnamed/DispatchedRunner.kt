/*
 * Runs one of two suspend paths, chosen by kind. Kind 0 treats input as a PendingRequest, runs its
 * body in the request's context merged with the caller's, and hands the outcome to the request's
 * completion. Any other kind runs input as a block inside a new DataStoreContext built on the
 * caller's.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class DispatchedRunner(
    private val kind: Byte,
    private val source: gn1,
    private val input: Any?,
) {
    suspend fun run(): Any? {
        // Both paths run without a handle.
        val handle: Handle? = null
        return when (kind.toInt()) {
            0 -> runRequest(handle)
            else -> runBlock(handle)
        }
    }

    private suspend fun runRequest(handle: Handle?): Any? {
        val request = input as PendingRequest
        val entry = request.completion
        val outcome: Any? =
            try {
                val context: CoroutineContext = request.context + coroutineContext
                CoroutineLauncher.V(context, RequestBody(source, request, handle, null))
            } catch (e: Throwable) {
                // A throw becomes a FailureResult, so it passes through the same exceptionOf check
                // and reaches onError instead of propagating.
                FailureResult(e)
            }
        val failure = ResultUtils.exceptionOf(outcome)
        return if (failure == null) entry.onResult(outcome) else entry.onError(failure)
    }

    private suspend fun runBlock(handle: Handle?): Any? {
        // When the caller already runs inside a DataStoreContext, source is checked against it
        // before the child context is built on it; with none, the new context has a null parent.
        val parent = coroutineContext[AlignmentTokens.dataStoreContextKey] as DataStoreContext?
        parent?.checkNotReentrant(source)
        val context: CoroutineContext = DataStoreContext(parent, source)
        val block = AppTaskLambda(source, input as Function2<*, *, *>, handle, null)
        return CoroutineLauncher.V(context, block)
    }
}
