/*
 * Each value the flow emits is cast to ChannelItem and sent to the holder's output channel. With
 * kind 0, a ChannelClosedException propagates to the collector; with any other kind it is caught.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelForwarder(private val channel: SendChannelHolder, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            channel.output.send(value as ChannelItem)
            return
        }
        // A failed send is dropped silently
        try {
            channel.output.send(value as ChannelItem)
        } catch (ignored: ChannelClosedException) {
        }
    }
}
