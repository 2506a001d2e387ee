/*
 * Carries one playback-sync update as a serializable record: track details, queue and index,
 * position, and play, shuffle and repeat state, plus a clear flag.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so JSON that lacks a key still decodes, giving null, an empty queue,
 * zero, false or "off".
 */
@Serializable
data class PlaybackSyncUpdateRequestDto(
    val deviceLabel: String? = null,
    val currentTrackId: String? = null,
    val trackTitle: String? = null,
    val artistName: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
    val queue: List<PlaybackQueueItemRefDto> = emptyList(),
    val queueIndex: Int = 0,
    val positionMs: Long = 0L,
    val isPlaying: Boolean = false,
    val shuffle: Boolean = false,
    val repeatMode: String = "off",
    val contextTitle: String? = null,
    val playlistId: String? = null,
    val clear: Boolean = false,
)
