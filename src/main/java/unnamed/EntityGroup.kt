package unnamed

import music.aoi.shared.api.SearchItem

/**
 * Search results that are one artist or album on several providers (SearchResults.kt groups them
 * by title key): the items, the one shown, the providers they are on, and the score it ranks by.
 */
data class EntityGroup(
    @JvmField val key: String,
    @JvmField val items: List<SearchItem>,
    @JvmField val primary: SearchItem,
    @JvmField val platforms: List<String>,
    @JvmField val score: Int,
)

/** The same group under the name the search results code uses for albums and artists. */
typealias RankedAlbumGroup = EntityGroup

/** The group's fields under the names SearchResults.kt reads them by. */
val EntityGroup.item: SearchItem get() = primary
val EntityGroup.index: Int get() = score
