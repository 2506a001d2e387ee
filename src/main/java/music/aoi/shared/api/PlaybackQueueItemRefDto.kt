/*
 * Serializable description of one track entry in a playback queue.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only trackId is required; any other missing field decodes to its declared default.
 */
@Serializable
data class PlaybackQueueItemRefDto(
    val trackId: String,
    val title: String = "Трек",
    val artistName: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null,
    val provider: String? = null,
    val streamId: String? = null,
)
