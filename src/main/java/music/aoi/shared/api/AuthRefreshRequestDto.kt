/*
 * Serializable request body carrying only the refresh token string, which is required when
 * decoding.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class AuthRefreshRequestDto(
    val refreshToken: String,
)
