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

/**
 * A paging snapshot as SuspendTask4 kinds 20 and 21 read it: j its page events, c its retry signals;
 * as FlowDispatcher's paging kinds retry with it: k its state holder (a lock over the state b), e its
 * remote connection, h its hints, d a hint taken, l a load type reset, j a load started, m the
 * refresh's follow-up.
 */
interface u35 {
    val j: kotlinx.coroutines.channels.ReceiveChannel<Any?>
    val c: kotlinx.coroutines.flow.Flow<Any?>
    val k: Holder
    val e: Connection?
    val h: Hints

    suspend fun d(loadType: androidx.paging.LoadType, hint: ln2)
    fun l(state: State, loadType: androidx.paging.LoadType)
    fun j(loadType: androidx.paging.LoadType, hint: qt7?)
    fun m(scope: kotlinx.coroutines.CoroutineScope)

    interface Holder {
        val a: kotlinx.coroutines.sync.Mutex
        val b: State
    }

    /** The fetcher state: i its load states, h each direction's last hint, a the paging state for a hint. */
    interface State {
        val i: LoadStates
        val h: Map<androidx.paging.LoadType, Any?>

        fun a(hint: ot7): Any?
    }

    /** MutableLoadStateCollection: G its snapshot (a, b, c: refresh, prepend, append), l one direction's state. */
    interface LoadStates {
        fun G(): Snapshot
        fun l(loadType: androidx.paging.LoadType): Any?
    }

    interface Snapshot {
        val a: Any?
        val b: Any?
        val c: Any?
    }

    /** The remote connection: c its pending load types (k0 hands each on), b requests one. */
    interface Connection {
        val c: Types

        fun b(types: Types, loadType: androidx.paging.LoadType, state: Any?)
    }

    interface Types {
        fun k0(action: (Any?) -> Unit)
    }

    interface Hints {
        val w: Any?
    }
}

/** What SuspendTask4 kind 15 collects its shared flow for (ng kind 11). Nothing implements it. */
interface lj4
