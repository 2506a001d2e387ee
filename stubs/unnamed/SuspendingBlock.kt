package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands in for Kotlin's SuspendLambda (the base of a compiled suspend lambda) under the name
 * SuspendingBlock, for a lambda whose compiled steps are written out in Kotlin (TrackImportCoroutine):
 * create makes the running copy, invokeSuspend runs a step with what the last suspension returned
 * (a failure as a FailureResult), and a finished step resumes the caller's continuation.
 */
abstract class SuspendingBlock(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(value: Any?, continuation: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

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
