/*
 * Serializable payload of three profile fields, each nullable and decoding as null when omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SocialProfileUpdateRequestDto(
    val displayName: String? = null,
    val bio: String? = null,
    val avatarUrl: String? = null,
)
