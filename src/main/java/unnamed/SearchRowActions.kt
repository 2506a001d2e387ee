package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

// The actions of one search result row (SearchResultRow), worked out from what the row hands each
// one and the labels of its menu: the row's tap on a track, the menu's download, wave and share,
// the add to the selected playlist and the favourite toggle. Each hands on to the body the app
// has for it.

/** A tap on a track result: the results' track groups are queued, each as the version picked for it, from the tapped track's group (queueMatchedTracks), then onPlay runs. */
class SearchSelectionTask(
    @Suppress("UNUSED_PARAMETER") itemScope: Any?,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val onPlay: () -> Unit,
    private val groups: List<RawSearchGroup>,
    private val track: TrackInfo,
    private val api: BackendApi,
    private val player: PlaybackController,
    private val providers: androidx.compose.runtime.State<Map<String, String?>>,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") session: Any?,
    @Suppress("UNUSED_PARAMETER") searchType: Any?,
    @Suppress("UNUSED_PARAMETER") message: Any?,
) : () -> Unit {
    override fun invoke() {
        val picked = providers.value
        val current = groups.firstOrNull { group -> toSearchItem(group, picked[group.key]).toTrack(true)?.id == track.id } ?: return
        if (queueMatchedTracks(groups, current, picked, api, player, query.value)) onPlay()
    }
}

/** The menu's download: the track is saved offline (OfflineSaveTask), its outcome in message. */
class DownloadTrackAction(
    private val scope: CoroutineScope,
    private val track: TrackInfo,
    private val store: OfflineStore,
    private val api: BackendApi,
    private val message: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { OfflineSaveTask(track, store, api, message, null, 0).invoke(this) }
    }
}

/**
 * Two row actions: the menu's wave, started from the track's item (StreamActionCoroutine kind 14,
 * then onPlay), and the add to the selected playlist (runAddTrackToPlaylist), each reporting in
 * message.
 */
class TrackActionTask private constructor(private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit) : () -> Unit {

    constructor(
        scope: CoroutineScope, session: AuthSessionManager, track: TrackInfo, item: SearchItem, player: PlaybackController,
        api: BackendApi, onPlay: () -> Unit, message: MutableState<String?>,
    ) : this(scope, { StreamActionCoroutine(player, track, item, session, api, onPlay, message, null).invoke(this) })

    constructor(
        scope: CoroutineScope, store: LibraryStore, playlist: PlaylistEntry, entry: TrackItem, session: AuthSessionManager,
        query: MutableState<String>, filter: MutableState<SearchFilter>, message: MutableState<String?>,
    ) : this(scope, { runAddTrackToPlaylist(store, playlist, entry, session, query, filter, message) })

    override fun invoke() {
        scope.launch(block = block)
    }
}

/** The menu's share (SearchUiUtils.shareItem). */
class ShareAction(
    private val context: Context,
    private val item: SearchItem,
    private val track: TrackInfo,
    private val api: BackendApi,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = shareItem(context, item, track, api)
}

/**
 * The favourite toggle of a track result: the shown state flips at once (onToggle), then the track
 * is added to the owner's playlist, or taken out of it when it was in (by the matched entry's id,
 * else the track's); a failure puts the shown state back and its message in message.
 */
class TrackToggleAction(
    private val toggled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val track: TrackInfo,
    private val match: SearchMatch,
    private val store: LibraryStore,
    private val playlistId: String,
    private val entry: TrackItem,
    private val scope: CoroutineScope,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") query: Any?,
    @Suppress("UNUSED_PARAMETER") session: Any?,
    @Suppress("UNUSED_PARAMETER") searchType: Any?,
) : () -> Unit {
    override fun invoke() {
        onToggle(!toggled)
        scope.launch {
            MultiTaskCoroutine().runFavoriteToggle(store, playlistId, if (toggled) null else entry, { error ->
                onToggle(toggled)
                message.value = error.message
            }, match.entryId ?: track.id, null)
        }
    }
}
