/*
 * Serializable request: required invitee user ids; playlist, track and album ids default to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherSendInviteRequestDto(
    val inviteeUserIds: List<String>,
    val playlistId: String? = null,
    val trackId: String? = null,
    val albumId: String? = null,
)
