package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

/**
 * ActionRunner2 kind 0, the home favourites shortcut (its body, PlayFavoritesCoroutine, is left
 * out): plays the library's favourites playlist from its first track through the player, then
 * runs onDone.
 */
class LibraryActionCoroutine(
    private val store: LibraryStore,
    @Suppress("UNUSED_PARAMETER") offline: OfflineStore,
    @Suppress("UNUSED_PARAMETER") session: AuthSessionManager,
    private val api: BackendApi,
    private val player: PlaybackController,
    private val notices: SessionLock,
    private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure (a guest has no library) is logged and told, as PlayFavoritesCoroutine does.
        runCatching {
            val favorites = store.loadLists().firstOrNull { isFavorites(it) } ?: return
            val quality = player.streamQuality()
            val entries = store.fetchPlaylists(favorites.id, 0).mapNotNull { it.toSearchItem().resolveSearchStream(api, quality) }
            if (entries.isEmpty()) return
            withContext(Dispatchers.Main) {
                player.setQueue(entries, 0, favorites.title)
                onDone.invoke()
            }
        }.onFailure {
            if (it is kotlinx.coroutines.CancellationException) throw it
            android.util.Log.e("AoiApp", "play_favorites_failed", it)
            withContext(Dispatchers.Main) { notices.runExclusive("unable to play favorites") }
        }
    }
}
