// Stands in for kotlinx.coroutines' BufferedChannel segment internals under the names
// CreateSegmentFunction (the reference to BufferedChannelKt.createSegment) uses: a ChannelSegment is
// one segment of a channel's cell list, its id, the segment before it, its channel (C) and its
// pointer count as given; BufferedChannelKt the facade createSegment is declared in. The served
// channels keep their own segments; nothing here reads these.
package unnamed

class ChannelSegment(@JvmField val id: Long, @JvmField val prev: ChannelSegment?, @JvmField val C: Any?, @JvmField val pointers: Int)

class BufferedChannelKt private constructor()
