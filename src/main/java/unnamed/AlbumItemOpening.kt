package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/** Where the album page's row action (openItemDetails) sends a track: the offline store (SearchItemLambda hands it its OfflineStore). */
typealias ItemNavigator = OfflineStore

/** What the album page's track start (startTrackLoad) is handed: the session (SearchItemLambda and SwitchLambda hand in their AuthSessionManager); nothing reads it. */
typealias PlaybackFeedback = AuthSessionManager

/**
 * The row's offline save of [item]: BackgroundTaskCoroutine's kind 5 (the same four values in order):
 * the track is downloaded into [navigator] and the outcome's message put in [busy].
 */
suspend fun openItem(item: SearchItem, navigator: ItemNavigator, api: BackendApi, busy: MutableState<Boolean>) {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskCoroutine(item, navigator, api, busy) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
}
