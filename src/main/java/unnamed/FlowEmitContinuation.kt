/*
 * Holds the suspended state of MultiModeCollector.emit. invokeSuspend stores the resume value,
 * wrapping a failure in FailureResult, sets the sign bit of label and calls emit again with this
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Continuation of [MultiModeCollector.emit].
 */
@Suppress("UNCHECKED_CAST")
class FlowEmitContinuation(
    val owner: MultiModeCollector,
    continuation: Continuation<*>?
) : ContinuationBase(continuation as Continuation<Any?>?) {
    var ref: Ref.ObjectRef<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
