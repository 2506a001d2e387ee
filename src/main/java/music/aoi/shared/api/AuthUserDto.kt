/*
 * Holds a user's profile and optional access token as a serializable data record.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input, which then gets null or "free".
 */
@Serializable
data class AuthUserDto(
    val id: String,
    val publicId: Int? = null,
    val handle: String,
    val email: String? = null,
    val displayName: String,
    val avatarUrl: String? = null,
    val bio: String? = null,
    val createdAt: String,
    val accessToken: String? = null,
    val plan: String = "free",
)
