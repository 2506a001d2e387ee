/*
 * Holds one code string that kotlinx.serialization can encode and decode.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramNativeExchangeRequestDto(
    val code: String,
)
