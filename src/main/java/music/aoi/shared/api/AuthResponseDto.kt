/*
 * Serializable authentication reply bundling a success flag, the user, and their tokens.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponseDto(
    val ok: Boolean,
    val user: AuthUserDto,
    val tokens: AuthTokenBundleDto,
)
