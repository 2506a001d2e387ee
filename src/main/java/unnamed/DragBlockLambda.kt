package unnamed

import kotlin.coroutines.Continuation

/**
 * TextFieldModifierNode.drag's anchored-drag block (Compose Foundation's AnchoredDraggableNode.drag,
 * lowered): each step of the drag goes to the node's per-step lambda, LambdaDispatcher3 kind 2 (the
 * step along the node's axis, mirrored in a right-to-left horizontal layout, moves the state through
 * the drag [scope]).
 */
class DragBlockLambda(
    private val forEachDelta: suspend ((DragDelta) -> Unit) -> Unit,
    private val node: TextFieldModifierNode,
    continuation: Continuation<*>?,
) : suspend (oc) -> Unit {
    override suspend fun invoke(scope: oc) {
        @Suppress("UNCHECKED_CAST")
        forEachDelta(LambdaDispatcher3(node, scope, 2) as (DragDelta) -> Unit)
    }
}
