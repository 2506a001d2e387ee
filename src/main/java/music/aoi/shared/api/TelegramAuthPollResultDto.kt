/*
 * Serializable poll reply holding a ready flag and an auth response that defaults to null when
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class TelegramAuthPollResultDto(
    val ready: Boolean,
    val result: AuthResponseDto? = null,
)
