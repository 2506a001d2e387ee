// Stands in for kotlinx.coroutines' flow builders and operators as FlowOfItems (asFlow, flowOf, flow{},
// combine, merged into one class) and TakeWhileCollector reach them, pointed at the served library:
// the upstream flows each builder collects (EndlessSource, UpstreamFlow, ChainedFlow, DerivedFlow,
// WrappedFlow, SharedSource: Flows), a collection's kept state (CollectState: the last value seen, which
// StateTrackingCollector records before handing each value on), combineInternal (combineAll over the
// served combine, each emission copied into a fresh array from FlowArrayLambda and handed to
// CombineTransform, which emits the values as a list) and AbortFlowException under its short name f.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

typealias EndlessSource = Flow<Any?>
typealias UpstreamFlow = Flow<Any?>
typealias ChainedFlow = Flow<Any?>
typealias DerivedFlow = Flow<Any?>
typealias WrappedFlow = Flow<Any?>
typealias SharedSource = Flow<Any?>
typealias f = AbortFlowException

class CollectState {
    @JvmField var value: Any? = null
}

class StateTrackingCollector(private val state: CollectState, private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
        collector.emit(value)
    }
}

/** The array factory of combine: a fresh array, one slot a flow. */
class FlowArrayLambda(private val flows: Array<out Flow<Any?>>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/** combine's transform: emits the latest values of the flows, in order, as a list. */
class CombineTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(values.toList())
}

suspend fun combineAll(collector: FlowCollector<Any?>, arrayFactory: () -> Array<Any?>, transform: CombineTransform, flows: Array<out Flow<Any?>>) {
    combine(flows.asList()) { values -> arrayFactory().also { values.copyInto(it) } }.collect { transform.invoke(collector, it) }
}
