package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

/**
 * The album page's key and load (AlbumPlaylist.kt's AlbumPlaylistContent and loadAlbum). The
 * backend has no album route, so an album is found through its search: the album itself among the
 * albums found for its name, its tracks among the tracks found for its artist and name.
 */
object BuildAlbumKey {
    /** AnimatedVisibility as the import card's details call it (CalendarUtil.animatedVisibility). */
    @JvmStatic fun animatedVisibility(
        visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: r42?, exit: l62?, label: String?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = CalendarUtil.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0)

    /**
     * Guava's Iterables.slowRemoveIfForRemainingElements (FilteredSet.clear on a list that refuses
     * set): the unchecked tail past [from] loses what [predicate] accepts, then [to, from) goes.
     */
    @JvmStatic
    fun removeIfSlow(list: MutableList<Any?>, predicate: Predicate, to: Int, from: Int) {
        for (n in list.size - 1 downTo from + 1) {
            if (predicate.apply(list[n])) list.removeAt(n)
        }
        for (n in from - 1 downTo to) list.removeAt(n)
    }

    /**
     * A chip (its restart block is ChipContentLambda; no line composes it first), worked out from
     * its parameters: its label in a chip node, then the content it is handed. No click is handed to it.
     */
    @JvmStatic
    fun ChipContent(selected: Boolean, modifier: Modifier2?, counter: CounterCache?, style: TextStyle?, label: String?, content: ComposableLambda2?, composer: Composer, changed: Int, defaults: Int) {
        androidx.compose.ui.node.emitLeaf(composer, "Chip", modifier, label)
        content?.invoke(composer, 0)
    }

    /** Compose UI's currentValueOf(local) of a modifier node, merged under this name (CommonUtils' blur effect). */
    @JvmStatic
    fun consume(node: androidx.compose.ui.Modifier.Node, local: androidx.compose.runtime.CompositionLocal<*>): Any? = q73.u(node, local)

    /** The key an album page is cached under: its name, id, artist, release date and platform. */
    @JvmStatic
    fun albumCacheKey(albumName: String, albumId: String, artistName: String, releaseDate: String, searchQuery: SearchQuery): String =
        listOf(albumName.trim().lowercase(), albumId, artistName.trim().lowercase(), releaseDate, searchQuery.key).joinToString("|", prefix = "album|")

    /** The key an album's tracks are loaded and kept under when it is shuffled (AlbumLoadContinuation): its name, artist, provider, id and platform. */
    @JvmStatic
    fun build(title: String, artist: String, provider: String?, providerId: String?, searchQuery: SearchQuery): String =
        listOf(title.trim().lowercase(), artist.trim().lowercase(), provider.orEmpty(), providerId.orEmpty(), searchQuery.key).joinToString("|", prefix = "album|")

    /**
     * The album (its id, else its name matching, else a stand-in from the given values) and its
     * tracks (those whose album is this one), grouped across platforms for the page's platform; the
     * album is shown through resultCollector as soon as it is known, and the full page is cached
     * under cacheKey.
     */
    suspend fun fetchAlbum(
        albumName: String,
        albumId: String,
        coverUrl: String,
        artistName: String,
        releaseDate: String,
        libraryStore: LibraryStore,
        backendApi: BackendApi,
        searchQuery: SearchQuery,
        cacheKey: String,
        resultCollector: (AlbumState) -> Unit,
    ): AlbumState {
        val albums = backendApi.search("$artistName $albumName".trim(), SearchType.Albums, 10, 0).items
        val album = albums.firstOrNull { it.providerId == albumId || it.id == albumId }
            ?: albums.firstOrNull { it.title.equals(albumName, ignoreCase = true) }
            ?: SearchItem(id = albumId, type = "albums", title = albumName, subtitle = artistName, provider = searchQuery.key,
                providerId = albumId, playable = false, artworkUrl = coverUrl.ifBlank { null }, externalUrl = null)
        resultCollector(AlbumState(album = album, isLoading = true))
        val found = backendApi.search("$artistName $albumName".trim(), SearchType.Tracks, 50, 0).items.filter {
            it.metadata?.albumProviderId == albumId || it.metadata?.albumTitle.equals(albumName, ignoreCase = true)
        }
        val tracks = groupTracks(found, searchQuery, false, false)
        SearchCache.put(cacheKey, AlbumCacheEntry(album, tracks, "full", false))
        return AlbumState(album = album, tracks = tracks)
    }
}

/**
 * How well a found track matches the album track looked for (searchSoundcloudFallback): its title
 * (100 the same, 60 one holding the other) and its album (50 the same, 25 one holding the other). A
 * found track tells no track number, so the wanted one does not count.
 */
fun matchScore(item: SearchItem, info: AlbumInfo, targetTitle: String, targetAlbum: String, targetTrackNumber: Int?): Int {
    fun closeness(found: String, wanted: String, same: Int, partial: Int): Int = when {
        found.isBlank() || wanted.isBlank() -> 0
        found == wanted -> same
        found.contains(wanted) || wanted.contains(found) -> partial
        else -> 0
    }
    var score = closeness(normalizeText(item.resolveSearchTitle()), normalizeText(targetTitle), 100, 60)
    score += closeness(normalizeText(info.albumArtist), normalizeText(targetAlbum), 50, 25)
    return score
}
