/*
 * Publishes the playing state, waiting 2500 ms first only when the update is neither immediate nor
 * playing. It then stores the separate inner flag as lastPlaying.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SchedulePublishBlock(
    val `$immediate`: Boolean,
    val `$playing`: Boolean,
    val `this$0`: PlaybackSyncManager,
    val `$playing_inner`: Boolean,
    `$completion`: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (!`$immediate` && !`$playing`) delay(2500)
        `this$0`.publishState(`$playing`)
        `this$0`.lastPlaying = `$playing_inner`
    }
}
