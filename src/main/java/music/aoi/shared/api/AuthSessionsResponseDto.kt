/*
 * Serializable reply with an ok flag and sessions, which default to empty when the field is
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthSessionsResponseDto(
    val ok: Boolean,
    val sessions: List<AuthSessionDto> = emptyList()
)
