/*
 * Runs two suspend submissions that drive Compose state: an account-deletion request through the
 * backend API and a file import through the library store. Each one first sets the loading flag
 * and clears the error and status messages. It then writes either a status or an error message and
 * finally clears the loading flag. On success, deletion records the scheduled time and hides the
 * confirmation dialog. Import builds track entries from the pending list and reports success
 * through both callbacks.
 */
package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.FileImportTrackDto

class SubmitRequestCoroutine {
    suspend fun deleteAccount(
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        statusMessage: MutableState<String?>,
        api: BackendApi,
        reasonInput: MutableState<String>,
        deletionRequested: MutableState<Boolean>,
        scheduledAt: MutableState<String?>,
        confirmDialogVisible: MutableState<Boolean>,
    ) {
        isLoading.value = true
        errorMessage.value = null
        statusMessage.value = null
        try {
            val reason = reasonInput.value.trim()
            val pending = api.requestAccountDeletion(reason)
            deletionRequested.value = true
            scheduledAt.value = pending.scheduledAt
            statusMessage.value = "Запрос принят. Удаление: ${formatTimestamp(pending.scheduledAt)}"
            confirmDialogVisible.value = false
        } catch (t: Throwable) {
            errorMessage.value = t.message?.takeIf { it.isNotBlank() }
                ?: "Не удалось отправить запрос"
        } finally {
            isLoading.value = false
        }
    }

    suspend fun importFile(
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        statusMessage: MutableState<String?>,
        libraryStore: LibraryStore,
        fileName: String?,
        sourceKey: String,
        pendingTracks: MutableState<List<PendingTrack>>,
        importSource: MutableState<FileListState>,
        pendingName: MutableState<String?>,
        onResult: (String) -> Unit,
        onDone: () -> Unit,
    ) {
        isLoading.value = true
        errorMessage.value = null
        statusMessage.value = null
        // runCatching wraps both the track mapping and importLibrary, so a failure in either one
        // reaches onFailure.
        runCatching {
            // Local ids are numbered from 1 in list order
            val tracks = pendingTracks.value.mapIndexed { index, item ->
                FileImportTrackDto(
                    trackId = "file:${index + 1}",
                    title = item.title.trim(),
                    artistName = item.artist?.trim()?.takeIf { it.isNotBlank() }
                )
            }
            // The current import source's key is passed as the cover image URI.
            val sourceCoverImageUri = importSource.value.key
            // The pending name takes precedence over the file name, which takes precedence over a
            // fixed default. For example, a null pendingName with fileName "a.csv" gives "a.csv".
            val resolvedName = pendingName.value ?: fileName ?: "Импорт из файла"
            libraryStore.importLibrary(
                "file://local-import",
                sourceKey,
                fileName,
                "newest_first",
                emptyList(),
                emptyList(),
                sourceCoverImageUri,
                playlistName = resolvedName,
                tracks = tracks
            )
        }.mapCatching {
            "Задача импорта поставлена в очередь."
        }.onSuccess {
            // The same queued message goes to statusMessage and onResult, and only then does
            // onDone run.
            statusMessage.value = it
            onResult(it)
            onDone()
        }.onFailure { t ->
            errorMessage.value = freeLimitMessage(AppUtils.toFriendlyErrorMessage("Не удалось завершить импорт из файла.", t))
        }
        // Unlike deleteAccount, this flag is reset after the chain rather than in a finally block,
        // so it clears after whichever handler ran.
        isLoading.value = false
    }
}
