/*
 * Builds a listen-together queue from a library playlist and pushes the first batch of track
 * references to the backend. The whole body runs inside runCatching, so the returned Result
 * carries any failure, while cancellation is rethrown. The session state, the shared Compose
 * states and then the player on the main dispatcher are updated only after the backend call
 * returns.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Sends the entry's playlist to the listen-together session; tracks beyond the first 500 are kept in [tracks].
// On failure the error is logged and reported on the main thread.
suspend fun CoroutineScope.SetPlaylistCoroutine(
    entry: PlaylistEntry,
    library: LibraryStore,
    api: BackendApi,
    dto: ListenTogetherSessionStateDto,
    socket: ListenTogetherSocket?,
    positions: MutableState<Map<String, Int>>,
    player: PlaybackController,
    tracks: MutableState<List<ListenTogetherTrackRefDto>>,
    count: MutableState<Int>,
    context: Context
): Result<Unit> {
    val result = kotlin.runCatching {
        // A stored position for the entry overrides its declared track count.
        val limit = positions.value[entry.id] ?: entry.trackCount
        val playlist = library.playlistTracks(entry.id).first()
        // Limit 0 with 3 loaded tracks gives 3, limit 800 gives 500, and limit 0 with an empty
        // playlist gives 1.
        val size = when {
            limit <= 0 -> maxOf(playlist.size, 1)
            else       -> limit.coerceAtMost(500).coerceAtLeast(1)
        }
        var queue = playlist
        // An empty or null fetch result keeps the list the flow already emitted.
        if (queue.size < size) queue = library.fetchWithCache(entry.id, 100, 5, size, false, null)?.ifEmpty { null } ?: queue
        check(queue.isNotEmpty()) { "Плейлист пуст" }
        // Tracks whose stream cannot be resolved are dropped, so mapped can be shorter than queue.
        val mapped = queue.mapNotNull { it.toLibraryTrack().resolveStream(api, player.playbackState, null) }
        check(mapped.isNotEmpty()) { "Не удалось подготовить треки" }
        val tracksDto = mapped.map { it.track.run {
            // Blank stream ids become null; a duration of 215 seconds becomes 215000 ms.
            ListenTogetherTrackRefDto(id, streamId?.trim()?.takeIf { it.isNotBlank() }, title, artist, artworkUrl, durationSec?.times(1000L))
        } }
        // The start track is the first resolved track, not necessarily the first queued one.
        val startId = mapped.first().track.id
        // With limit 800 and 120 references the total is 800; with limit 0 it is the reference
        // count.
        val total = if (limit >= tracksDto.size) limit else tracksDto.size
        val batch = tracksDto.take(500)
        // With 650 references the batch holds 500 and the tail 150.
        val tail = if (tracksDto.size <= 500) emptyList() else tracksDto.drop(500)
        val sess = api.listenTogetherSetPlaylist(dto.sessionId, entry.id, batch, startId, total, 0L)
        // With no socket the new session state is not published.
        socket?.sessionState?.value = sess
        val appliedTracks = mapped
        tracks.value = tail
        count.value = batch.size
        withContext(Dispatchers.Main, SuspendPlaylistTask(player, appliedTracks, entry, null, 14) as suspend CoroutineScope.() -> Unit)
        // The launched sync is a child of the receiver scope and is not awaited here.
        if (limit > queue.size) launch { syncListenTogetherTail(library, entry, Ref.ObjectRef<List<*>>().apply { element = queue }, api, player, tracks) }
        return@runCatching
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is CancellationException) throw error
        val msg = "set_playlist_failed sid=${dto.sessionId} pid=${entry.id} err=${error.message ?: "unknown"}"
        Log.e("ListenTogether", msg, error)
        AppLogger.instance.logError("ListenTogether", msg, error)
        withContext(Dispatchers.Main, SuspendLambdaTask(context, error, null, 15) as suspend CoroutineScope.() -> Unit)
    }
    return result
}
