/*
 * Collects the JobTracker source through a ModeSwitchCollector that forwards to the downstream
 * Boolean collector. Mode 0 picks 14; any other mode picks 16.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private data class MappedFlow(val source: JobTracker, val mode: Byte) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.source.collect(
            ModeSwitchCollector(
                downstream = collector as FlowCollector<Any?>,
                mode = if (this.mode == 0.toByte()) 14 else 16,
            ),
        )
    }
}
