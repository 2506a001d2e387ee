/*
 * Serializable carrier for a single string field, authUrl, returned from initialization.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramOidcInitResponseDto(
    val authUrl: String,
)
