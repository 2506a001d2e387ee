package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import music.aoi.shared.api.BackendApi

// The steps of a playlist's staged queue (PlaylistTrackLoader and its page collector), worked out
// from their callers and names.

/** The track a playlist play request starts from, as the loader and its page collector hand it on. */
typealias PlaybackUiState = TrackItem

/**
 * A stage's tracks for the queue (the loader's normalisation, off the main thread): each through
 * [transform], those that come back as tracks with a stream at the player's quality.
 */
class QueueTrackResolver(
    private val tracks: List<TrackItem>,
    private val api: BackendApi,
    private val player: PlaybackController,
    private val transform: Function1<Any?, Any?>,
) {
    fun run(): List<TrackItem> {
        val quality = player.streamQuality()
        return tracks.mapNotNull { transform.invoke(it) as? TrackItem }
            .filter { it.toLibraryTrack().resolveStream(api, quality, null) != null }
    }
}

/**
 * Applies a stage's tracks to the player on the main thread: nothing once a newer request has taken
 * [generation]; with a [seed] already playing, the queue becomes the stage's entries with the playing
 * entry kept at its track's place (reorderQueue plays on); without one, the entries play from
 * [startIndex] as playlist [playlistId]'s queue. The stage is logged and [markLoading] runs after.
 */
@Suppress("UNUSED_PARAMETER")
class ExpandQueueAction(
    private val token: Int,
    private val playlistId: String,
    private val tracks: List<TrackItem>,
    private val normalized: List<TrackItem>,
    private val trackCount: Int,
    private val player: PlaybackController,
    current: PlaybackUiState,
    private val startIndex: Int,
    private val seed: QueueEntry?,
    sourceId: String,
    forceRefresh: Boolean,
    private val markLoading: Function0<Unit>,
    private val reason: String,
    private val generation: MutableState<Int>,
) {
    fun run() {
        if (token != generation.value) return
        val api = player.backendApi ?: return
        val quality = player.streamQuality()
        val playing = if (seed != null) player.currentItem() else null
        val entries = normalized.mapNotNull { track ->
            if (playing != null && playing.track.id == track.id) playing else track.toLibraryTrack().resolveStream(api, quality, null)
        }
        if (playing != null && entries.any { it === playing }) {
            player.reorderQueue(entries)
        } else {
            player.setQueue(entries, startIndex.coerceIn(0, maxOf(entries.size - 1, 0)), null, playlistId, true, 0L, false)
        }
        QueueResultLog.logQueueResult(playlistId, token, tracks.size, normalized.size, trackCount, startIndex, reason, player.getQueue().size, false)
        markLoading.invoke()
    }
}

/** The playlist queue's log: one line a stage's outcome, with its sizes (the playlist id cut to 8 characters). */
object QueueResultLog {
    fun logQueueResult(playlistId: String, token: Int, source: Int, normalized: Int, expected: Int, startIndex: Int, outcome: String, queueSize: Int, superseded: Boolean) {
        AppLogger.instance.logInfo(
            "PlaylistPlayback",
            "queue_$outcome | playlistId=${playlistId.take(8)} token=$token source=$source normalized=$normalized " +
                "expected=$expected startIdx=$startIndex queue=$queueSize superseded=$superseded"
        )
    }
}
