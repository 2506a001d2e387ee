/*
 * Holds suspend helpers used from playback code: a guarded network retry, a pager scroll to an
 * index, a stepped counter over album items and a suspend wrapper for queueing tracks.
 */
@file:JvmName("QueueOperations")

package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState as StateHolder // the counter is a snapshot state; the class StateHolder is another thing

suspend fun retryPlaybackAfterTimeout(
    player: PlaybackController,
    track: TrackInfo2,
    index: Int,
    networkRetry: Boolean,
) {
    // Both checks return early when the player has moved to another track or index, so the retry
    // only acts on the track and index passed in.
    if (track.id != player.getCurrentTrack()?.id) return
    if (player.getCurrentIndex() != index) return
    val pos = player.retryPositionMillis
    if (!networkRetry) {
        Log.w("AoiPlayer", "playback_network_retry timeout pos=${pos}ms track=${track.title}")
        player.scheduleNetworkRetry(player.retryPositionMillis)
    } else {
        player.retryNetworkPlayback(track, index, pos)
    }
}

suspend fun awaitSkipSettle(scope: FlingScope, list: ListPagerState, index: Int) {
    val source = ListScrollScope(scope, list, 0.toByte())
    val density = list.state.value.density
    runScrollAnimation(source, index, 100, density)
}

suspend fun waitForAlbumCount(album: AlbumDetail, counter: StateHolder<Int>) {
    val total = album.items.size
    // Example: 5 items start the counter at 1 and reach 5 after four 28 ms steps, while 0 or 1
    // items set it to the total and skip the loop.
    val minCount = if (total > 1) 1 else total
    counter.value = minCount
    while (counter.value < total) {
        kotlinx.coroutines.delay(28)
        counter.value = counter.value + 1
    }
}

suspend fun queueTracksSuspend(tracks: List<TrackInfo2>, context: Context, index: Int) {
    queueTracks(tracks, context, index)
}
