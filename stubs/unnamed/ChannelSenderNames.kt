// Stands in for kotlinx.coroutines' BufferedChannel as ProcessResultSelectReceive (the reference to its
// processResultSelectReceive) reaches it: ChannelSender the channel (its senders-and-close-status word
// and updater, the exception a receive from it throws once it is closed: its close cause, else
// ClosedReceiveChannelException), ChannelMarkers its CLOSED marker. The served channels keep their own.
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlinx.coroutines.channels.ClosedReceiveChannelException

open class ChannelSender {
    @Volatile @JvmField var sendersAndCloseStatus = 0L
    @JvmField var closeCause: Throwable? = null

    fun receiveException(): Throwable = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    companion object {
        @JvmField val sendersUpdater: AtomicLongFieldUpdater<ChannelSender> =
            AtomicLongFieldUpdater.newUpdater(ChannelSender::class.java, "sendersAndCloseStatus")
    }
}

object ChannelMarkers {
    @JvmField val CLOSED = Any()
}
