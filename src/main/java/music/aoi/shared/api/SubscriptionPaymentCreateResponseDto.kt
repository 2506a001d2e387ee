/*
 * Serializable payload pairing payment and transaction ids with a redirect URL, amountRub and
 * plan.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Input without ok still decodes, with ok set to true.
 */
@Serializable
data class SubscriptionPaymentCreateResponseDto(
    val ok: Boolean = true,
    val paymentId: String,
    val transactionId: String,
    val redirectUrl: String,
    val amountRub: Double,
    val plan: String,
)
