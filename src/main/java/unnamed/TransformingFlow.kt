/*
 * Adapts each upstream value before passing it downstream, by mode. Mode 0 keeps the TrackItems
 * whose key matches, and mode 1 collects the filtered, mapped map values into a set. Any other
 * mode emits the Long under key, or 0.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> downstream.emit((value as List<TrackItem>).filter { it.key == key })
            1.toByte() -> downstream.emit(
                (value as Map<*, *>).values
                    .asSequence()
                    .filter(PlaylistKeyFilter(key, 4))
                    .map(ValueMappers.toSetItem)
                    .toSet(),
            )
            else -> downstream.emit(((value as Map<*, *>)[key] as Long?) ?: 0L)
        }
    }
}
