/*
 * Serializable reply carrying a newly created session's state together with its wsPath string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherCreateResponseDto(
    val session: ListenTogetherSessionStateDto,
    val wsPath: String,
)
