/*
 * Serializable referral-claim reply; fields missing from JSON decode as ok true, attributed false,
 * no reason.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ReferralClaimResponseDto(
    val ok: Boolean = true,
    val attributed: Boolean = false,
    val reason: String? = null,
)
