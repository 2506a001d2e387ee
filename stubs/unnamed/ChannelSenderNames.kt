// Stands in for kotlinx.coroutines' BufferedChannel as ProcessResultSelectReceive (the reference to its
// processResultSelectReceive) reaches it: ChannelSender the channel (its senders-and-close-status word
// and updater, the exception a receive from it throws once it is closed: its close cause, else
// ClosedReceiveChannelException), ChannelMarkers its CLOSED marker. The served channels keep their own.
// ReceiveResultProvider takes from it without suspending (tryReceive, under its mangled name, over a
// served channel that holds its elements; ChannelResults.getOrNull reads the result the served
// ChannelResult's way; ChannelEvent is the element type it casts to, no members called).
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedReceiveChannelException

open class ChannelSender {
    @Volatile @JvmField var sendersAndCloseStatus = 0L
    @JvmField var closeCause: Throwable? = null

    fun receiveException(): Throwable = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    private val elements = Channel<Any?>(Channel.UNLIMITED)

    /** tryReceive: the next element when one is there, else a failed result (boxed, as Java gets it). */
    fun tryReceive_PtdJZtk(): Any? = elements.tryReceive()

    companion object {
        @JvmField val sendersUpdater: AtomicLongFieldUpdater<ChannelSender> =
            AtomicLongFieldUpdater.newUpdater(ChannelSender::class.java, "sendersAndCloseStatus")
    }
}

object ChannelMarkers {
    @JvmField val CLOSED = Any()
}

object ChannelResults {
    @JvmStatic fun getOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

interface ChannelEvent
