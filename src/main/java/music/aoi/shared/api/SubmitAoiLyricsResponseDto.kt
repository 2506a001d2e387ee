/*
 * Serializable lyrics-submission response; every field has a default, so absent JSON keys decode
 * as false or null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAoiLyricsResponseDto(
    val ok: Boolean = false,
    val submissionId: String? = null,
    val status: String? = null,
)
