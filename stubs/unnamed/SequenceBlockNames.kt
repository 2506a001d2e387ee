// Stands in for the Kotlin standard library's sequence builder pieces and androidx.collection's
// ScatterSet internals as SlotScanner (the iterator block of a ScatterSet's mutable wrapper) reaches
// them: SequenceBlock is RestrictedSuspendLambda (create, invokeSuspend, the caller resumed when a
// step finishes), YieldScope the SequenceScope a block yields to (yield in lowered form),
// LongArrayHolder the set wrapper over its table (ScatterTable: the metadata words and elements,
// internal to androidx.collection) and SinkHolder the wrapper's iterator (the index of the element
// handed out last).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SequenceBlock(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<Any>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    /** A restricted block runs with no context of its own. */
    override val context: CoroutineContext get() = EmptyCoroutineContext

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

interface YieldScope {
    /** yield: hands [value] out and suspends [continuation] until the next one is asked for. */
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}

class ScatterTable(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

class LongArrayHolder(@JvmField val backing: ScatterTable)

class SinkHolder {
    @JvmField var position = -1
}
