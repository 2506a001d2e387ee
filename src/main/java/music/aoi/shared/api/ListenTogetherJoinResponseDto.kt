/*
 * Serializable reply to joining a session, holding the same shape as the create response.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherJoinResponseDto(
    val session: ListenTogetherSessionStateDto,
    val wsPath: String,
)
