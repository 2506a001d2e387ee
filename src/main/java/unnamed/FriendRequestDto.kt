package unnamed

import kotlinx.serialization.Serializable

/** A friend request the user received, as GET me/friend-requests lists them: who sent it. */
@Serializable
data class FriendRequestDto(
    @JvmField val userId: String,
    @JvmField val handle: String,
    @JvmField val publicId: Int? = null,
    @JvmField val displayName: String,
    @JvmField val avatarUrl: String? = null,
    /** What the request card's avatar shows without a picture, where the backend gives one. */
    @JvmField val placeholder: String? = null,
)
