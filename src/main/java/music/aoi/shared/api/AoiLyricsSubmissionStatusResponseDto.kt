/*
 * Lyrics submission status reply; every field defaults to false or null when absent from JSON.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AoiLyricsSubmissionStatusResponseDto(
    val ok: Boolean = false,
    val hasPending: Boolean = false,
    val pendingSubmissionId: String? = null,
    val approvedSubmissionId: String? = null,
)
