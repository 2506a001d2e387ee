package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * deviceId, activeDeviceId and updatedAt have no defaults, so decoding fails without them; any
 * other absent field takes its default.
 */
@Serializable
data class UserPlaybackStateDto(
    val deviceId: String,
    val deviceLabel: String? = null,
    val activeDeviceId: String,
    val currentTrackId: String? = null,
    val trackTitle: String? = null,
    val artistName: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
    val queue: List<PlaybackQueueItemRefDto> = emptyList(),
    val queueIndex: Int = 0,
    val positionMs: Long = 0,
    val isPlaying: Boolean = false,
    val shuffle: Boolean = false,
    val repeatMode: String = "off",
    val contextTitle: String? = null,
    val playlistId: String? = null,
    val updatedAt: String,
    val version: Long = 0,
)
