package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.UserPlaybackStateDto

/**
 * Puts a remote playback state on the local player (PlaybackSyncManager runs it on the main
 * dispatcher). When the local player already holds the track, only the position moves; otherwise
 * the remote queue is loaded at [index] and [position]. The player plays only when the remote state
 * is playing and no other device is taking playback.
 */
class ApplyRemoteStateBlock(
    val shouldTransferPlayback: Boolean,
    val manager: PlaybackSyncManager,
    val keepLocalQueue: Boolean,
    val position: Long,
    val durationMs: Long?,
    val currentTrack: TrackInfo?,
    val trackId: String,
    val queue: List<QueueEntry>,
    val index: Int,
    val dto: UserPlaybackStateDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = manager.playerState
        val playWhenReady = dto.isPlaying && !shouldTransferPlayback
        if (keepLocalQueue) {
            player.seekTo(position)
            player.activePlayer.setPlayWhenReady(playWhenReady)
        } else {
            player.setQueue(queue, index, dto.contextTitle.orEmpty(), dto.playlistId, playWhenReady, position, false)
        }
        player.setShuffleEnabled(dto.shuffle)
        player.activePlayer.setRepeatMode(
            when (dto.repeatMode) {
                "track" -> 1
                "queue" -> 2
                else -> 0
            }
        )
        // The length is shown before the player has read it from the stream.
        if (durationMs != null) player.durationState.longValue = durationMs
    }
}
