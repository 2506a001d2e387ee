package unnamed

import kotlinx.serialization.Serializable

/** The body that answers a friend request or a listen-together invite: "accept" or "decline". */
@Serializable
data class RespondBody(val action: String)
