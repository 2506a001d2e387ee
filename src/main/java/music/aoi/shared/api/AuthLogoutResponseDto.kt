/*
 * Serializable logout reply; revoked decodes as false when absent from input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthLogoutResponseDto(
    val ok: Boolean,
    val revoked: Boolean = false,
)
