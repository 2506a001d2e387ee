/*
 * Holds one referral tier as a serializable record; only code and label are required, and
 * multiplier defaults to 1.0.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * The nullable next-tier fields default to null, so decoded input may omit them.
 */
@Serializable
data class ReferralTierDto(
    val code: String,
    val label: String,
    val multiplier: Double = 1.0,
    val badge: String? = null,
    val nextTier: String? = null,
    val progressToNext: Int? = null,
    val nextTierThreshold: Int? = null,
)
