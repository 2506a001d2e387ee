/*
 * Collects upstream through DistinctUpstreamCollector, giving each collect call a fresh ref that
 * starts at Uninitialized.marker, so separate collections never share that state.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class UniqueFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = Uninitialized.marker
        val distinct = DistinctUpstreamCollector(this, ref, collector)
        upstream.collect(distinct)
    }
}
