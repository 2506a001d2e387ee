/*
 * Serializable wrapper for a required list of track references; tracks has no default.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherQueueAppendRequestDto(
    val tracks: List<ListenTogetherTrackRefDto>,
)
