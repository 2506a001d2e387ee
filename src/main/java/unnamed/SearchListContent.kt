package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The search screen's list (SearchUiUtils' showAddToPlaylistDialog hands it to the lazy column), written from its
 * call: the query field (typing sets the draft and the query the search runs on), the filter row, the recent queries
 * while the query is blank, the error with a retry while it shows, then the results: an "all" search's overview
 * (its tracks, artists and albums) or the filter's list (track groups, artists or albums, or plain tracks). A track
 * plays its list from it; an artist or album opens its page with its item. The artist and album openers are the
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
    coroutineScope: Any?,
    session: Any?,
    private val typeState: MutableState<SearchFilter>,
    committedState: Any?,
    private val retryState: MutableState<Int>,
    focusControl: Any?,
    private val recentQueries: List<*>,
    currentPlaylist: Any?,
    private val errorState: MutableState<Any?>,
    tracksState: Any?,
    private val pageState: MutableState<Any?>,
    keyboard: Any?,
    hasMoreState: Any?,
    offsetState: Any?,
    groupArtState: Any?,
    entityArtState: Any?,
    favoriteId: String?,
    library: Any?,
    private val api: BackendApi,
    private val player: PlaybackController,
    onOpenPlayer: Any?,
    onReturn: Any?,
    private val onOpenArtist: Function1<Any?, Unit>,
    private val onOpenAlbum: Function1<Any?, Unit>,
    savedByIdState: Any?,
    savedIndexState: Any?,
    favoriteMapsState: Any?,
    private val rankedGroups: List<*>,
    entities: List<*>,
    otherPlaylists: Any?,
    downloads: Any?,
    context: Any?,
    pickerState: Any?,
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
            for (track in overview.tracks) trackRow(scope, track, overview.queue, overview.query)
            for (artist in overview.artists) entityRow(scope, artist, onOpenArtist)
            for (album in overview.albums) entityRow(scope, album, onOpenAlbum)
        } else {
            val groups = rankedGroups.filterIsInstance<RawSearchGroup>()
            for (row in displayList) {
                when (val value = if (row is Pair<*, *>) row.first else row) {
                    is RawSearchGroup -> trackRow(scope, value, groups, queryState.value)
                    is EntityGroup -> entityRow(scope, value, if (typeState.value == SearchFilter.Albums) onOpenAlbum else onOpenArtist)
                    is SearchItem -> scope.item { Text(value.resolveSearchTitle()) }
                }
            }
        }
    }

    private fun trackRow(scope: LazyListScope, track: RawSearchGroup, queue: List<RawSearchGroup>, query: String) = scope.item {
        Text(
            listOfNotNull(track.primary.resolveSearchTitle(), track.primary.subtitle).joinToString(" — "),
            modifier = Modifier.clickable { queueMatchedTracks(queue.ifEmpty { listOf(track) }, track, emptyMap(), api, player, query) },
        )
    }

    private fun entityRow(scope: LazyListScope, group: EntityGroup, open: Function1<Any?, Unit>) = scope.item {
        Text(group.primary.title, modifier = Modifier.clickable { open(group.primary) })
    }
}
