/*
 * Implements a flow collector's emit as a resumable state machine that passes each value to block.
 * Once block answers true, it stores that value in resultRef and throws the result of f(this), so
 * collection ends at that value. The two variants run the same steps and differ only in which
 * continuation class, PrimaryEmitContinuation or SecondaryEmitContinuation, carries label, result
 * and the held value across a suspension of block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Collector that stores the first value accepted by [block] in [resultRef] and then aborts the flow.
 */
class TakeWhileCollector(
    val block: Function2<Any?, Any?, Any?>,
    val resultRef: ObjectRef<Any?>,
    val variant: Byte
) : LoweredCollector {

    /**
     * A continuation of the matching class with the sign bit set in label is a resumption of this
     * call and is reused after clearing that bit, e.g. label Int.MIN_VALUE + 1 becomes 1; any
     * other continuation is the caller's own and gets wrapped in a new state object.
     */
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        var emitted = value
        return when (variant.toInt()) {
            0 -> {
                val state: PrimaryEmitContinuation
                if (continuation is PrimaryEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    state = continuation
                    state.label = state.label - Int.MIN_VALUE
                } else {
                    state = PrimaryEmitContinuation(this, continuation)
                }
                var outcome = state.result
                val label = state.label
                // Label 1 means block suspended earlier: the value comes back from heldValue and
                // block's answer from state.result; any other non-zero label goes to pn0.o and
                // returns null.
                if (label != 0) {
                    if (label != 1) {
                        pn0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitted = state.heldValue
                    m05.x(outcome)
                } else {
                    m05.x(outcome)
                    state.spilledValue = i17.nullOutSpilledVariable(emitted)
                    state.spilledContinuation = i17.nullOutSpilledVariable(state)
                    // The value and label 1 are stored before block runs, so a resumption after
                    // block suspends finds the same value to publish.
                    state.heldValue = emitted
                    state.label = 1
                    outcome = block.invoke(emitted, state)
                    if (outcome === ti1.COROUTINE_SUSPENDED) {
                        return ti1.COROUTINE_SUSPENDED
                    }
                }
                // block must answer with a Boolean; false returns Unit and lets the flow emit its
                // next value.
                if (outcome as Boolean) {
                    resultRef.element = emitted
                    throw f(this)
                }
                Unit
            }
            else -> {
                val state: SecondaryEmitContinuation
                if (continuation is SecondaryEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    state = continuation
                    state.label = state.label - Int.MIN_VALUE
                } else {
                    state = SecondaryEmitContinuation(this, continuation)
                }
                // Same steps as variant 0, with SecondaryEmitContinuation holding the state.
                var outcome = state.result
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        pn0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitted = state.heldValue
                    m05.x(outcome)
                } else {
                    m05.x(outcome)
                    state.spilledValue = i17.nullOutSpilledVariable(emitted)
                    state.spilledContinuation = i17.nullOutSpilledVariable(state)
                    state.heldValue = emitted
                    state.label = 1
                    outcome = block.invoke(emitted, state)
                    if (outcome === ti1.COROUTINE_SUSPENDED) {
                        return ti1.COROUTINE_SUSPENDED
                    }
                }
                if (outcome as Boolean) {
                    resultRef.element = emitted
                    throw f(this)
                }
                Unit
            }
        }
    }
}
