package unnamed

import music.aoi.shared.api.SearchItem

/**
 * A search result menu's favourite toggle (SearchFavoriteAction kind 0 remembers it; worked out from
 * that row's labels and captures): the shown state flips at once (onToggle), then the result's track
 * (the library's entry, else the result itself) goes into or out of the store's favourites, as the
 * app's other favourite toggles do. The playlist key and the map it is handed are not read.
 */
class ToggleFavoriteCallback(
    private val store: LibraryStore,
    private val track: TrackItem?,
    @Suppress("UNUSED_PARAMETER") key: String?,
    @Suppress("UNUSED_PARAMETER") tracks: Map<*, *>?,
    private val onToggle: Function1<Any?, Any?>,
    private val item: SearchItem,
    private val isFavorite: Boolean,
) : () -> Unit {
    override fun invoke() {
        onToggle(!isFavorite)
        val info = track?.toLibraryTrack() ?: item.toTrack(false) ?: return
        WidgetFeedback.toggleFavorite(store, info)
    }
}
