/*
 * Kotlinx-serializable user details carried inside library summary responses.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class LibraryUserDto(
    val id: String,
    val publicId: Int? = null,
    val handle: String,
    val displayName: String,
    val favoritesPlaylistId: String? = null
)
