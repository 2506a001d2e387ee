// Stands in for kotlinx.coroutines' flow internals that MultiModeCollector reaches under short and
// invented names: af7.b threadContextElements (the count of a context's thread context elements),
// CollectorTask kind 22 an undispatched collector's emitRef (the value emitted downstream),
// c98.S (SuspendTask4Names.kt) withContextUndispatched, Accumulator a scan operation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object af7 {
    @JvmStatic
    fun b(context: CoroutineContext): Any = context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}

class CollectorTask(private val collector: vc2<*>, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        (collector as vc2<Any?>).emit(value)
        return Unit
    }
}

typealias Accumulator = suspend (Any?, Any?) -> Any?
