/*
 * Keeps the resumable state of the `debounce` state machine. `invokeSuspend` stores the resume
 * value and marks the label, then calls `debounce` again with this object so it continues from the
 * saved label and fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation of [debounce]; keeps its label and spilled locals between suspensions.
internal class DebounceContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var reserved: Any? = null

    @JvmField
    var labelWasBusy: Ref.ObjectRef<Any?>? = null

    @JvmField
    var attempt: Any? = null

    @JvmField
    var collector: AbortingCollector<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit is the usual coroutine-machinery marker that lets `debounce` tell a
        // resumption apart from a fresh call. The real label is still in the low bits.
        this.label = this.label or Int.MIN_VALUE

        @Suppress("UNCHECKED_CAST")
        return (::debounce as (SubmitInput?, Continuation<Any?>) -> Any?)(null, this)
    }
}
