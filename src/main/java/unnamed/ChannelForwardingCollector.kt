/*
 * Wraps each emitted value with an integer tag and hands it to a channel, an IndexedEmitter or
 * another collector, chosen by a kind byte.
 */
package unnamed
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards every collected value, tagged with [tag], to [source]; [kind] selects how. */
class ChannelForwardingCollector(
    private val source: Any,
    private val tag: Int,
    private val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * Kind 0 sends an IndexedItem and kind 1 calls IndexedEmitter.emit, both then yielding; any
     * other kind casts the value to SourceItem, and a source of the wrong type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind.toInt()) {
            0 -> {
                (this.source as SendChannel<Any?>).send(IndexedItem(this.tag, value))
                UiHelpers.yieldToDispatcher()
            }
            1 -> {
                (this.source as IndexedEmitter).emit(this.tag, value)
                UiHelpers.yieldToDispatcher()
            }
            else -> (this.source as FlowCollector<Any?>).emit(TaggedValue(this.tag, value as SourceItem))
        }
    }
}
