package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/*
 * The album card's row actions as SearchItemLambda builds them (kind 0 in its first branch, 1 in
 * the second; both run the same body): each is the AlbumPlaylist.kt function that takes the same
 * values in the same order, the tapped item last.
 */

/** The card's header tap: toggleSelection (the selected album id, then the album). */
class SelectItemLambda(private val key: SearchKey, private val selected: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = toggleSelection(selected as MutableState<String?>, key as AlbumGroup)
}

/** A track's offline save: openItemDetails (the scope, the offline store, the api, the message state). */
class OfflineActionLambda(
    private val scope: CoroutineScope, private val store: OfflineStore, private val api: BackendApi, private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) = openItemDetails(scope, store, api, message as MutableState<Boolean>, item as SearchItem)
}

/** A track's start: startTrackLoad (the scope, the session, the player, the api, the dismiss, the state). */
class SessionActionLambda(
    private val scope: CoroutineScope, private val session: AuthSessionManager, private val player: PlaybackController,
    private val api: BackendApi, private val onStatus: Function0<*>, private val busy: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) =
        startTrackLoad(scope, session, player, api, onStatus as () -> Unit, busy as MutableState<Boolean>, item as SearchItem)
}

/** The album's "В плейлист": showAlbumState (the config, the store, the track cache, the two sheet states, the album, the query, the api, the item). */
class PendingItemLambda(
    private val key: SearchKey, private val item: SearchItem, private val cache: MutableState<*>, private val subtitle: MutableState<*>,
    private val query: String, private val config: ClientConfig, private val store: LibraryStore, private val api: BackendApi,
    private val source: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = showAlbumState(
        config, store, cache as MutableState<Map<String, SearchCacheEntry>>, subtitle as MutableState<String?>,
        source as MutableState<PlaylistSource?>, key as AlbumGroup, query, api, item,
    )
}

/** The album's track load again ("Повторить"): resolveTrackAsync (the config, the scope, the store, the track cache, the chosen versions, the album, the query, the running loads, the api). */
class ResultItemLambda(
    private val key: SearchKey, private val query: String, private val config: ClientConfig, private val loads: Map<*, *>,
    private val scope: CoroutineScope, private val cache: MutableState<*>, private val versions: MutableState<*>,
    private val store: LibraryStore, private val api: BackendApi, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = resolveTrackAsync(
        config, scope, store, cache as MutableState<Map<String, SearchCacheEntry>>, versions as MutableState<Map<String, String>>,
        key as AlbumGroup, query, loads as MutableMap<String, kotlinx.coroutines.Job>, api,
    )
}
