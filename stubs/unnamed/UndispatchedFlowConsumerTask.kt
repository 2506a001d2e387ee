// Stands in for the two consumers SuspendPlaylistTask case 15 launches undispatched on one flow
// (kinds 1 and 2, a merged library body the first commit does not hold): each collects the flow and
// hands every value on to the sink.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UndispatchedFlowConsumerTask(
    @JvmField val flow: Flow<Any?>,
    @JvmField val sink: CoroutineSink,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { sink.emit(it) }
    }
}
