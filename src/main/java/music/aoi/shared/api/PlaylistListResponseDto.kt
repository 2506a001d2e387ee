/*
 * Serializable user with playlist summaries; a missing playlists field decodes as an empty list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistListResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val playlists: List<PlaylistSummaryDto> = emptyList()
)
