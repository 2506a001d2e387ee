/*
 * Serializable access and refresh tokens, each with its expiry held as an unparsed string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenBundleDto(
    val accessToken: String,
    val accessTokenExpiresAt: String,
    val refreshToken: String,
    val refreshTokenExpiresAt: String
)
