// Stands in for kotlinx.coroutines' fusion of a shared flow with a context and buffer
// (fuseSharedFlow, internal) under the name the code uses, through the public operators.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object SharedFlowFusion {
    /** Channel.OPTIONAL_CHANNEL (internal to kotlinx.coroutines): no buffer asked for. */
    private const val OPTIONAL_CHANNEL = -3

    /** No buffer and suspending overflow leave the flow as it is; otherwise it is buffered and moved to the context. */
    @JvmStatic
    fun fuse(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        if ((capacity == 0 || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow
        }
        val buffered = flow.buffer(if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity, onBufferOverflow)
        return if (context == EmptyCoroutineContext) buffered else buffered.flowOn(context)
    }
}
