/*
 * Serializable result of an ISRC search: when fields are missing, ok is true, isrc blank and items
 * empty.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportIsrcSearchResponseDto(
    val ok: Boolean = true,
    val isrc: String = "",
    val items: List<SearchItem> = emptyList(),
)
