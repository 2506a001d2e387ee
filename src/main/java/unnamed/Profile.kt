package unnamed

/** A user's public social profile as the app shows it (from SocialProfileDto.toSocialProfile). */
data class Profile(
    val handle: String,
    val displayName: String,
    val bio: String?,
    val avatarUrl: String?,
    val followersCount: Int,
    val followingCount: Int,
    val publicPlaylistsCount: Int,
)
