/*
 * Serializable request body carrying a single required handle string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionFriendRequestDto(
    val handle: String,
)
