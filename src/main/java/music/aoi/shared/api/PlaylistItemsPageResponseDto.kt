/*
 * Serializable page of playlist items with its user and playlist; absent items, nextCursor,
 * hasMore and limit decode to the defaults shown.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItemsPageResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val playlist: PlaylistSummaryDto,
    val items: List<PlaylistItemDto> = emptyList(),
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val limit: Int = 50
)
