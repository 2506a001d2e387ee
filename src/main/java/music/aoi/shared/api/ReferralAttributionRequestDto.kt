/*
 * Carries one required referral code; decoding input lacking code fails.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ReferralAttributionRequestDto(val code: String)
