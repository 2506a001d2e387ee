package unnamed

import kotlin.coroutines.Continuation

/**
 * TextFieldModifierNode.animateTo's anchored-drag block (Compose Foundation's
 * AnchoredDraggableNode.fling, lowered): flings with [velocity] by the node's current fling behaviour
 * over a scroll scope that drags the state (each scroll moves its offset as a drag by that much
 * would, through the drag [scope]), and leaves the velocity the fling did not use in [leftover].
 */
class FlingBlockLambda(
    private val node: TextFieldModifierNode,
    private val leftover: FloatBox,
    private val velocity: Float,
    continuation: Continuation<*>?,
) : suspend (oc) -> Unit {
    override suspend fun invoke(scope: oc) {
        val state = node.textFieldState
        val scrollScope = object : FlingScope {
            override fun scrollBy(pixels: Float): Float {
                val newOffset = state.c(pixels)
                val consumed = newOffset - (if (state.g.floatValue.isNaN()) 0.0f else state.g.floatValue)
                oc.a(scope, newOffset)
                return consumed
            }
        }
        leftover.value = node.currentState!!.performFling(scrollScope, velocity)
    }
}
