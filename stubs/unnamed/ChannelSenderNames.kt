// Stands in for kotlinx.coroutines' BufferedChannel as ProcessResultSelectReceive (the reference to its
// processResultSelectReceive) reaches it: ChannelSender the channel (its senders-and-close-status word
// and updater, the exception a receive from it throws once it is closed: its close cause, else
// ClosedReceiveChannelException), ChannelMarkers its CLOSED marker. The served channels keep their own.
// ReceiveResultProvider takes from it without suspending (tryReceive, under its mangled name, over a
// served channel that holds its elements; ChannelResults.getOrNull reads the result the served
// ChannelResult's way; ChannelEvent is the element type it casts to, no members called), and
// receiveCatching as its lowered continuation (SuspendInvokeContinuation) re-enters it under the name
// send: a resumed call hands back what it was resumed with, a first call receives from that channel
// (suspending until an element or the close comes); ChannelResults.box makes the served
// ChannelResult of it (its constructor is the library's own).
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi

open class ChannelSender {
    @Volatile @JvmField var sendersAndCloseStatus = 0L
    @JvmField var closeCause: Throwable? = null

    fun receiveException(): Throwable = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    private val elements = Channel<Any?>(Channel.UNLIMITED)

    /** tryReceive: the next element when one is there, else a failed result (boxed, as Java gets it). */
    fun tryReceive_PtdJZtk(): Any? = elements.tryReceive()

    /** receiveCatching's slow path as its continuation calls it: the element, or a ChannelClosed. */
    fun send(segment: Any?, index: Int, r: Long, continuation: Continuation<Any?>): Any? {
        if (continuation is SuspendInvokeContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
            continuation.labelState -= Int.MIN_VALUE
            ResultUtils.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            val received = elements.receiveCatching()
            if (received.isClosed) ChannelClosed(received.exceptionOrNull()) else received.getOrThrow()
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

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

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun box(received: Any?): Any? =
        if (received is ChannelClosed) ChannelResult.closed<Any?>(received.cause) else ChannelResult.success(received)
}

/** A receive's outcome once the channel is closed (its cause, if any). */
class ChannelClosed(@JvmField val cause: Throwable?) {
}

interface ChannelEvent
