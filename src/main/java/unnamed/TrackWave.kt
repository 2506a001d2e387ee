package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/** The track a wave is built from (StreamActionCoroutine kind 14), as the search row's wave action (TrackActionTask) hands it. */
typealias PlaybackQueue = TrackInfo

/** The session a wave is built with (StreamActionCoroutine kind 14), as the search row's wave action hands it. */
typealias WaveSettings = AuthSessionManager

/**
 * Starts a wave from [item]: the player plays its track, as the wave's first. False when the item
 * is no playable track. How the wave goes on past it (queue, settings) nothing in the first commit
 * tells, and the backend has no member for it.
 */
internal suspend fun startTrackWave(
    controller: PlaybackController,
    queue: PlaybackQueue,
    item: SearchItem,
    settings: WaveSettings,
    api: BackendApi,
): Boolean {
    val entry = item.resolveSearchStream(api, controller.streamQuality()) ?: return false
    controller.setQueue(listOf(entry), 0, item.title)
    return true
}
