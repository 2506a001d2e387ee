/*
 * Serializable playlist detail response holding the user, playlist summary and items; items become
 * an empty list when the key is absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistDetailResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val playlist: PlaylistSummaryDto,
    val items: List<PlaylistItemDto> = emptyList()
)
