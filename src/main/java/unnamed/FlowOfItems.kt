/*
 * Acts as a flow whose collect behaviour is picked by mode over an untyped source. Some modes hand
 * a ForwardingCollector to another flow type, each with its own code, and others emit the elements
 * of an Iterable or Array, or the source itself. Mode 8 runs a suspend block, mode 9 collects with
 * state tracking, and any higher mode combines an array of flows. A source of the wrong type for
 * its mode fails the cast with a ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FlowOfItems(@JvmField val source: Any?, @JvmField val mode: Byte) : ValueFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> (source as EndlessSource).collect(ForwardingCollector(collector, 9))
            1 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 10))
            // Elements are emitted in iteration order, and each emit suspends until the collector
            // has handled it.
            2 -> for (item in source as Iterable<*>) collector.emit(item)
            3 -> for (item in source as Array<*>) collector.emit(item)
            // The source is emitted once as a single value, even when it is null.
            4 -> collector.emit(source)
            5 -> (source as ChainedFlow).collect(ForwardingCollector(collector, 13))
            6 -> (source as DerivedFlow).collect(ForwardingCollector(collector, 15))
            7 -> (source as WrappedFlow).collect(ForwardingCollector(collector, 18))
            8 -> {
                // The block runs against a collector bound to the current context; it is released afterwards.
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (source as suspend (CheckedCollector) -> Unit).invoke(checked)
                } finally {
                    checked.releaseIntercepted()
                }
            }
            9 -> {
                // A new CollectState is made on every collect call, so separate collectors never
                // share tracking state.
                val state = CollectState()
                (source as SharedSource).collect(StateTrackingCollector(state, collector))
            }
            else -> {
                // Every mode above 9 falls here and treats the source as an array of flows.
                val flows = source as Array<ValueFlow>
                combineAll(collector, FlowArrayLambda(flows, 4), CombineTransform(3, null, 2), flows)
            }
        }
    }
}
