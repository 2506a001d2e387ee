/*
 * Holds the suspended state of FlowTerminals.firstValue; each resumption stores the outcome in
 * result, flags label and re-enters firstValue with this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlingContinuation(
    continuation: Continuation<Any?>?,
) : ContinuationBase(continuation) {
    var velocityRef: Any? = null
    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0
    var pendingValue: Any? = null
    internal var owner: AbortingCollector<*>? = null

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val obj: Any? = resumeValue.getOrElse { FailureResult(it) }
        this.result = obj
        // ORing Int.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // -2147483647.
        this.label = label or Int.MIN_VALUE
        return FlowTerminals.firstValue(null, this)
    }
}
