/*
 * Serializable search reply holding ok, the query string and items, which defaults to empty when
 * omitted.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class EnrichedSearchResponseDto(
    val ok: Boolean,
    val query: String,
    val items: List<SearchItem> = emptyList(),
)
