package unnamed

/** A friend request was accepted: the new friend and whether they are online. */
class FriendAccepted(
    @JvmField val friendUserId: String,
    @JvmField val handle: String,
    @JvmField val displayName: String,
    @JvmField val isOnline: Boolean,
) : SocialRealtimeEvent()
