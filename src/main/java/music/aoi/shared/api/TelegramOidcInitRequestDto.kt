/*
 * Serializable holder of state, codeVerifier and codeChallenge strings, where link becomes false
 * when absent from decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramOidcInitRequestDto(
    val state: String,
    val codeVerifier: String,
    val codeChallenge: String,
    val link: Boolean = false,
)
