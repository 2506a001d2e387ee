/*
 * Serializable reply to a provider change, shaped exactly like AuthMeResponseDto: ok flag, user,
 * and providers defaulting to empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
public data class AuthProviderMutationResponseDto(
    val ok: Boolean,
    val user: AuthUserDto,
    val providers: List<AuthLinkedProviderDto> = emptyList(),
)
