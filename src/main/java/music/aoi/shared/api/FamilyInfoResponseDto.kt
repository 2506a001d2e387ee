/*
 * Serializable response model holding a role, slot counts, active and pending member lists, an
 * optional expiry and membership, and an access-revoked flag.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when the payload omits any field.
 */
@Serializable
data class FamilyInfoResponseDto(
    val ok: Boolean = true,
    val role: String = "none",
    val slotsTotal: Int = 3,
    val slotsUsed: Int = 0,
    val members: List<FamilyMemberDto> = emptyList(),
    val pendingMembers: List<FamilyMemberDto> = emptyList(),
    val expiresAt: String? = null,
    val membership: FamilyMembershipDto? = null,
    val accessRevoked: Boolean = false,
    val message: String? = null,
)
