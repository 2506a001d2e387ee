package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The reconcile loop of [PlaybackSyncManager] (label 5 of its merged block): while a local session
 * is active, fetches the remote state every 15 s and reconciles it.
 */
class ReconcileLoopBlock(
    val manager: PlaybackSyncManager,
    completion: Continuation<*>?,
    val label: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && manager.hasActiveSession()) {
            delay(15_000L)
            manager.fetchAndReconcile("reconcile")
        }
    }
}
