/*
 * Holds the suspension state for BatchProcessor.processBatch: the saved fields and label live
 * here, and each resumption re-enters processBatch with this object. The suppressions allow
 * reading the stdlib-internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class RetryContinuation(private val owner:BatchProcessor, completion:Continuation<Any?>) :
    ContinuationBase(completion) {

    var savedFirst:Any? = null
    var savedSecond:Any? = null
    var savedThird:Any? = null
    var savedRef:Ref.ObjectRef<Any?>? = null
    var savedFourth:Any? = null
    var iterator:Iterator<*>? = null
    var savedFifth:Any? = null
    var savedSixth:Any? = null
    var result:Any? = null
    var label: Int = 0

    override fun invokeSuspend(result:Result<Any?>):Any?{

        // Stores the raw value, which for a failure is the failure wrapper rather than a thrown
        // exception.
        this.result = result.value
        // Marks the call as resumed so the owner continues from the saved label
        label = label or Int.MIN_VALUE

        return owner.processBatch(null, null, this)
    }
}
