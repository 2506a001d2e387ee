/*
 * Carries a serializable referral response: code, share link, tier, stats, reward history and
 * whether rewards can be earned.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding needs code, shareUrl, tier and stats; the other fields fall back to their defaults when
 * absent.
 */
@Serializable
data class ReferralMeResponseDto(
    val ok: Boolean = true,
    val code: String,
    val shareUrl: String,
    val tier: ReferralTierDto,
    val stats: ReferralStatsDto,
    val rewards: List<ReferralRewardHistoryItemDto> = emptyList(),
    val canEarnRewards: Boolean = true,
    val blockedReason: String? = null,
)
