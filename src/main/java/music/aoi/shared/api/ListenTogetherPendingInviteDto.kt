/*
 * Serializable record of one pending invite: its session, host and shared context.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Avatar and track count may be omitted, defaulting to null.
 */
@Serializable
data class ListenTogetherPendingInviteDto(
    val inviteId: String,
    val sessionCode: String,
    val hostUserId: String,
    val hostName: String,
    val hostAvatarUrl: String? = null,
    val contextType: String,
    val contextTitle: String,
    val contextTrackCount: Int? = null
)
