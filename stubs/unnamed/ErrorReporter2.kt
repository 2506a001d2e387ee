// Stands in for kotlinx.coroutines' shared flow implementation (SharedFlowImpl, a MutableSharedFlow)
// under the name the code gives it: a served MutableSharedFlow does the work; report is tryEmit and
// getItems the replay cache. VideoStreamDataSource is the same flow under another name (offer is tryEmit).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class ErrorReporter2(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow, PlaylistItems, VideoStreamDataSource {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    /** Emits without suspending; false when the buffer is full and overflow suspends. */
    fun report(value: Any?): Boolean = flow.tryEmit(value)

    override fun offer(value: Any?): Boolean = flow.tryEmit(value)

    override fun getItems(): List<Any?> = flow.replayCache
}
