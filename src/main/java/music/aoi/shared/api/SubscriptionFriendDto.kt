/*
 * Serializable friend entry; handle and linkedAt are required, while userId defaults to null when
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionFriendDto(
    val handle: String,
    val userId: String? = null,
    val linkedAt: String,
)
