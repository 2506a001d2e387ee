package unnamed

import kotlinx.serialization.Serializable

/**
 * A friend as GET me/friends lists them: localDisplayName is the note the user gave the friend
 * (SocialApiClient.setFriendAlias), isOnline the friend's presence.
 */
@Serializable
data class FriendDto(
    @JvmField val userId: String,
    @JvmField val handle: String,
    @JvmField val publicId: Int? = null,
    @JvmField val displayName: String,
    @JvmField val localDisplayName: String? = null,
    @JvmField val avatarUrl: String? = null,
    @JvmField val isOnline: Boolean,
)
