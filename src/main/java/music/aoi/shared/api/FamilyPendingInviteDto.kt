package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * A pending family invite and the owner who sent it.
 *
 * [ownerAvatarUrl], [inviteTtlAt], [currentFamilyOwnerId] and [currentFamilyOwnerHandle] are
 * optional and default to null.
 */
@Serializable
data class FamilyPendingInviteDto(
    val id: String,
    val ownerId: String,
    val ownerHandle: String,
    val ownerDisplayName: String,
    val ownerAvatarUrl: String? = null,
    val invitedAt: String,
    val inviteTtlAt: String? = null,
    val currentFamilyOwnerId: String? = null,
    val currentFamilyOwnerHandle: String? = null,
)
