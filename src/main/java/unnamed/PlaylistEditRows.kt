package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The own playlist page's editing (its composable is lost; PlaylistDetailRoute hands it the route's actions):
 * "Переименовать" opens the editor (onEdit, RouteLinkHandler kind 9), "Добавить треки" the search for it
 * (onAddTracks, kind 10), "Поделиться" makes it public and offers its link (DeferredActionRunner kind 10);
 * then each track the store holds for it, with its moves up and down (QueueMoveAction kinds 0 and 1, saved
 * by FilteredListLambda) and its removal (processTrackList). A system playlist keeps its title and visibility.
 */
fun playlistEditRows(playlistId: String, library: LibraryStore, onEdit: Function1<Any?, Any?>, onAddTracks: Function1<Any?, Any?>, composer: Any?) = composeIn(composer) {
    val entry = library.playlistsFlow.collectAsState().value.firstOrNull { it.id == playlistId }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val tracks = remember(playlistId) { wm4.of<Any?>(emptyList<TrackItem>()) }
    val hidden = remember(playlistId) { wm4.of<Any?>(emptySet<String>()) }
    val keys = remember(playlistId) { wm4.of<Any?>(emptyList<String>()) }
    val sharing = remember(playlistId) { wm4.of<Any?>(false) }
    val shareOpen = remember(playlistId) { wm4.of<Any?>(true) }
    LaunchedEffect(playlistId) { runCatching { library.loadItems(playlistId) } }
    LaunchedEffect(playlistId) { library.itemsFor(playlistId).collect { tracks.value = it } }
    if (entry != null && !entry.system) {
        Row {
            TextButton(onClick = { onEdit.invoke(playlistId) }) { Text("Переименовать") }
            TextButton(onClick = { onAddTracks.invoke(playlistId) }) { Text("Добавить треки") }
            TextButton(onClick = { DeferredActionRunner(scope, sharing, library, entry, context, shareOpen).invoke() }) { Text("Поделиться") }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (tracks.value as List<TrackItem>).forEachIndexed { index, track ->
        key(track.itemId ?: track.id) {
            Row {
                Text(listOfNotNull(track.title, track.artist).joinToString(" — "))
                TextButton(onClick = { QueueMoveAction(index, track, scope, tracks, hidden, keys, library, playlistId, 0).invoke() }) { Text("↑") }
                TextButton(onClick = { QueueMoveAction(index, track, scope, tracks, hidden, keys, library, playlistId, 1).invoke() }) { Text("↓") }
                TextButton(onClick = { scope.launch { runCatching { processTrackList(library, track) {} }.onFailure { if (it !is CancellationException) Toast.makeText(context, "Не удалось убрать трек", Toast.LENGTH_SHORT).show() } } }) { Text("Убрать") }
            }
        }
    }
}

/**
 * The page below the edit rows (PlaylistDetailRoute's playlist screen, [page] composed with its composer), composed anew,
 * and so loaded again, each time the store's entry of the playlist changes: a move, removal or addition the server took.
 */
fun reloadOnEdits(playlistId: String, library: LibraryStore, page: Function1<Any?, Any?>, composer: Any?) = composeIn(composer) {
    key(library.playlistsFlow.collectAsState().value.firstOrNull { it.id == playlistId }) { page.invoke(xm2.of(currentComposer)) }
}
