/*
 * Serializable reply: success flag, subscription state, and two optional strings left null when
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionMeResponseDto(
    val ok: Boolean,
    val subscription: SubscriptionStateDto,
    val serverTime: String? = null,
    val entitlementProof: String? = null
)
