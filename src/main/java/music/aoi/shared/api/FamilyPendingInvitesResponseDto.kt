/*
 * Serializable reply listing pending family invites; absent fields decode as success with an empty
 * list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class FamilyPendingInvitesResponseDto(
    val ok: Boolean = true,
    val invites: List<FamilyPendingInviteDto> = emptyList()
)
