package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/**
 * The player's offline save (DeferredActionRunner kind 9, kind 0 here): starts the track's download
 * and shows what came of it in [message], as the search row's save does (BackgroundTaskCoroutine's
 * resolveSearchItemUrl).
 */
class OfflineSaveTask(
    val track: TrackInfo,
    val store: OfflineStore,
    val api: BackendApi,
    val message: androidx.compose.runtime.MutableState<Any?>,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.value = downloadTrack(track, store, api)
    }
}
