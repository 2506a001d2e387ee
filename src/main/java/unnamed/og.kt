package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies of PlayerScreens' effects on four captured values, picked by kind. Kind 13 is
 * QueueList's settle effect: each page the pager comes to, when the user turned it (not the sync
 * effect, yf5, which sets the shared flag) and the player is on another entry, is played. Kind 14
 * is the lyrics source effect (written: its body is not in the first commit).
 */
class og(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            13 -> {
                val pagerState = first as vq1
                val queue = second as List<*>
                val player = third as PlaybackController
                val programmaticScroll = fourth as wm4<Any?>
                snapshotFlow { pagerState.index() }.collect { page ->
                    if (programmaticScroll.value != true && page in queue.indices && page != player.getCurrentIndex()) {
                        player.playAtIndex(page, "player_pager")
                    }
                }
            }
            14 -> {
                // The lyrics source effect (its body is not in the first commit; worked out from what
                // it captures): when the track changes, its lyrics are looked up at the chosen source,
                // so LyricsResolver's cache holds them.
                val track = first as TrackInfo? ?: return
                val source = (fourth as androidx.compose.runtime.State<*>).value as LoadOptions
                val durationMs = (track.durationSeconds ?: 0) * 1000L
                runCatching {
                    LyricsResolver.resolveFlow(track, durationMs, second as music.aoi.shared.api.BackendApi, third as LibraryStore, source).collect {}
                }
            }
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}
