package unnamed

/** A page of search results as the screen keeps it: the items so far, where the next page starts, whether there is one. */
typealias SearchPage = music.aoi.shared.api.SearchTrackPagingState

/** Where the next page starts, under the name the screen's keys read it by. */
val SearchPage.cursor: Int get() = nextOffset
