package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The local side of a remote change, on the main dispatcher: mode 0 (the remote session was
 * cleared) empties the local queue, mode 1 (another device took playback) pauses the local player.
 */
class ClearPublishedBlock(
    val manager: PlaybackSyncManager,
    completion: Continuation<*>?,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> manager.playerState.resetQueue()
            else -> manager.playerState.pause()
        }
    }
}
