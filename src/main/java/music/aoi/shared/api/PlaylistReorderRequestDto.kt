/*
 * Serializable reorder request carrying item IDs; a missing list decodes as empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistReorderRequestDto(
    val itemIds: List<String> = emptyList(),
)
