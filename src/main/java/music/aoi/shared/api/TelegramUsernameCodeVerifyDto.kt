/*
 * Serializable username-and-code payload; replaceGuestId and referralCode may be absent and then
 * decode as null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramUsernameCodeVerifyDto(
    val username: String,
    val code: String,
    val replaceGuestId: String? = null,
    val referralCode: String? = null,
)
