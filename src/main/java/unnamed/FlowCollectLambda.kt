/*
 * Emits the cached value to the event bus, wrapped in FilledState only when kind is zero.
 */
package unnamed

class FlowCollectLambda(
    private val kind: Byte,
    private val flow: EventBus,
    private val sink: CachedValue,
) {
    suspend operator fun invoke() {
        if (kind == 0.toByte()) {
            flow.emit(FilledState(sink))
        } else {
            flow.emit(sink)
        }
    }
}
