/*
 * Serializable reply to a code request; missing fields decode to defaults: ok true, not delivered,
 * 300-second expiry.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramUsernameCodeRequestResponseDto(
    val ok: Boolean = true,
    val delivered: Boolean = false,
    val expiresInSec: Int = 300,
    val message: String? = null,
    val deliveryReason: String? = null,
    val botStartUrl: String? = null,
)
