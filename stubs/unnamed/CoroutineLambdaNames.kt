// Stands in for Kotlin's SuspendLambda in its lowered form as PlaylistCheck extends it
// (CoroutineLambda: create, invokeSuspend, the completion resumed when the machine finishes) and
// for kotlinx.coroutines' Flow.first() called with its continuation (Flows.awaitFirst).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

abstract class CoroutineLambda(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(o: Any?, continuation: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val caller = completion as Continuation<Any?>
        val outcome = try {
            invokeSuspend(result.getOrElse { FailureResult(it) })
        } catch (e: Throwable) {
            caller.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) caller.resumeWith(Result.success(outcome))
    }
}

object Flows {
    /** The flow's first element; the continuation is resumed with it when the call suspends. */
    @Suppress("UNCHECKED_CAST")
    fun awaitFirst(flow: Flow<*>, continuation: Continuation<*>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
