/*
 * Track download reply; ok is required, while track and error default to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AoiTrackDownloadResponseDto(
    val ok: Boolean,
    val track: AoiTrackDto? = null,
    val error: String? = null,
)
