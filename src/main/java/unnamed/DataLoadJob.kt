/*
 * Switches to the main dispatcher and runs a ReplaceItemCoroutine built from the stored index,
 * count, delay, controller and tag, plus the entry resolved through scope. load suspends until
 * that block finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataLoadJob(
    private val startIndex: Int,
    private val count: Int,
    private val delayMillis: Long,
    private val scope: TrackInfo2,
    private val repository: PlaybackController,
    private val input: QueueEntry,
    private val tag: String,
) {
    suspend fun load() {
        // scope.resolve(input) is an argument, so it runs before the switch, on the caller's
        // dispatcher.
        withContext(
            Dispatchers.Main,
            ReplaceItemCoroutine(
                startIndex,
                count,
                delayMillis,
                repository,
                scope,
                scope.resolve(input),
                tag,
                null,
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
    }
}
