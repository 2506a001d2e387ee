/*
 * Carries a playback snapshot (device, current track, queue with position, and playing, shuffle
 * and repeat settings) as one serializable value; every field except deviceId, activeDeviceId and
 * updatedAt has a default, so input missing those keys still decodes.
 */
package music.aoi.shared.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Decoding fails without deviceId, activeDeviceId or updatedAt; queueIndex defaults to 0 even when
 * queue is empty.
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
) {
    companion object {
        /** The serializers of the list fields (queue), as the lowered code asks for them. */
        @JvmStatic fun playbackQueueSerializer(): KSerializer<List<PlaybackQueueItemRefDto>> = ListSerializer(PlaybackQueueItemRefDto.serializer())
    }
}
