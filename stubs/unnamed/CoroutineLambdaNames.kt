// Stands in for Kotlin's SuspendLambda in its lowered form as PlaylistCheck extends it
// (CoroutineLambda: the same base as SuspendingBlock, under the name PlaylistCheck gives it) and
// for kotlinx.coroutines' Flow.first() called with its continuation (Flows.awaitFirst).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

typealias CoroutineLambda = SuspendingBlock

object Flows {
    /** The flow's first element; the continuation is resumed with it when the call suspends. */
    @Suppress("UNCHECKED_CAST")
    fun awaitFirst(flow: Flow<*>, continuation: Continuation<*>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
