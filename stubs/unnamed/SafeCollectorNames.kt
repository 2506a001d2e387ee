// Stands in for kotlinx.coroutines' SafeCollector (internal) under the names ChannelCollector and
// CheckedCollector: a flow builder's collector bound to the collecting coroutine's context, handing
// each value on to the downstream collector; releaseIntercepted lets go of what emit held (nothing
// here, as emit suspends through the downstream collector itself).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : vc2<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {}
}

typealias CheckedCollector = ChannelCollector
