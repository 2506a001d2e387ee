/*
 * Carries one required promo code; decoding input lacking code fails.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PromoRedeemRequestDto(val code: String)
