// The continuation half of v77 (Kotlin's SuspendLambda under a short name): resumed with a result,
// it runs the lambda's state machine with the value, or a FailureResult for an exception, and
// when the machine finishes rather than suspends, its value or exception resumes the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaCore(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    protected abstract fun runMachine(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            runMachine(result.getOrElse { FailureResult(it) })
        } catch (exception: Throwable) {
            completion!!.resumeWith(Result.failure(exception))
            return
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(Result.success(outcome))
    }
}
