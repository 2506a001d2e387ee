package unnamed

import android.content.Context
import com.talvador.music.AoiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The player's network retry (PlaybackController.scheduleNetworkRetry) and the steps PlayerCoroutine.kt
// and BackendReachabilityCheck call, worked out from their callers.

/** Launches the retry of [track] at queue [index]: BackendReachabilityCheck waits for the backend, then retryPlaybackAfterTimeout plays on. */
fun launchNetworkRetry(controller: PlaybackController, endpoint: String, track: TrackInfo, index: Int): Job =
    controller.ioScope.launch { BackendReachabilityCheck(controller.backendApi, endpoint, controller, track, index).invoke(this) }

/** Whether the recovery wait is still needed (awaitRecovery's check): its scope runs and the player still holds [track] at [index]. */
class BackendCallCoroutine(
    private val scope: CoroutineScope,
    private val player: PlaybackController,
    private val track: TrackInfo,
    private val index: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = scope.isActive && player.getCurrentTrack()?.id == track.id && player.getCurrentIndex() == index
}

/** The album page whose rows appear one by one (PlayerCoroutine.waitForAlbumCount): its state. */
typealias AlbumDetail = AlbumState

/** Plays [tracks] from [index] through the app's player, each at the player's stream quality (a track with no stream is left out). */
fun queueTracks(tracks: List<TrackInfo>, context: Context, index: Int) {
    val player = (context.applicationContext as AoiApplication).repository
    val api = player.backendApi ?: return
    val entries = tracks.mapNotNull { it.resolveStream(api, player.streamQuality(), null) }
    player.setQueue(entries, index, null)
}
