package unnamed

import kotlinx.serialization.Serializable

/**
 * The user that GET users/search found (by handle or public ID), to whom a friend request can be
 * sent; numericId is the user's public ID.
 */
@Serializable
data class OutgoingRequest(
    @JvmField val userId: String,
    @JvmField val handle: String,
    @JvmField val displayName: String,
    @JvmField val numericId: Int? = null,
    @JvmField val avatarUrl: String? = null,
    /** What the user card's avatar shows without a picture, where the backend gives one. */
    @JvmField val placeholder: String? = null,
)
