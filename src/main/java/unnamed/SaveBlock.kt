package unnamed

import kotlin.coroutines.Continuation
import music.aoi.shared.api.BackendApi

/**
 * The album page's save toggle (LaunchTask kinds 0 and 1; its body is not in the first commit),
 * worked out from the favourite toggle it shares its store with (WidgetFeedback, ActionRunner2 kind 2):
 * the switch's state turns on and the page's item, built from the values handed in, goes into the
 * store's favourites playlist through LibraryStore.updateSelection; without a favourites playlist
 * or an id the state goes back. The other values handed in are not read.
 */
class SaveBlock(
    private val savedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") text: String?,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") secondState: MutableState<*>?,
    @Suppress("UNUSED_PARAMETER") thirdState: MutableState<*>?,
    private val id: String?,
    private val albumName: String?,
    private val duration: String?,
    private val platform: String?,
    private val store: LibraryStore,
    @Suppress("UNUSED_PARAMETER") api: BackendApi?,
    @Suppress("UNUSED_PARAMETER") config: ClientConfig?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        savedState.value = true
        val favoritesId = store.playlistsFlow.value.firstOrNull { isFavorites(it) }?.id
        if (favoritesId == null || id.isNullOrBlank()) {
            savedState.value = false
            return Unit
        }
        val entry = TrackItem(favoritesId, id, title.orEmpty(), album = albumName, durationSeconds = duration?.toIntOrNull(), provider = platform)
        LibraryStore.updateSelection(store, favoritesId, entry, null, null, 24)
        return Unit
    }
}
