/*
 * Tracks collected across pages, plus the offset to request next and whether more remain.
 */
package music.aoi.shared.api

data class SearchTrackPagingState(
    val items: List<SearchItem> = emptyList(),
    val nextOffset: Int = 0,
    val hasMore: Boolean = false
)
