/*
 * Serializable referral counts, each defaulting to zero when absent from decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ReferralStatsDto(
    val invitedPending: Int = 0,
    val invitedConverted: Int = 0,
    val successfulReferrals: Int = 0,
)
