// Stands in for Compose Foundation's draggable pieces (not served for Android) as ChannelFlowCollector2
// (the lowered DraggableNode) and its blocks (SettingsSyncApplier kinds 15, 16) use them: NoOpHandlers
// the no-op onDragStarted and onDragStopped a node is given by default (the node launches neither),
// RequestSizeTask the launched onDragStarted call, DragStopped a drag's end with its velocity, DragScope
// what a DraggableState's drag block moves the state by; ScopeLauncher (DefaultDraggableState)'s drag
// scope (ActionContext: a step goes to the state's onDelta) and its drag (PlaylistRefreshWorker: the
// block run with that scope under the state's mutex, at the user-input priority).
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

/** DefaultDraggableState's drag scope: a step goes to the state's onDelta. */
class ActionContext(private val state: ScopeLauncher, @Suppress("UNUSED_PARAMETER") kind: Byte) : DragScope {
    override fun dragBy(pixels: Float) {
        state.a.invoke(pixels)
    }
}

/** DefaultDraggableState.drag's body: the block run with the state's drag scope under its mutex. */
class PlaylistRefreshWorker(
    private val state: ScopeLauncher, private val block: SettingsSyncApplier,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MutateLambda(MutationPriority.UserInput, state.c, { block.invoke(state.b) }, null, 5).invoke(scope)
    }
}
