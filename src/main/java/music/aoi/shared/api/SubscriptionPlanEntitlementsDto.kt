/*
 * Holds a subscription plan's limits and feature flags as one serializable value; the three count
 * limits may be null, and every other field has a default.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills in any missing field and even an empty
 * JSON object decodes.
 */
@Serializable
data class SubscriptionPlanEntitlementsDto(
    val maxImportsTotal: Int? = null,
    val maxTracksPerImport: Int? = null,
    val maxTracksPerPlaylist: Int? = null,
    val maxStreamingQuality: String = "high",
    val allowedPlatforms: List<String> = emptyList(),
    val downloadsEnabled: Boolean = false,
    val friendSeatsIncluded: Int = 0,
)
