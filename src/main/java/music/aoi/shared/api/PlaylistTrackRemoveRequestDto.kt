/*
 * Serializable request identifying a playlist track to remove; each field is optional and defaults
 * to null, so it may be absent from the input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistTrackRemoveRequestDto(
    val itemId: String? = null,
    val trackId: String? = null,
    val provider: String? = null,
    val providerId: String? = null,
)
