/*
 * Serializable poll outcome: a ready flag plus an optional provider mutation response.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthLinkPollResultDto(
    val ready: Boolean,
    val result: AuthProviderMutationResponseDto? = null,
)
