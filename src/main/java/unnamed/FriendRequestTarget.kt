package unnamed

/**
 * A friend request opened from its push: the friendship, the action picked on the notification
 * ("accept", "decline" or none) and the notification to clear.
 */
data class FriendRequestTarget(val friendshipId: String, val action: String?, val notificationId: Int?)
