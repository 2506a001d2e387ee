/*
 * Serializable reply with a member and slot counts that default to three total and zero used.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class FamilyInviteResponseDto(
    val ok: Boolean = true,
    val member: FamilyMemberDto,
    val slotsTotal: Int = 3,
    val slotsUsed: Int = 0,
)
