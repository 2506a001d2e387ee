/*
 * Holds a serializable track reference in which only trackId is required and every other field
 * defaults to null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Missing optional fields decode as null, because each one has a null default.
 */
@Serializable
data class ListenTogetherTrackRefDto(
    val trackId: String,
    val streamId: String? = null,
    val title: String? = null,
    val artistName: String? = null,
    val artworkUrl: String? = null,
    val durationMs: Long? = null
)
