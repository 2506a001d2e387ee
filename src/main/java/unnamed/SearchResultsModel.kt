package unnamed

/**
 * A search resolved for the results list (resolveSearch makes it): the query and what it resolved
 * to; the best track group and the chosen artist group shown as the best match; the related
 * artist and album groups and the other track groups listed below it, and all track groups as the
 * queue a tap plays from; the top artist, album and track groups and the top artist's item; the
 * deduplicated items each list came from; and which of tracks, artists and albums still load.
 */
data class SearchResults(
    @JvmField val query: String,
    @JvmField val type: ResultType,
    @JvmField val bestTrack: SearchTrack?,
    @JvmField val bestGroup: EntityGroup?,
    @JvmField val artists: List<EntityGroup>,
    @JvmField val albums: List<EntityGroup>,
    @JvmField val tracks: List<SearchTrack>,
    @JvmField val queue: List<SearchTrack>,
    @JvmField val topArtist: EntityGroup?,
    @JvmField val topAlbum: EntityGroup?,
    @JvmField val relatedAlbums: List<EntityGroup>,
    @JvmField val otherTracks: List<SearchTrack>,
    @JvmField val topTrack: SearchTrack?,
    @JvmField val trackItems: List<music.aoi.shared.api.SearchItem>,
    @JvmField val artistItems: List<music.aoi.shared.api.SearchItem>,
    @JvmField val albumItems: List<music.aoi.shared.api.SearchItem>,
    @JvmField val topArtistItem: music.aoi.shared.api.SearchItem?,
    @JvmField val albumResults: List<music.aoi.shared.api.SearchItem>,
    @JvmField val trackResults: List<music.aoi.shared.api.SearchItem>,
    @JvmField val loadingTracks: Boolean,
    @JvmField val loadingArtists: Boolean,
    @JvmField val loadingAlbums: Boolean,
)

/** The overview's top track, the one the stream prefetch resolves ahead of a tap (BackgroundImageWorker). */
val SearchResults.currentEntry: SearchTrack? get() = topTrack

/** The same overview under the name the search coroutines keep and cache it by. */
typealias SearchResult = SearchResults

/** A track result across providers as the results list shows it: a RawSearchGroup. */
typealias SearchTrack = RawSearchGroup

/** A track group's fields under the names the results list reads: its key, its tracks on each provider, the providers, the shown item's subtitle. */
val RawSearchGroup.id: String get() = key
val RawSearchGroup.alternatives: List<music.aoi.shared.api.SearchItem> get() = tracks
val RawSearchGroup.providers: List<String> get() = platforms
val RawSearchGroup.subtitle: String? get() = primary.subtitle
val RawSearchGroup.title: String get() = primary.title

/** An artist or album group's fields under the names the results list reads. */
val EntityGroup.id: String get() = key
val EntityGroup.dedupGroups: List<String> get() = platforms
val EntityGroup.defaultItem: music.aoi.shared.api.SearchItem get() = primary
val EntityGroup.subtitle: String? get() = primary.subtitle
val EntityGroup.title: String get() = primary.title

/** A search item's subtitle as its card shows it: the free details, the release year and the track count, each null when absent. */
data class TitleParts(
    @JvmField val details: String?,
    @JvmField val year: String?,
    @JvmField val trackCount: String?,
)

/** An artist or album result as the search screen lists it: an EntityGroup. */
typealias SearchEntity = EntityGroup

/** A page of track results as the search caches keep it: the items, the total, whether more follow and where the next page starts. */
data class CachedPage(
    @JvmField val items: List<music.aoi.shared.api.SearchItem>,
    @JvmField val total: Int,
    @JvmField val hasMore: Boolean,
    @JvmField val nextOffset: Int,
) {
    /** The page as the search's platform merge (AoiTaskLambda.runSearch) caches it: the offset reached is its limit. */
    constructor(items: List<music.aoi.shared.api.SearchItem>, hasMore: Boolean, currentLimit: Int, totalResults: Int) :
        this(items, totalResults, hasMore, currentLimit)
}

/** The same page under the name the platform merge caches it by. */
typealias SearchResultState = CachedPage

/**
 * The search screen's caches, kept for the process: the track pages (searchCoroutine's page cache, which the platform
 * merge also writes) and the resolved overviews, by cache key.
 */
object SearchCaches {
    @JvmField val resultCache = LinkedHashMap<String, CachedPage>()
    @JvmField val pageCache = LinkedHashMap<String, SearchResult>()
}

/** The order of a result's tags: alphabetical. */
class TagComparator(private val kind: Byte) : Comparator<String> {
    override fun compare(a: String, b: String): Int = a.compareTo(b)
}
