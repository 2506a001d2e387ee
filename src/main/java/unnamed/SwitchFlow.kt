/*
 * Collects upstream in one of three ways, chosen by mode. Mode 0 and all other modes wrap the
 * collector in a ModeSwitchCollector with code 8 or 11. Mode 1 wraps it in a MultiModeCollector
 * with a new BatchProgress and an owner token unique to this call.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchFlow(private val upstream: FlowOfItems, private val mode: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(mode.toInt()) {
            0 -> upstream.collect(ModeSwitchCollector(collector, 8))
            1 -> {
                // A new token each time lets an AbortFlowException raised for this collection end
                // it normally, while aborts owned by any other collection are rethrown.
                val localId = Object()
                try {
                    upstream.collect(MultiModeCollector(BatchProgress(), collector, localId, 6))
                } catch(ex: AbortFlowException) {
                    // Only the abort raised by this collection is swallowed
                    if(ex.owner != localId) {
                        throw ex
                    }
                }
            }
            else -> upstream.collect(ModeSwitchCollector(collector, 11))
        }
    }
}
