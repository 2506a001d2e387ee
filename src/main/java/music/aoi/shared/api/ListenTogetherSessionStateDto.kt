/*
 * Serializable snapshot of a listen-together session, carrying host identity, the current playlist
 * and queue, the current track with its position and pause flag, string timestamps and the member
 * list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoding, only sessionId, inviteCode, hostUserId, startedAt and lastCommandAt must be
 * present; any other missing property takes its default, such as an empty queue or positionMs 0.
 */
@Serializable
data class ListenTogetherSessionStateDto(
    val sessionId: String,
    val inviteCode: String,
    val hostUserId: String,
    val hostHandle: String? = null,
    val hostDisplayName: String? = null,
    val hostAvatarUrl: String? = null,
    val playlistId: String? = null,
    val currentPlaylist: ListenTogetherPlaylistInfoDto? = null,
    val queue: List<ListenTogetherTrackRefDto> = emptyList(),
    val totalQueueSize: Int = 0,
    val currentTrackId: String? = null,
    val positionMs: Long = 0L,
    val paused: Boolean = false,
    val startedAt: String,
    val lastCommandAt: String,
    val members: List<ListenTogetherMemberDto> = emptyList(),
)
