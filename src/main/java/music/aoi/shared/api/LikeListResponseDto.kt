/*
 * Serializable reply listing a user's liked tracks; absent items decode as empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class LikeListResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val items: List<LibraryTrackDto> = emptyList(),
)
