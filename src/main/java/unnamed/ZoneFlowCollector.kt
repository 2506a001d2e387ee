/*
 * Collects one of two flows built from source when invoked. Variant 0 sends the flow from a
 * FlowSourceHolder to a ZoneEmitter that also receives source and query. Any other variant builds
 * a different FlowSourceHolder and feeds a StateDispatcher that receives only query.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class ZoneFlowCollector(
    val source: ActionHandler,
    val query: String,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /** As MusicHelpers builds it: the lowered form with the continuation slot, left null. */
    constructor(source: ActionHandler, query: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
        this(source, query, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val flow = w05.s(FlowSourceHolder(source, 9.toByte()))
                val collector = ZoneEmitter(source, query, 7.toByte())
                flow.collect(collector)
            }
            else -> {
                val flow = w05.s(FlowSourceHolder(source, 11.toByte()))
                val collector = StateDispatcher(query, 14.toByte())
                flow.collect(collector)
            }
        }
    }
}
