package unnamed

/** A page of search results as the screen keeps it: the items so far, where the next page starts, whether there is one. */
typealias SearchPage = music.aoi.shared.api.SearchTrackPagingState

/** Where the next page starts, under the name the screen's keys read it by. */
val SearchPage.cursor: Int get() = nextOffset

/**
 * The search filter's branch in the screen's when over it (the compiler's WhenMappings), by
 * ordinal: All 1, Tracks 4 (the paged kind), Artists 2, Albums 3.
 */
object SearchUiWhenMappings {
    @JvmField val searchTypes = intArrayOf(1, 4, 2, 3)
}
