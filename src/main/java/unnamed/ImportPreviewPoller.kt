/*
 * Runs one import-preview session from start to finish and mirrors the outcome into the Compose
 * states it is given. It first resets all preview-related state, then starts a session through the
 * backend API and polls it every 850 ms until the status is "completed" or "failed". Each poll
 * snapshot that carries refreshed tokens updates the stored auth session. On success it stores the
 * preview, builds the visible item map and the initial selection. On any failure other than
 * cancellation it clears the session state, returns the screen to "Setup" and shows an error, and
 * onSessionReady receives null whenever no session is active.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.AuthUserDto
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewProgressDto
import music.aoi.shared.api.ImportPreviewRequestDto
import music.aoi.shared.api.ImportPreviewSessionDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.content.applyImportPreviewTargetPlaylistExclusions

internal suspend fun runImportPreviewPoller(
    onSessionReady: ((String?) -> Unit)?,
    loadingState: MutableState<Boolean>,
    screenState: MutableState<String>,
    errorState: MutableState<String?>,
    previewState: MutableState<ImportPreviewDto?>,
    sessionIdState: MutableState<String?>,
    progressState: MutableState<ImportPreviewProgressDto?>,
    itemsState: MutableState<Map<String, List<ImportPreviewVariantDto>>>,
    filterState: MutableState<String>,
    apiClient: LibraryStore,
    sourceUrl: String,
    targetPlaylistId: String?,
    searchQuery: String,
    sessionSettings: ImportTab,
    maxItems: Int?,
    visibleItemsState: MutableState<Map<String, String>>,
    existingTrackIds: Set<String>,
    selectedTrackIdsState: MutableState<Set<String>>,
    canImportState: MutableState<Boolean>,
    selectedPlaylistState: MutableState<PlaylistEntry?>,
) {
    // Everything is reset before the request so stale data from an earlier run never shows while
    // the new session loads.
    loadingState.value = true
    screenState.value = "Preview"
    errorState.value = null
    previewState.value = null
    sessionIdState.value = null
    onSessionReady?.invoke(null)
    progressState.value = null
    itemsState.value = emptyMap()
    filterState.value = "All"
    runCatching {
        // The source URL is trimmed, and a blank or whitespace-only target playlist id is sent as
        // null.
        val start = apiClient.backendApi.startImportPreviewSession(
            ImportPreviewRequestDto(
                sourceUrl = sourceUrl.trim(),
                targetPlaylistId = targetPlaylistId?.trim().takeIf { !it.isNullOrBlank() },
                trackOrder = sessionSettings.string,
            ),
        )
        val sessionId = start.session.id
        sessionIdState.value = sessionId
        onSessionReady?.invoke(sessionId)
        progressState.value = start.session.progress
        // The first poll waits the same 850 ms as later polls.
        delay(850L)
        var snapshot = apiClient.backendApi.importPreviewSession(sessionId)
        var session: ImportPreviewSessionDto
        // Poll until the backend reports a terminal status
        while (true) {
            // When a poll response carries refreshed tokens, the stored session is refreshed using
            // the user fields from that snapshot, with email and createdAt left empty.
            snapshot.refreshedTokens?.let { apiClient.scope.applyAuthResponse(AuthResponseDto(ok = true, user = AuthUserDto(id = snapshot.user.id, publicId = snapshot.user.publicId, handle = snapshot.user.handle, displayName = snapshot.user.displayName, email = "", createdAt = ""), tokens = it)) }
            session = snapshot.session
            progressState.value = session.progress
            // Any status other than completed or failed keeps the loop polling, with no limit on
            // the number of polls.
            if (session.status == "completed") break
            if (session.status == "failed") throw IllegalStateException(session.errorMessage ?: "Не удалось проверить плейлист.")
            delay(850L)
            snapshot = apiClient.backendApi.importPreviewSession(sessionId)
        }
        session
    }.onSuccess { session ->
        val preview = session.preview
        previewState.value = preview
        itemsState.value = emptyMap()
        filterState.value = "All"
        // Maps each filtered item's sourceTrackId to its selectedTrackId and drops items without a
        // selected track, so the map can hold fewer entries than the filtered list.
        visibleItemsState.value = if (preview != null) {
            filterPreviewItems(
                preview.items,
                maxItems = maxItems,
                searchQuery = searchQuery,
            ).mapNotNull { item -> item.selectedTrackId?.let { item.sourceTrackId to it } }.toMap()
        } else {
            emptyMap()
        }
        selectedTrackIdsState.value = if (preview != null) {
            // With maxItems set, the first maxItems playable items by sourceTrackId are
            // preselected; for example, maxItems = 2 over playable A, B, C gives {A, B}. Without
            // maxItems nothing is preselected, and either set then goes through the
            // target-playlist exclusions using existingTrackIds.
            applyImportPreviewTargetPlaylistExclusions(if (maxItems != null) {
                preview.items
                    .filter { item -> item.isPlayableItem(emptyMap()) }
                    .map(ImportPreviewItemDto::sourceTrackId)
                    .take(maxItems)
                    .toSet()
            } else {
                emptySet()
            }, preview.items, targetPlaylistId, existingTrackIds)
        } else {
            emptySet()
        }
        // After a fresh preview, import stays disabled and no playlist is selected.
        canImportState.value = false
        selectedPlaylistState.value = null
        screenState.value = "Preview"
    }.onFailure { error ->
        if (error is CancellationException) throw error
        previewState.value = null
        sessionIdState.value = null
        onSessionReady?.invoke(null)
        progressState.value = null
        itemsState.value = emptyMap()
        filterState.value = "All"
        visibleItemsState.value = emptyMap()
        selectedTrackIdsState.value = emptySet()
        selectedPlaylistState.value = null
        screenState.value = "Setup"
        // The message comes from the fallback text and the thrown error, then passes through
        // freeLimitMessage.
        errorState.value = freeLimitMessage(AppUtils.toFriendlyErrorMessage("Не удалось проверить плейлист.", error))
    }
    // Runs after either branch, so loading ends unless the run was cancelled.
    loadingState.value = false
}
