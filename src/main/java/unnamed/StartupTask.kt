/*
 * Mode 0 publishes a true state, mode 1 reconciles under the "foreground" label, and every other
 * mode runs the "startup" path.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs one of the [PlaybackSyncManager] startup steps, selected by [mode]. */
internal class StartupTask(
    val manager: PlaybackSyncManager,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> manager.publishState(true)
            1 -> manager.fetchAndReconcile("foreground")
            else -> {
                manager.fetchAndReconcile("startup")
                // Set only after fetchAndReconcile returns, so this path never marks running
                // before its fetch is done.
                manager.running = true
            }
        }
    }
}
