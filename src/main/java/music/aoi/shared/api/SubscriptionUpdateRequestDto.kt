/*
 * Serializable request body in which plan and currency each default to null when omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUpdateRequestDto(
    val plan: String? = null,
    val currency: String? = null
)
