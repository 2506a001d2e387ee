/*
 * Wraps several loading steps (an album, a catalog page, a search of imported playlist tracks, a
 * lyrics lookup, a playlist file read and listen-together playlist setup) as suspend functions
 * that feed Compose state holders or a pending result. Some of them set a loading or busy flag
 * before the work and clear it on every exit, so a failure leaves the UI in the same state as a
 * normal finish. Failures are turned into error state, logged, or dropped, depending on the
 * function.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.api.LyricsLookupResponseDto
import music.aoi.shared.api.SearchItem
import java.util.HashSet

private suspend fun loadAlbumVariant(query: String, trackId: String, stateA: MutableState<AlbumState>, stateB: MutableState<Boolean>, uri: String, context: String, extra: String, pageSize: String, scope: LibraryStore, api: BackendApi, config: Settings2) {
    // Passes every argument to loadAlbum unchanged and in the same order.
    loadAlbum(query, trackId, stateA, stateB, uri, context, extra, pageSize, scope, api, config)
}

suspend fun openCatalogVariant(errorState: MutableState<Boolean>, query: String, stateB: MutableState<CatalogArtistState>, trackId: String?, uri: String?, context: String?, extra: String?, api: BackendApi, filter: SearchQuery) {
    // The flag is true only while openCatalogPage runs and is reset both after a normal return and
    // in the catch.
    errorState.value = true
    try {
        openCatalogPage(query, stateB, trackId, uri, context, extra, api, filter)
    } catch (throwable: Throwable) {
        // other failures are dropped (openCatalogPage shows its own error); the flag is reset
        // before a cancellation is passed on to the caller
        errorState.value = false
        if (throwable is CancellationException) throw throwable
    }
    errorState.value = false
}

private suspend fun fetchPlaylistVariant(scope: CoroutineScope, playlistTracks: List<String>, library: LibraryStore, query: String, trackId: String): List<SearchItem> {
    val seen = HashSet<String>()
    // Starts one async search per track id, each with a single-element list, so the searches run
    // in parallel in scope; a search that throws rethrows from its await.
    val pending = playlistTracks.map { t ->
        scope.async { library.searchImportedTracks(query, trackId, listOf(t), null) }
    }
    val directLoaded = ArrayList<SearchItem>()
    // Awaiting in list order keeps the results in the order of playlistTracks, whichever search
    // finishes first.
    for (deferred in pending) {
        directLoaded.addAll(deferred.await())
    }
    val result = ArrayList<SearchItem>()
    // keep only the first item for each provider and provider id
    for (item in directLoaded) {
        // For example, provider "x" with providerId "42" gives the key "x:42".
        val key = item.provider + ":" + item.providerId
        if (seen.add(key)) {
            result.add(item)
        }
    }
    return result
}

private suspend fun lyricsVariant(api: BackendApi, query: String, trackId: String, stateB: String, extra: String, pageSize: String, scope: String, target: Int?, request: LyricsLookupTask) {
    val result = request.result
    val dto: LyricsLookupResponseDto?
    try {
        // runCatching turns any exception into a logged failure and a null dto, and
        // withTimeoutOrNull gives null if the lookup takes longer than 20000 ms.
        val outcome = runCatching {
            withTimeoutOrNull(20000L, StreamActionCoroutine(api, query, trackId, stateB, extra, pageSize, target, null)) as LyricsLookupResponseDto?
        }
        val failure = outcome.exceptionOrNull()
        if (failure != null) {
            logError(scope + " id=" + trackId + ": " + failure.message, failure)
        }
        dto = outcome.getOrNull()
    } catch (throwable: Throwable) {
        result.complete(null)
        throw throwable
    }
    // Completed with the dto, or with null after a failure or a timeout.
    result.complete(dto)
}

internal suspend fun readFileVariant(context: Context, uri: Uri, displayName: MutableState<String?>, errorState: MutableState<String?>, loadingState: MutableState<Boolean>, tracksState: MutableState<List<*>>, importState: MutableState<Any?>, optionsState: State<ImportOptions>, sourceUri: MutableState<Uri?>) {
    // Clears the earlier outputs first, so the previous file's tracks, error or import state are
    // not shown during the new read.
    loadingState.value = true
    errorState.value = null
    tracksState.value = emptyList<Any?>()
    importState.value = null
    val tracks = runCatching {
        val options = optionsState.value
        // Reads on the IO dispatcher with the options captured when the read starts.
        withContext(Dispatchers.IO, SuspendPlaylistTask(context, uri, options, null) as suspend CoroutineScope.() -> List<*>)
    }.getOrElse { throwable ->
        errorState.value = AppUtils.toFriendlyErrorMessage("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0444\u0430\u0439\u043b.", throwable)
        emptyList<Any?>()
    }
    if (tracks.isNotEmpty()) {
        // sourceUri is updated only when the file gave at least one track.
        sourceUri.value = uri
        // prefer the provider's display name, then the last path segment, then the whole uri
        val queriedName = runCatching {
            context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndex("_display_name")
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    cursor.getString(columnIndex)?.trim()?.takeUnless { it.isBlank() }
                } else {
                    null
                }
            }
        }.getOrNull()
        displayName.value = queriedName
            ?: uri.lastPathSegment?.trim()?.takeUnless { it.isBlank() }
            ?: uri.toString()
        tracksState.value = tracks
    } else {
        // Keeps the read-failure message if one was set; otherwise an empty result gets its own
        // fixed message.
        if (errorState.value == null) {
            errorState.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0442\u044c \u0442\u0440\u0435\u043a\u0438 \u0432 \u0444\u0430\u0439\u043b\u0435."
        }
    }
    loadingState.value = false
}

private suspend fun setPlaylistVariant(loadingState: MutableState<Boolean>, entry: PlaylistEntry, library: LibraryStore, api: BackendApi, dto: ListenTogetherSessionStateDto, socket: ListenTogetherSocket, sessionState: MutableState<Map<String, Int>>, scope: PlaybackController, errorState: MutableState<List<ListenTogetherTrackRefDto>>, pageSize: MutableState<Int>, context: Context) {
    try {
        // The finally clears loadingState whether SetPlaylistCoroutine returns, throws or is
        // cancelled.
        withContext(Dispatchers.IO) { SetPlaylistCoroutine(entry, library, api, dto, socket, sessionState, scope, errorState, pageSize, context) }
    } finally {
        loadingState.value = false
    }
}
