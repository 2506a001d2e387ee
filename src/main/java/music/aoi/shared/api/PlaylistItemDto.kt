/*
 * Serializable playlist entry: one LibraryTrackDto plus its item id, sort order and addedAt
 * string.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItemDto(
    val itemId: String,
    val sortOrder: Int,
    val addedAt: String,
    val track: LibraryTrackDto
)
