package unnamed

import kotlinx.serialization.Serializable

/** The body of POST me/friends: the user to send a friend request to. */
@Serializable
data class AddFriendRequestBody(val userId: String)
