package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi

/*
 * A track list row's remembered actions whose bodies the first commit does not hold (TrackListScreen
 * and ScreenContentLambda4 build them): each takes the same values, in its own order, as the action
 * at the same place of the same row in a sibling that has it (SettingsContent, TrackListScreen), so
 * each hands on to it.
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

/**
 * The row's tap: ReorderTask (play from the list at the row, or, while selecting, the row in or out
 * of the selection); its list form (TrackListScreen) or its form over the state holding the list
 * (ScreenContentLambda4, whose one index serves as both of the task's).
 */
class TrackPlayAction private constructor(task: ReorderTask) : Function0<Any?> by task {
    constructor(
        track: TrackItem, tracks: List<*>, sourceId: String?, position: Int, index: Int, playlist: PlaylistEntry,
        selectionMode: MutableState<*>, selection: MutableState<*>, flag: Boolean, player: PlaybackController, onRetry: Function0<*>,
        scope: CoroutineScope, loadingState: MutableState<*>, api: BackendApi, onAction: Function1<*, *>, store: LibraryStore,
    ) : this(
        ReorderTask(
            track, sourceId, position, tracks, index, playlist, selectionMode, selection, player, onRetry, scope, loadingState, api,
            onAction, flag, store,
        )
    )

    constructor(
        track: TrackItem, sourceId: String?, position: Int, playlist: PlaylistEntry, selectionMode: MutableState<*>,
        selection: MutableState<*>, tracksState: r27<*>, player: PlaybackController, onRetry: Function0<*>, scope: CoroutineScope,
        state: MutableState<*>, api: BackendApi, onAction: Function1<*, *>, flag: Boolean, store: LibraryStore,
    ) : this(
        ReorderTask(
            track, sourceId, position, position, playlist, selectionMode, selection, tracksState as MutableState<*>, player, onRetry,
            scope, state, api, onAction, flag, store,
        )
    )
}

/** The row's long press (TrackListScreen's DispatchLambda4 kind 22: selection mode on with only this track). */
class TrackSelectAction(track: TrackItem, selectionMode: WritableState<Any?>, selection: WritableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function0<Any?> by DispatchLambda4(track, selectionMode, selection)

/** The row's album opening (TrackListScreen's DispatchLambda3 kind 15). */
class TrackOptionsAction(scope: CoroutineScope, store: LibraryStore, track: TrackItem, onOpen: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function0<Any?> by DispatchLambda3(scope, store, track, onOpen, 15)

/** The row's menu opening (TrackListScreen's LimitSupplier kind 28). */
class TrackCallbackAction(onMenu: Function1<*, *>, track: TrackItem, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function0<Unit> by LimitSupplier(onMenu, track, 28)

/** The row's label action (TrackTrailingAction's, TrackFavoriteToggle). */
class TrackDetailsAction(
    track: TrackItem, empty: Boolean, compact: Boolean, extras: Map<*, *>?, query: String?, store: LibraryStore, context: Any?,
    title: String?, onAction: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function0<Unit> by TrackFavoriteToggle(track, empty, compact, extras, query, store, context, title, onAction, 1)

/** The track helpers ScreenContentLambda4 reads under this name: a track's entry in a map of tracks (TrackUtils'). */
object AppExtensions {
    @JvmStatic fun findMatchForRecord(track: TrackEntry, index: Map<String, TrackEntry>): TrackEntry? = track.findMatchForRecord(index)
}

/** The row's label action beside the favourite icon: the track into or out of the favourites (TrackFavoriteToggle). */
class TrackTrailingAction(
    store: LibraryStore, track: TrackItem, context: Any?, titleText: String?, sourceId: String?, overrides: Map<*, *>?,
    onOpenAlbum: Any?, hasLyrics: Boolean, isLoggedIn: Boolean,
) : Function0<Unit> by TrackFavoriteToggle(track, hasLyrics, isLoggedIn, overrides, titleText, store, context, sourceId, onOpenAlbum, 1)
