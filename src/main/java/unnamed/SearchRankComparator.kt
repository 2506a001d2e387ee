package unnamed

import music.aoi.shared.api.SearchItem

/**
 * Orders an artist page's tracks (StreamActionCoroutine kind 15, for SearchOverviewLoader): items
 * whose artist matches [artistName] come first. sortedWith is stable, so each group keeps the
 * order the search gave it. The kind (0 for the search, 1 for its fallback list) does not change the order.
 */
class SearchRankComparator(private val artistName: String?, private val kind: Byte) : Comparator<SearchItem> {
    override fun compare(a: SearchItem, b: SearchItem): Int = rank(a).compareTo(rank(b))

    private fun rank(item: SearchItem): Int =
        if (namesMatch(item.parseSearchMeta().artist ?: item.subtitle, artistName)) 0 else 1
}
