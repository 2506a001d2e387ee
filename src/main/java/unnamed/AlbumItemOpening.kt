package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/** Opens a search item's page (the album page's openItemDetails hands it one). */
fun interface ItemNavigator {
    fun open(item: SearchItem)
}

/** What the album page's track start (startTrackLoad) is handed for feedback; nothing reads or tells its values. */
class PlaybackFeedback

/** Opens [item]'s page through [navigator], with [busy] set while it runs. */
fun openItem(item: SearchItem, navigator: ItemNavigator, api: BackendApi, busy: MutableState<Boolean>) {
    busy.value = true
    try {
        navigator.open(item)
    } finally {
        busy.value = false
    }
}
