package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

/**
 * The playlist page's download of all its tracks: a button labelled by PlaylistDialogLambda kind 0
 * ("Скачать всё", "Скачивание..." while it runs) that runs PlaylistArtworkSync.enqueueDownloads on the
 * offline store (its flag and message are the two states it clears and fills); the message below.
 */
fun playlistDownloadAll(playlistId: String, library: LibraryStore, offline: OfflineStore, api: BackendApi, composer: Any?) = composeIn(composer) {
    val loading = remember(playlistId) { wm4.of<Any?>(false) }
    val message = remember(playlistId) { wm4.of<Any?>(null) }
    val scope = rememberCoroutineScope()
    val active = loading.value == true
    TextButton(onClick = {
        if (!active) {
            loading.value = true
            message.value = null
            scope.launch { PlaylistArtworkSync(library, playlistId).enqueueDownloads(offline, 0, api, loading, message) }
        }
    }) { PlaylistDialogLambda(0.toByte(), active).invoke(xm2.of(currentComposer), 0) }
    (message.value as String?)?.let { Text(it) }
}

/**
 * The app's download of playlist [playlistId] (PlaylistArtworkSync.enqueueDownloads): TrackListLoader
 * fetches its tracks from the server (at least [limit] when positive) into a list that starts empty,
 * queues them on [target], then clears [loading] and tells the outcome in [message].
 */
suspend fun MusicUiUtils.enqueueOfflineDownloads(
    repository: LibraryStore,
    playlistId: String,
    limit: Int,
    target: OfflineStore,
    api: BackendApi,
    loading: wm4<Any?>,
    message: wm4<Any?>,
) = TrackListLoader(false, limit, repository, repository.loadPlaylistEntry(playlistId), target, api, wm4.of<Any?>(emptyList<TrackItem>()),
    wm4.of<Any?>(emptyList<TrackItem>()), loading, message).load()
