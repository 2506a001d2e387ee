/*
 * Serializable request body carrying only the chosen plan as a required string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPaymentCreateRequestDto(
    val plan: String
)
