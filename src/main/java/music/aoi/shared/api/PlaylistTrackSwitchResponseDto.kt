/*
 * Serializable result of a playlist track switch: the user, playlist summary, resulting item and
 * any removed item ids.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistTrackSwitchResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val playlist: PlaylistSummaryDto,
    val item: PlaylistItemDto,
    val removedItemIds: List<String> = emptyList()
)
