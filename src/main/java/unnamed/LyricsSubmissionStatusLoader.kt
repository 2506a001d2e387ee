/*
 * Tracks lyrics submissions for one title and artist: checkPendingStatus asks the backend whether
 * a submission is pending and, when fetchApprovedId is set, records the approved submission id.
 * fetchApprovedSubmission hands the title, artist, a start/end value pair and an option flag to
 * the repository.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import music.aoi.shared.api.BackendApi

class LyricsSubmissionStatusLoader(
    private val repository: LibraryStore? = null,
    private val title: String?,
    private val artist: String?,
    private val shouldCheck: Boolean,
    private val fetchApprovedId: Boolean,
    private val extra: String? = null,
    private val pendingState: MutableState<Boolean?>? = null,
    private val approvedIdState: MutableState<String?>? = null,
    private val api: BackendApi? = null,
    private val startValueState: MutableState<Float>? = null,
    private val endValueState: MutableState<Float>? = null,
    private val optionState: MutableState<Boolean>? = null
) {
    suspend fun checkPendingStatus() {
        // Both states are reset before any guard, so every early return leaves them cleared rather
        // than stale.
        approvedIdState?.value = null
        pendingState?.value = false
        if (!shouldCheck) return
        val trackTitle = title
        if (trackTitle.isNullOrBlank()) return
        val trackArtist = artist
        if (trackArtist.isNullOrBlank()) return
        val client = api ?: return

        // Title and artist are trimmed before sending; any failure other than cancellation is
        // swallowed, leaving the reset values in place.
        runCatching {
            client.aoiLyricsSubmissionStatus(trackTitle.trim(), trackArtist.trim())
        }.onSuccess { status ->
            pendingState?.value = status.hasPending
            if (fetchApprovedId) {
                approvedIdState?.value = status.approvedSubmissionId
            }
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun fetchApprovedSubmission() {
        // When shouldCheck is true both values are zero and the state objects are never read;
        // otherwise they must be non-null.
        val startValue = if (shouldCheck) 0f else startValueState!!.value
        val endValue = if (shouldCheck) 0f else endValueState!!.value
        // Thanks to short-circuiting, optionState is read only when fetchApprovedId is false.
        val useOption = !fetchApprovedId && optionState!!.value
        repository?.requestLyrics(title, artist, startValue, endValue, useOption, extra)
    }
}
