package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

/**
 * The album page's key and load (AlbumPlaylist.kt's AlbumPlaylistContent and loadAlbum): the album
 * and its tracks in the album's order are the backend's album listing (BackendApi.albumCatalog).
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
     * The album (its id, else its name and artist) and its tracks in the album's order, grouped across
     * platforms for the page's platform; the album is shown through resultCollector as soon as it is
     * known, and the full page is cached under cacheKey.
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
        val catalog = backendApi.albumCatalog(albumId, albumName, artistName)
        val album = catalog.album
        resultCollector(AlbumState(album = album, isLoading = true))
        val tracks = groupTracks(catalog.tracks, searchQuery, false, false)
        SearchCache.put(cacheKey, AlbumCacheEntry(album, tracks, catalog.phase, catalog.mergePending))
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
