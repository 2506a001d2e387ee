package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The search screen's list (SearchUiUtils' showAddToPlaylistDialog hands it to the lazy column), written from its
 * call: the query field (typing sets the draft and the query the search runs on), the filter row, the recent queries
 * while the query is blank, the error with a retry while it shows, then the results: an "all" search's overview
 * (its best match under "Лучшее совпадение", its tracks, artists and albums) or the filter's list, the first
 * commit's SearchResultRow for each result as ScreenEffectHandler (its left-out twin, same values) builds them;
 * with nothing found, the first commit's empty state (ScreenActionLambda 0's
 * title and hint). An overview's track row is the first commit's showSearchItemMenu (a tap plays its list from it; its menu adds
 * it to a playlist through the picker sheet (or, searching for a playlist, to that playlist as the first commit's
 * playlistTrackAction does, its message shown under the row) or downloads it, the download's outcome shown under the row) with PlaylistToggle, the favourites toggle, beside it;
 * an artist or album opens its page with its item. The artist and album openers are the
 * route's RouteLinkHandler 6 and 7, which come in the screen's 10th and 11th callback slots (named onOpenAlbum and
 * onOpenPlaylist there; the 9th is the route's SearchReturnHandler). The screen's other values (focus, keyboard,
 * artwork, saved tracks, playlists, downloads, picker, counts) are taken as given.
 */
@Suppress("UNCHECKED_CAST")
class SearchListContent(
    private val showError: Boolean,
    private val displayList: List<*>,
    focusTarget: Any?,
    fieldState: Any?,
    private val draftState: MutableState<String>,
    expandedState: Any?,
    private val queryState: MutableState<String>,
    private val coroutineScope: Any?,
    private val session: Any?,
    private val typeState: MutableState<SearchFilter>,
    private val committedState: Any?,
    private val retryState: MutableState<Int>,
    focusControl: Any?,
    private val recentQueries: List<*>,
    private val currentPlaylist: PlaylistEntry?,
    private val errorState: MutableState<Any?>,
    tracksState: Any?,
    private val pageState: MutableState<Any?>,
    keyboard: Any?,
    hasMoreState: Any?,
    offsetState: Any?,
    private val groupArtState: Any?,
    private val entityArtState: Any?,
    private val favoriteId: String?,
    private val library: Any?,
    private val api: BackendApi,
    private val player: PlaybackController,
    private val onOpenPlayer: Any?,
    private val onReturn: Any?,
    private val onOpenArtist: Function1<Any?, Unit>,
    private val onOpenAlbum: Function1<Any?, Unit>,
    private val savedByIdState: Any?,
    private val savedIndexState: Any?,
    private val favoriteMapsState: Any?,
    private val rankedGroups: List<*>,
    private val entities: List<*>,
    private val otherPlaylists: Any?,
    private val downloads: Any?,
    private val context: Any?,
    private val pickerState: Any?,
    loadedCountState: Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OutlinedTextField(
                value = queryState.value,
                onValueChange = { draftState.value = it; queryState.value = it },
                singleLine = true,
                placeholder = { Text("Поиск") },
            )
        }
        scope.item {
            Row {
                for (filter in SearchFilter.entries) {
                    SearchFilterSegment(Modifier, filter.label, { typeState.value = filter }, typeState.value == filter)
                }
            }
        }
        if (queryState.value.isBlank()) {
            for (query in recentQueries.filterIsInstance<String>()) {
                scope.item { Text(query, modifier = Modifier.clickable { draftState.value = query; queryState.value = query }) }
            }
        }
        val error = errorState.value as SearchError?
        if (showError && error != null) {
            scope.item {
                Text(error.title)
                Text(error.subtitle)
                TextButton(onClick = { retryState.value = retryState.value + 1 }) { Text("Повторить") }
            }
        }
        val overview = pageState.value as SearchResult?
        if (overview != null) {
            overview.bestTrack?.let { best ->
                scope.item { Text("Лучшее совпадение") }
                trackRow(scope, best, overview.queue, overview.query)
            }
            if (overview.bestTrack == null && overview.tracks.isEmpty() && overview.artists.isEmpty() && overview.albums.isEmpty() &&
                !overview.loadingTracks && !overview.loadingArtists && !overview.loadingAlbums) {
                emptyState(scope)
            }
            for (track in overview.tracks) trackRow(scope, track, overview.queue, overview.query)
            for (artist in overview.artists) entityRow(scope, artist, onOpenArtist)
            for (album in overview.albums) entityRow(scope, album, onOpenAlbum)
        } else {
            if (displayList.isEmpty() && queryState.value.isNotBlank() && !(showError && error != null)) {
                emptyState(scope)
            }
            if (typeState.value != SearchFilter.All) {
                // The rows as ScreenEffectHandler builds them: the first commit's SearchResultRow for each result.
                (scope as hh3).Y(displayList.size, null, { _: Int -> null }, ComposableLambda2(true, 802480018, SearchResultRow(
                    displayList, rankedGroups, entities, favoriteId, currentPlaylist, onReturn as Function1<*, *>, groupArtState as wm4<*>, api, player,
                    queryState as wm4<*>, coroutineScope as CoroutineScope, session as AuthSessionManager, typeState as wm4<*>, onOpenPlayer as Function0<*>,
                    committedState as wm4<*>, onOpenArtist, onOpenAlbum, library as LibraryStore, entityArtState as wm4<*>, savedByIdState as wm4<*>,
                    savedIndexState as wm4<*>, favoriteMapsState as wm4<*>, otherPlaylists as ArrayList<*>, downloads as OfflineStore?, context as android.content.Context,
                    pickerState as wm4<*>,
                )))
            } else {
                for (row in displayList) if (row is SearchItem) scope.item { Text(row.resolveSearchTitle()) }
            }
        }
    }

    private fun trackRow(scope: LazyListScope, track: RawSearchGroup, queue: List<RawSearchGroup>, query: String) = scope.item {
        val info = track.primary.toTrack(true)
        val store = library as LibraryStore?
        val favorites = store?.playlistsFlow?.collectAsState()?.value?.firstOrNull(::isFavorites)
        val index = (favoriteMapsState as? androidx.compose.runtime.State<*>)?.value as? MatchIndex
        val inFavorites = info != null && favorites != null && index != null && resolveSearchMatch(favorites.id, info, track.tracks, emptyMap(), emptyMap(), index).exactMatch
        val scope2 = coroutineScope as? CoroutineScope ?: androidx.compose.runtime.rememberCoroutineScope()
        val saved = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
        Row {
            showSearchItemMenu(
                AlbumGroup(track.key, track.tracks, track.primary, track.platforms, track.primary.artworkUrl), null, player,
                onClick = { queueMatchedTracks(queue.ifEmpty { listOf(track) }, track, emptyMap(), api, player, query) },
                onAddToPlaylist = {
                    if (info != null && store != null && currentPlaylist != null) scope2.launch { runCatching { playlistTrackAction(store, saved, info, currentPlaylist, false) } }
                    else if (info != null) (pickerState as? MutableState<Any?>)?.value = PlaylistPickerRequest(info, emptySet())
                },
                onDownload = { val offline = downloads as OfflineStore?; if (info != null && offline != null) scope2.launch { saved.value = downloadTrack(info, offline, api) } },
                onStartWave = { if (info != null) TrackActionTask(scope2, session as AuthSessionManager, info, track.primary, player, api, onOpenPlayer as () -> Unit, saved).invoke() },
                onShare = { if (info != null) ShareAction(context as android.content.Context, track.primary, info, api, 6).invoke() },
            )
            if (favorites != null && info != null) PlaylistToggle(info, favorites, inFavorites, scope2, store) {}
        }
        saved.value?.let { Text(it) }
    }

    /** ScreenActionLambda 0's empty state: its title and hint (its ActionButton's body, a constructed lambda, draws nothing). */
    private fun emptyState(scope: LazyListScope) = scope.item {
        Text("Ничего не найдено")
        Text("Измените запрос или выберите другой раздел.")
    }

    private fun entityRow(scope: LazyListScope, group: EntityGroup, open: Function1<Any?, Unit>) = scope.item {
        Text(group.primary.title, modifier = Modifier.clickable { open(group.primary) })
    }
}
