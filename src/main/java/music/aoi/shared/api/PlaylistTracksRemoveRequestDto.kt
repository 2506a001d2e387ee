/*
 * Serializable request body with playlist item ids and track ids to remove; a list left out of the
 * input decodes as empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistTracksRemoveRequestDto(
    val itemIds: List<String> = emptyList(),
    val trackIds: List<String> = emptyList(),
)
