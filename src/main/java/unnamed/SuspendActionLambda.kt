/*
 * Suspend helpers that run backend, library and storage calls and write their outcomes into
 * Compose MutableState objects owned by the caller. The deletion and import helpers raise a
 * loading flag, clear old messages, await the call, then store results or a user-facing error and
 * drop the flag. saveCustomBackground turns a picked image into a downscaled JPEG under filesDir
 * and stores its file URI in the DataStore. syncListenTogetherTail appends only playlist tracks
 * past the known prefix, and SuspendActionLambda hands its fields to importSelectedTracks.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.api.SearchItem

/**
 * Leaves pending and pendingId untouched unless the backend reports the request as cancelled; a
 * false flag becomes an error message instead of a status.
 */
internal suspend fun cancelAccountDeletion(
    api: BackendApi,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<String?>,
    pending: MutableState<Boolean>,
    pendingId: MutableState<String?>
) {
    // Clearing both messages first means only the outcome of this call is shown.
    isLoading.value = true
    error.value = null
    status.value = null
    runCatching { api.cancelAccountDeletion() }
        .onSuccess { res ->
            if (res.cancelled) {
                pending.value = false
                pendingId.value = null
                status.value = "Запрос на удаление отменён"
            } else {
                error.value = "Активный запрос не найден"
            }
        }
        .onFailure { error.value = it.message?.takeIf { m -> m.isNotBlank() } ?: "Не удалось отменить удаление" }
    isLoading.value = false
}

/**
 * The pending deletion request read back (moved here from the left-out SubscriptionSyncCoroutine, whose
 * api it took): whether one is pending and when the account goes.
 */
internal suspend fun loadDeletionStatus(
    api: BackendApi,
    message: MutableState<String?>,
    loading: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    scheduledAt: MutableState<String?>,
) {
    loading.value = true
    message.value = null
    // On failure pending and scheduledAt keep their previous values; only the message changes.
    try {
        val status = api.getAccountDeletionRequestStatus()
        pending.value = status.pending
        scheduledAt.value = status.scheduledAt
    } catch (error: Throwable) {
        message.value = error.message.takeUnless { it.isNullOrBlank() } ?: DELETION_STATUS_ERROR
    }
    loading.value = false
}

private const val DELETION_STATUS_ERROR = "Не удалось загрузить статус удаления"

internal suspend fun AuthSessionManager.saveCustomBackground(uri: Uri): String? {
    val p = this.context
    val dir = File(p.filesDir, "custom_background")
    dir.mkdirs()
    val fileName = "${UUID.randomUUID()}.jpg"
    val dest = File(dir, fileName)

    // Read incoming bytes first so we can probe dimensions cheaply.
    val rawBytes = runCatching {
        p.contentResolver.openInputStream(uri).use { input ->
            input?.readBytes()
        }
    }.getOrNull() ?: return null
    if (rawBytes.isEmpty()) return null

    // Probe dimensions without fully decoding so we can pick a sample size.
    val probe = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
    android.graphics.BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.size, probe)
    // A failed bounds probe reports non-positive sizes, which become 1 so the sampling loop ends
    // at 1 and the later full decode decides.
    val srcW = if (probe.outWidth > 0) probe.outWidth else 1
    val srcH = if (probe.outHeight > 0) probe.outHeight else 1
    val maxDim = 4096 // ceiling on the largest side before recompression.
    var sample = 1
    // Doubles until both sides fit: a 10000x3000 image gives 5000 at 2 and 2500 at 4, so sample is
    // 4.
    while (srcW / sample > maxDim || srcH / sample > maxDim) sample *= 2

    val decodeOpts = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
    val bitmap = runCatching {
        android.graphics.BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.size, decodeOpts)
    }.getOrNull() ?: return null

    // Re-encode as JPEG at quality 92.
    runCatching {
        // The compress return value is ignored; only a thrown exception aborts here.
        dest.outputStream().use { stream ->
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 92, stream)
        }
    }.onFailure { return null }

    // Everything except the new file is deleted, so the folder keeps only the latest background.
    dir.listFiles()?.forEach {
        if (it.absolutePath != dest.absolutePath) {
            runCatching { it.delete() }
        }
    }

    val path = "file://${dest.absolutePath}"
    // Persist the new background path, then restart sync.
    p.appDataStore.edit { it[PreferenceKeys.customBackgroundUri] = path }
    // Runs after the DataStore edit completes, so the sync sees the new path.
    retrySettingsSync(false)
    return path
}

internal suspend fun syncListenTogetherTail(
    libraryStore: LibraryStore,
    playlist: PlaylistEntry,
    ref: Ref.ObjectRef<List<*>>,
    api: BackendApi,
    player: PlaybackController,
    tracksState: MutableState<List<ListenTogetherTrackRefDto>>,
) {
    val pid = playlist.id
    runCatching {
        // A null result leaves tracksState unchanged.
        val full = libraryStore.fetchPlaylists(pid, 0)
        if (full != null) {
            // Only tracks beyond the already known prefix are enriched and appended.
            val enriched = full.drop(ref.element.size).mapNotNull { track ->
                val searchItem = track.toSearchItem()
                // Tracks whose stream lookup returns no track are dropped by mapNotNull rather
                // than added with gaps.
                val probed = searchItem.resolveSearchStream(api, player.playbackState)
                probed?.track?.let {
                    // Duration is converted from seconds to milliseconds, for example 215 becomes
                    // 215000; a blank stream id becomes null.
                    ListenTogetherTrackRefDto(
                        it.id,
                        it.streamId?.trim()?.takeIf { p -> p.isNotBlank() },
                        it.title,
                        it.artist,
                        it.artworkUrl,
                        it.durationSec?.let { s -> s * 1000L },
                    )
                }
            }
            if (enriched.isNotEmpty()) {
                // Appends to the current list rather than replacing it, so earlier entries stay in
                // place.
                tracksState.value = tracksState.value + enriched
            }
        }
    }.onFailure {
        // Cancellation is expected here; only other failures are logged.
        if (it !is CancellationException) {
            val message = "playlist_tail_load_failed pid=$pid err=${it.message ?: "unknown"}"
            Log.w("ListenTogether", message, null)
            AppLogger.warn("ListenTogether", message, null)
        }
    }
}

/**
 * Fills results and preselects at most one result id per selected provider.
 */
private suspend fun importSelectedTracks(
    libraryStore: LibraryStore,
    dto: ImportPreviewItemDto,
    selectedTracks: MutableState<Set<String>>,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    titleState: MutableState<String>,
    artistState: MutableState<String>,
    results: MutableState<List<SearchItem>>,
    selectedIdSet: MutableState<Set<String>>,
    provider: String,
) {
    // Sorting makes the search input and the provider order below deterministic.
    val sortedIds = selectedTracks.value.sorted()
    loading.value = true
    message.value = null
    val found = libraryStore.searchImportedTracks(
        titleState.value,
        artistState.value,
        sortedIds,
        dto.sourceIsrc
    )
    results.value = found
    // The preferred provider goes first, followed by the other selected providers.
    val prioritizedSelectedProviders = buildList {
        // With selected ids [a, b, c] and provider "B", the list becomes [B, a, c]; the provider
        // is added only if selected, matching case-insensitively.
        if (sortedIds.any { it.equals(provider, ignoreCase = true) }) {
            add(provider)
        }
        addAll(sortedIds.filterNot { it.equals(provider, ignoreCase = true) })
    }
    // Each provider contributes the id of its first matching result; if none match, the first
    // result alone is selected, and empty results give an empty set.
    selectedIdSet.value =
        prioritizedSelectedProviders.mapNotNull { pr -> results.value.firstOrNull { it.provider.equals(pr, ignoreCase = true) }?.id }.toSet()
            .ifEmpty { results.value.firstOrNull()?.let { setOf(it.id) } ?: emptySet() }
    // Only the empty case sets a message.
    if (results.value.isEmpty()) message.value = "Ничего не нашли. Попробуйте другой запрос."
    loading.value = false
}

/**
 * The import preview's launched block (PreviewImportTask's case 2): importSelectedTracks with the
 * values in the order the Java caller gives them (the provider before the selected-ids state).
 */
class SuspendActionLambda(
    private val libraryStore: LibraryStore,
    private val dto: ImportPreviewItemDto,
    private val selectedTracks: MutableState<Set<String>>,
    private val loading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val artistState: MutableState<String>,
    private val results: MutableState<List<SearchItem>>,
    private val provider: String,
    private val selectedIdSet: MutableState<Set<String>>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : CoroutineBody() {
    /**
     * Swaps the last two arguments, since this class takes provider before selectedIdSet.
     */
    override suspend fun kotlinx.coroutines.CoroutineScope.run() = importSelectedTracks(
        libraryStore, dto, selectedTracks, loading, message, titleState, artistState, results, selectedIdSet, provider,
    )
}
