/*
 * Holds the locals that SuspendTasks.execute keeps across a suspension. On resume it saves the
 * incoming result and re-enters execute with this continuation, passing null for five arguments
 * and 0 for the sixth.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class RetryStateContinuation(completion: Continuation<Any>?) : ContinuationBase(completion) {
    var savedRef: Ref.ObjectRef<*>? = null
    var savedResult: Any? = null
    var label: Int = 0
    var store: SuspendTasks? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var options: FloatHolder? = null
    var dataSource: NestedFlingController? = null

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        val result: Any? = resumeValue.getOrElse { FailureResult(it) }
        this.savedResult = result
        // The sign bit is set on label before execute is re-entered, and all other bits are kept.
        this.label = this.label or Int.MIN_VALUE
        return SuspendTasks.execute(null, null, null, null, null, 0L, this)
    }
}
