package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/*
 * A track list row's three remembered actions whose bodies the first commit does not hold
 * (TrackListScreen builds them): each takes the same values, in its own order, as the playlist
 * row's action at the same place of the same row (SettingsContent), so each hands on to it.
 */

/** The row's action (TrackRowMenuAction's values in the same order). */
class TrackMenuAction(
    track: TrackItem, context: Any?, listener: Any?, player: Any?, sourceId: String?, scope: Any?, queueState: Any?,
    favoriteIdsState: Any?, playlistNameState: Any?, searchQueryState: Any?, selectionState: Any?, settingsState: Any?,
    api: Any?, onAction: Function1<Any?, Any?>, store: Any?,
) : Function1<Any?, Unit> by TrackRowMenuAction(
    track, context, listener, player, sourceId, scope, queueState, favoriteIdsState, playlistNameState, searchQueryState,
    selectionState, settingsState, api, onAction, store, 0,
)

/** The row's tap: ReorderTask's list form (play from the list at the row, or, while selecting, the row in or out of the selection). */
class TrackPlayAction(
    track: TrackItem, tracks: List<*>, sourceId: String?, position: Int, index: Int, playlist: PlaylistEntry,
    selectionMode: MutableState<*>, selection: MutableState<*>, flag: Boolean, player: PlaybackController, onRetry: Function0<*>,
    scope: CoroutineScope, loadingState: MutableState<*>, api: BackendApi, onAction: Function1<*, *>, store: LibraryStore,
) : Function0<Any?> by ReorderTask(
    track, sourceId, position, tracks, index, playlist, selectionMode, selection, player, onRetry, scope, loadingState, api,
    onAction, flag, store,
)

/** The row's label action beside the favourite icon: the track into or out of the favourites (TrackFavoriteToggle). */
class TrackTrailingAction(
    store: LibraryStore, track: TrackItem, context: Any?, titleText: String?, sourceId: String?, overrides: Map<*, *>?,
    onOpenAlbum: Any?, hasLyrics: Boolean, isLoggedIn: Boolean,
) : Function0<Unit> by TrackFavoriteToggle(track, hasLyrics, isLoggedIn, overrides, titleText, store, context, sourceId, onOpenAlbum, 1)
