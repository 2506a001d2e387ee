// Stands in for Compose Foundation's draggable pieces (not served for Android) as ChannelFlowCollector2
// (the lowered DraggableNode) and its blocks (SettingsSyncApplier kinds 15, 16) use them: NoOpHandlers
// the no-op onDragStarted and onDragStopped a node is given by default (the node launches neither),
// RequestSizeTask the launched onDragStarted call, DragStopped a drag's end with its velocity, DragScope
// what a DraggableState's drag block moves the state by.
package unnamed

import kotlinx.coroutines.CoroutineScope

object NoOpHandlers {
    @JvmField val FOR_SIZE: suspend (CoroutineScope, Long) -> Unit = { _, _ -> }
    @JvmField val FOR_EVENT: suspend (CoroutineScope, Float) -> Unit = { _, _ -> }
}

/** The node's onDragStarted (sendStrategy) called in its scope with where the drag started. */
@Suppress("UNCHECKED_CAST")
class RequestSizeTask(
    private val node: ChannelFlowCollector2, private val startedPosition: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (node.sendStrategy as suspend (CoroutineScope, Long) -> Unit).invoke(scope, startedPosition)
    }
}

/** A drag's end as the drag gesture reports it: the velocity, packed (x's float bits high, y's low). */
class DragStopped(@JvmField val velocity: Long)

/** What a DraggableState's drag block moves it by, in pixels along the node's axis. */
interface DragScope {
    fun dragBy(pixels: Float)
}
