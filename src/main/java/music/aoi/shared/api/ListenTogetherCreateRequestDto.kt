/*
 * Serializable request to start a listen-together session; every field has a default, so an empty
 * JSON object still decodes, with position zero and playback unpaused.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ListenTogetherCreateRequestDto(
    val playlistId: String? = null,
    val queue: List<ListenTogetherTrackRefDto> = emptyList(),
    val currentTrackId: String? = null,
    val positionMs: Long = 0L,
    val paused: Boolean = false,
)
