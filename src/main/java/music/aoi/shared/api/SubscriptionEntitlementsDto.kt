/*
 * Carries a subscription's entitlements as a serializable record; only plan and source are
 * required, and every other field takes its default when missing from input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Missing friend-seat fields default to one total, one used and zero available.
 */
@Serializable
data class SubscriptionEntitlementsDto(
    val plan: String,
    val source: String,
    val sharedBy: SubscriptionSharedByDto? = null,
    val maxImportsTotal: Int? = null,
    val maxTracksPerImport: Int? = null,
    val maxTracksPerPlaylist: Int? = null,
    val importedTracksTotal: Int = 0,
    val importedTracksRemaining: Int? = null,
    val maxStreamingQuality: String = "high",
    val allowedPlatforms: List<String> = emptyList(),
    val downloadsEnabled: Boolean = false,
    val friendSeatsIncluded: Int = 0,
    val friendSeatsTotal: Int = 1,
    val friendSeatsUsed: Int = 1,
    val friendSeatsAvailable: Int = 0,
)
