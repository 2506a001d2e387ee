package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/** The track a wave is built from (StreamActionCoroutine kind 14), as the search row's wave action (TrackActionTask) hands it. */
typealias PlaybackQueue = TrackInfo

/** The session a wave is built with (StreamActionCoroutine kind 14), as the search row's wave action hands it. */
typealias WaveSettings = AuthSessionManager

/** Starts a wave from [item]: the first commit's loadSearchResults, with the arguments kind 14 hands. */
internal suspend fun startTrackWave(
    controller: PlaybackController,
    queue: PlaybackQueue,
    item: SearchItem,
    settings: WaveSettings,
    api: BackendApi,
): Boolean = loadSearchResults(settings, queue, item, controller, api)
