// Stands in for the holder of a send channel ChannelForwarder hands a flow's values to (a merged
// library's, not served; ChannelHolder is the text input service, another thing): its output channel
// of items (ChannelItem: any value), and kotlinx.coroutines' ClosedSendChannelException under the name
// ChannelClosedException.
package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel

typealias ChannelItem = Any

typealias ChannelClosedException = ClosedSendChannelException

class SendChannelHolder(@JvmField val output: SendChannel<ChannelItem>)
