// Stands in for the pieces DispatchLambda4's release step (kind 4) uses: CallbackHandle is a
// registered callback it releases; StateCounter is a shared count whose bits 27..30 hold the id of
// the state it counts for (an AtomicInteger); CounterSource holds that counter and CounterState a
// state's id. CounterSource and CounterState are their own names here: the code casts to
// FlowEmitter and PagingState, names that stand for other things elsewhere (media3's DRM engine,
// paging's state).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

interface CallbackHandle {
    fun release()
}

class StateCounter(initial: Int) : AtomicInteger(initial) {
    override fun toByte(): Byte = get().toByte()
    override fun toShort(): Short = get().toShort()
}

class CounterSource(@JvmField val counter: StateCounter)

class CounterState(@JvmField val stateId: Int)
