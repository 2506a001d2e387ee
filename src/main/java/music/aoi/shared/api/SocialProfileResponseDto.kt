/*
 * Models a serialized profile reply: user, social profile and their public playlists.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SocialProfileResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val profile: SocialProfileDto,
    val publicPlaylists: List<PlaylistSummaryDto> = emptyList(),
)
