// Stands in for the collector of kotlinx.coroutines' distinctUntilChanged (internal to the served
// library): a value goes downstream only when it differs (by equals) from the last one passed on,
// which ref holds (Uninitialized.marker before the first).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DistinctUpstreamCollector(
    private val flow: Any?,
    private val previous: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val last = previous.element
        if (last === Uninitialized.marker || last != value) {
            previous.element = value
            downstream.emit(value)
        }
    }
}
