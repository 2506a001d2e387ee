package unnamed

import music.aoi.shared.api.SearchItem

/** One query's search results as cached: the items shown, the page limit reached, whether more exist and the total. */
data class SearchResultState(
    val items: List<SearchItem>,
    val currentLimit: Int,
    val hasMore: Boolean,
    val totalResults: Int,
)
