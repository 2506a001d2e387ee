/*
 * Serializable user id and handle; both fields are required when decoding.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionSharedByDto(
    val userId: String,
    val handle: String,
)
