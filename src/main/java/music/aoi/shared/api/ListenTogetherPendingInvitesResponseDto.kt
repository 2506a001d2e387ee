/*
 * Response wrapping pending invites; missing fields decode as ok true with an empty list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherPendingInvitesResponseDto(
    val ok: Boolean = true,
    val items: List<ListenTogetherPendingInviteDto> = emptyList()
)
