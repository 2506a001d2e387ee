/*
 * A serializable page of stream tracks with its paging state; input with no keys decodes as an
 * empty, not-exhausted page at cursor 0.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class StreamTracksPageDto(
    val tracks: List<StreamTrackDto> = emptyList(),
    val cursor: Int = 0,
    val seed: String = "",
    val exhausted: Boolean = false,
)
