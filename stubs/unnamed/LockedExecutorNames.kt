// Stands in for the pieces DataStore's single-process coordinator (LockedExecutor) is built of, under
// the short names it calls: kotlinx atomicfu's AtomicInt (ue0, its value held in a), kotlinx.coroutines'
// Channel factory in its lowered default form (bj: the capacity given, the rest left to their
// defaults) and a channel read as a flow (xe1, receiveAsFlow), the coordinator's update notices.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ue0(initial: Int) {
    @JvmField val a = AtomicInteger(initial)
}

fun bj(capacity: Int, onBufferOverflow: BufferOverflow?, @Suppress("UNUSED_PARAMETER") defaults: Int): Channel<Any?> =
    Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

class xe1(channel: ReceiveChannel<Any?>, @Suppress("UNUSED_PARAMETER") defaults: Int) : Flow<Any?> by channel.receiveAsFlow()
