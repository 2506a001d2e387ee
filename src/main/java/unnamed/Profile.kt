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
) {
    /** The id the profile is known by, as ModeSwitchCollector mode 14 passes it on: its handle (toSocialProfile keeps no other). */
    val id: String get() = handle
}
