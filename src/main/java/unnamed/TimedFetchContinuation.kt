/*
 * Serves as the continuation for a suspending call. When resumed it stores the value, turning a
 * failure into a FailureResult, sets the sign bit of stateBits, and passes itself back to dz7.u.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef

class TimedFetchContinuation(
    completion: Continuation<Any?>?
) : jh1(completion) {

    var stateBits: Int = 0
    var owner: xp5? = null
    var ref: ObjectRef<*>? = null
    var stateMachine: t06? = null
    var savedResult: Any? = null

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        savedResult = result
        stateBits = stateBits or Int.MIN_VALUE
        return dz7.u(null, 0L, this)
    }
}
