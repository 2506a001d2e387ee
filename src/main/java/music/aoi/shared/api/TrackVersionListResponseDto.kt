/*
 * Serializable list of track version replacements; absent items or total decode as an empty list
 * and zero.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TrackVersionListResponseDto(
    val ok: Boolean,
    val items: List<TrackVersionReplacementDto> = emptyList(),
    val total: Int = 0
)
