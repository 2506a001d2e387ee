/*
 * Serializable invite outcome with session id and code; inviteIds decodes as empty when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherInviteResultDto(
    val inviteIds: List<String> = emptyList(),
    val sessionId: String,
    val sessionCode: String,
)
