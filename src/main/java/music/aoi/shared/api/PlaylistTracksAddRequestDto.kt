/*
 * Serializable request to add tracks to a playlist, as a single track or a list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistTracksAddRequestDto(
    val track: LibraryTrackWriteDto? = null,
    val tracks: List<LibraryTrackWriteDto> = emptyList()
)
