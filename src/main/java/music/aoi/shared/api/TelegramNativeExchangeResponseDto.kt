/*
 * Holds one idToken string that kotlinx.serialization can encode and decode.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramNativeExchangeResponseDto(
    val idToken: String,
)
