// Stands in for the flow collectors merged under the short name ng (kotlinx-coroutines and
// Paging internals, not their public API): kinds 7 and 12 send each value on into their channel
// (a producer scope, a channel). What kinds 8 and 11 do with their target nothing in the first
// commit tells: they take each value and keep nothing.
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ng(private val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            7, 12 -> (target as SendChannel<Any?>).send(value)
            else -> Unit
        }
    }
}

/** The same collector under the short name c35 (kind 1): each value sent on into the producer scope. */
class c35(private val scope: SendChannel<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

/** A paging snapshot as SuspendTask4 kinds 20 and 21 read it: j its page events, c its retry signals. */
interface u35 {
    val j: kotlinx.coroutines.channels.ReceiveChannel<Any?>
    val c: kotlinx.coroutines.flow.Flow<Any?>
}

/** What SuspendTask4 kind 15 collects its shared flow for (ng kind 11). Nothing implements it. */
interface lj4
