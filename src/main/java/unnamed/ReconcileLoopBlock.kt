package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A merged suspend block, by label: 5 the reconcile loop of [PlaybackSyncManager] (while a local
 * session is active, fetches the remote state every 15 s and reconciles it); 6 the launch
 * ClickableNodeElement makes when its [OverscrollStretchNode]'s enabled flips (the node's own
 * start block: an enabled node animates to its maximum stretch).
 */
class ReconcileLoopBlock(
    val target: Any,
    completion: Continuation<*>?,
    val label: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (label == 6) {
            val node = target as OverscrollStretchNode
            if (node.enabled) {
                node.animateToMax()
            }
            return
        }
        val manager = target as PlaybackSyncManager
        while (scope.isActive && manager.hasActiveSession()) {
            delay(15_000L)
            manager.fetchAndReconcile("reconcile")
        }
    }
}
