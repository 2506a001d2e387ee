package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One () -> Unit for several click actions, chosen by kind; first and second are cast back in each.
 * Kind 7 (the listen-together banner's second action) leaves the session in the given scope.
 * Kind 8 (ComposeLambda3 kind 0's input row, which nothing in this commit builds) does nothing:
 * what it runs is not told. Kind 12 builds PainterNode's outline from its shape for the draw scope
 * it is given (Shape.createOutline, in the form a cached shape draw calls it: TaskLambda2 kind 3)
 * and leaves it in the node's pendingOutline. DispatchLambda4 kind 6 passes one on as a
 * bring-into-view bounds provider.
 */
class TrackSource2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            7 -> {
                val scope = first as CoroutineScope
                val controller = second as ListenTogetherController
                scope.launch { controller.leaveSession() }
            }
            12 -> {
                val node = first as PainterNode
                val scope = second as ContentDrawScope
                node.pendingOutline = node.contentScale.createContent(scope.density, scope.layoutDirection, MeasureScope(scope))
            }
            else -> Unit
        }
    }
}
