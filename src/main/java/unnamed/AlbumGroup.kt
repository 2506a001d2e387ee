package unnamed

import music.aoi.shared.api.SearchItem

/**
 * One track of an album page as found on several providers (AlbumPlaylist.kt groups the search
 * results by key): the items, best first, the one to play, the providers they are on, and the
 * artwork to show when the item to play has none.
 */
data class AlbumGroup(
    @JvmField val key: String,
    @JvmField val items: List<SearchItem>,
    @JvmField val primaryItem: SearchItem,
    @JvmField val platforms: List<String>,
    @JvmField val artworkUrl: String?,
) : SearchKey(key, items, primaryItem) {
    /** The items under the name the SoundCloud enrichment (SelectionEffect) counts them by. */
    val tracks: List<SearchItem> get() = items
}

/**
 * The same group as the album rows and the import read it (SearchItemLambda, LoadProfileAction,
 * ArtistCatalogContent, PreviewImportTask): id its key, primary its items, fallback the one to play.
 */
open class SearchKey(@JvmField val id: String, @JvmField val primary: List<SearchItem>, @JvmField val fallback: SearchItem)

/** The same group under the name part of the album code uses. */
typealias AlbumTrackRef = AlbumGroup

/** The same group as the album card takes it (SearchItemLambda hands it in as a SearchKey: id, primary, fallback). */
typealias ArtistGroup = AlbumGroup
