/*
 * Carries a social playlist detail reply with the requesting user, owner profile, playlist summary
 * and items.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * When decoded input lacks items or restricted, they become an empty list and false.
 */
@Serializable
data class SocialPlaylistDetailResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val owner: SocialProfileSummaryDto,
    val playlist: PlaylistSummaryDto,
    val items: List<PlaylistItemDto> = emptyList(),
    val restricted: Boolean = false
)
