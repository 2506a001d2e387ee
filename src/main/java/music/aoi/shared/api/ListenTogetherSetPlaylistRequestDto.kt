/*
 * Describes a serializable request that sets a shared listening session's playlist, queue, current
 * track and playback position.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding accepts input that omits any of them.
 */
@Serializable
data class ListenTogetherSetPlaylistRequestDto(
    val playlistId: String? = null,
    val queue: List<ListenTogetherTrackRefDto> = emptyList(),
    val currentTrackId: String? = null,
    val totalQueueSize: Int = 0,
    val positionMs: Long = 0,
)
