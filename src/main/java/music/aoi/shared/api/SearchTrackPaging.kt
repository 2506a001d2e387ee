package music.aoi.shared.api

const val SEARCH_TRACK_PAGE_SIZE: Int = 20

const val ARTIST_TRACKS_PAGE_SIZE: Int = 30

const val MAX_SEARCH_PAGE_LIMIT: Int = 100

/**
 * Items sharing type, provider and id count as one track across pages.
 */
fun searchItemPagingKey(item: SearchItem): String =
    "${item.type}:${item.provider.orEmpty()}:${item.id}"

/** Appends the page's items not already present, keyed by [searchItemPagingKey]. */
private fun appendTrackPage(
    state: SearchTrackPagingState,
    pageItems: List<SearchItem>,
    requestedOffset: Int,
    responseHasMore: Boolean
): SearchTrackPagingState {
    // Pre-sized at twice the existing item count.
    val seen = HashSet<String>(state.items.size shl 1)
    for (item in state.items) seen.add(searchItemPagingKey(item))
    val deduped = ArrayList<SearchItem>()
    for (item in pageItems) {
        if (seen.add(searchItemPagingKey(item))) deduped.add(item)
    }
    // Offset advances by the raw page size, duplicates included, and never moves back: offset 20
    // with 20 items gives 40. An empty page ends paging whatever the server reports.
    return SearchTrackPagingState(
        items = state.items + deduped,
        nextOffset = maxOf(state.nextOffset, requestedOffset + pageItems.size),
        hasMore = responseHasMore && pageItems.isNotEmpty()
    )
}

fun appendArtistTrackPage(
    state: SearchTrackPagingState,
    dto: ArtistTracksResponseDto
): SearchTrackPagingState = appendTrackPage(state, dto.items, dto.offset, dto.hasMore)

fun appendSearchTrackPage(
    state: SearchTrackPagingState,
    response: SearchResponse
): SearchTrackPagingState = appendTrackPage(state, response.items, response.offset, response.hasMore)

/** Leading four digits of the trimmed `metadata.releaseDate`, if they are all digits. */
fun artistTrackReleaseYear(item: SearchItem): String? {
    val raw = item.metadata?.releaseDate?.trim() ?: return null
    // "2021-05-03" yields "2021"; "99" yields null.
    val prefix = raw.take(4)
    if (prefix.length != 4 || !prefix.all { it.isDigit() }) return null
    return prefix
}

/** Puts the release year ahead of the subtitle, or in its place when the subtitle is blank. */
fun SearchItem.withReleaseYearSubtitle(): SearchItem {
    val year = artistTrackReleaseYear(this) ?: return this
    val rest = subtitle?.takeIf { it.isNotBlank() }
    return copy(subtitle = if (rest != null) "$year • $rest" else year)
}
