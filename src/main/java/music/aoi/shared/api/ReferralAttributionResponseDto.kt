/*
 * Serializable referral-attribution reply; fields missing from JSON decode as ok true, stored
 * false.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ReferralAttributionResponseDto(
    val ok: Boolean = true,
    val stored: Boolean = false,
)
