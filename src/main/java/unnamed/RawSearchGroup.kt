package unnamed

import music.aoi.shared.api.SearchItem

/**
 * Search results that are one track on several providers (SearchResults.kt groups them by track
 * key): the tracks in order of appearance, the one to play, the providers it is on, its artist,
 * and index, the position of its first appearance.
 */
data class RawSearchGroup(
    @JvmField val key: String,
    @JvmField val tracks: List<SearchItem>,
    @JvmField val primary: SearchItem,
    @JvmField val platforms: List<String>,
    @JvmField val artist: String?,
    @JvmField val index: Int,
)

/** The same group under the name part of the search code uses. */
typealias TrackGroup = RawSearchGroup

/** The same group as the search screen's ranking picks among them. */
typealias SearchCandidate = RawSearchGroup

/** The group's fields under the names SearchResults.kt and SearchResultsKt.kt read them by. */
val RawSearchGroup.items: List<SearchItem> get() = tracks
val RawSearchGroup.links: List<String> get() = platforms
val RawSearchGroup.score: Int get() = index
val RawSearchGroup.item: SearchItem get() = primary
val RawSearchGroup.results: List<SearchItem> get() = tracks
val RawSearchGroup.fallback: SearchItem get() = primary

/** The ranking's names: rank is the group's position among the results, siblings the tracks it holds. */
val RawSearchGroup.rank: Int get() = index
val RawSearchGroup.siblings: List<SearchItem> get() = tracks

/** The names a search result row (SearchUiUtils.searchResultRow) reads: the providers, and the artwork of the item to play, which the row falls back to. */
val RawSearchGroup.details: List<String> get() = platforms
val RawSearchGroup.extras: String? get() = primary.artworkUrl
