/*
 * Genre list response whose items field decodes to an empty list when missing.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamGenresResponseDto(
    val items: List<StreamGenreOptionDto> = emptyList(),
)
