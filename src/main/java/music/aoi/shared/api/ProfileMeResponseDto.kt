/*
 * Serializable response with an ok flag and an AuthUserDto; neither field has a default, so
 * decoding needs both.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileMeResponseDto(
    val ok: Boolean,
    val user: AuthUserDto,
)
