/*
 * Holds one family member entry, with the member's handle, display name and invite timing, as a
 * kotlinx-serializable data class.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding; status then becomes active and the
 * nullable extras become null.
 */
@Serializable
data class FamilyMemberDto(
    val id: String,
    val memberId: String,
    val memberPublicId: Int? = null,
    val memberHandle: String,
    val memberDisplayName: String,
    val memberAvatarUrl: String? = null,
    val invitedAt: String,
    val expiresAt: String? = null,
    val status: String = "active",
    val inviteTtlAt: String? = null,
    val scheduledActivateAt: String? = null,
)
