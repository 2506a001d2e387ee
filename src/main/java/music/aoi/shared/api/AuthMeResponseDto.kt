/*
 * Serializable reply with an ok flag, the user, and linked providers; a missing providers field
 * decodes as empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class AuthMeResponseDto(
    val ok: Boolean,
    val user: AuthUserDto,
    val providers: List<AuthLinkedProviderDto> = emptyList(),
)
