package unnamed

import music.aoi.shared.api.SearchItem

object SearchItemUtils {
    /** The platforms a search result is on: its own list, then those of its platform links, each once in that order. */
    @JvmStatic
    fun collectPlatforms(item: SearchItem): List<String> =
        (item.platforms + item.platformLinks.map { it.platform }).distinct()
}

/** A track that an outside provider serves (ArtistTracksLoader.collectSearchResults keeps the others). */
val SearchItem.isProviderTrack: Boolean get() = provider != null

/** The album a track is on, as its metadata names it. */
val SearchItem.album: String? get() = metadata?.albumTitle

/** The country of a result: no field of SearchItem holds one, so none. */
val SearchItem.country: String? get() = null
