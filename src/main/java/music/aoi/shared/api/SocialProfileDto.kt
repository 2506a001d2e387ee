package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** A user's public profile; the counts are absent for a fresh profile and decode as 0. */
@Serializable
data class SocialProfileDto(
    val id: String,
    val publicId: Int? = null,
    val handle: String,
    val displayName: String,
    val bio: String? = null,
    val avatarUrl: String? = null,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
    val publicPlaylistsCount: Int = 0,
)
