/*
 * Serializable reply to a like change; favoritesPlaylistId is optional and decodes as null when
 * absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class LikeMutationResponseDto(
    val ok: Boolean,
    val user: LibraryUserDto,
    val liked: Boolean,
    val track: LibraryTrackDto,
    val favoritesPlaylistId: String? = null,
)
