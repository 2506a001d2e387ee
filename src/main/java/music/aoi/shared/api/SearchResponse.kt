/*
 * Holds one page of search results with its query, type and paging window.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON take these defaults, such as limit 10.
 */
@Serializable
data class SearchResponse(
    val ok: Boolean,
    val query: String,
    val type: String,
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 10,
    val hasMore: Boolean = false,
    val items: List<SearchItem> = emptyList()
)
