/*
 * Serializable record of one applied referral reward; tierMultiplier defaults to 1.0 when absent
 * from decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ReferralRewardHistoryItemDto(
    val id: String,
    val role: String,
    val planCode: String,
    val bonusDays: Int,
    val tierMultiplier: Double = 1.0,
    val appliedAt: String,
)
