package unnamed

/**
 * The search overview as the results list shows it: the query it answers, the best match (a track
 * group, or an artist or album group), the queue a tap on a track plays from, the track groups, the
 * artist and album groups, and which of those three kinds are still loading.
 */
data class SearchResults(
    @JvmField val query: String,
    @JvmField val bestGroup: EntityGroup?,
    @JvmField val bestTrack: SearchTrack?,
    @JvmField val queue: List<SearchTrack>,
    @JvmField val tracks: List<SearchTrack>,
    @JvmField val artists: List<EntityGroup>,
    @JvmField val albums: List<EntityGroup>,
    @JvmField val loadingTracks: Boolean,
    @JvmField val loadingArtists: Boolean,
    @JvmField val loadingAlbums: Boolean,
)

/** The same overview under the name the search coroutines keep and cache it by. */
typealias SearchResult = SearchResults

/** A track result across providers as the results list shows it: a RawSearchGroup. */
typealias SearchTrack = RawSearchGroup

/** A track group's fields under the names the results list reads: its key, its tracks on each provider, the providers, the shown item's subtitle. */
val RawSearchGroup.id: String get() = key
val RawSearchGroup.alternatives: List<music.aoi.shared.api.SearchItem> get() = tracks
val RawSearchGroup.providers: List<String> get() = platforms
val RawSearchGroup.subtitle: String? get() = primary.subtitle

/** An artist or album group's fields under the names the results list reads. */
val EntityGroup.id: String get() = key
val EntityGroup.dedupGroups: List<String> get() = platforms
val EntityGroup.defaultItem: music.aoi.shared.api.SearchItem get() = primary
val EntityGroup.subtitle: String? get() = primary.subtitle

/** A search item's subtitle as its card shows it: the free details, the release year and the track count, each null when absent. */
data class TitleParts(
    @JvmField val details: String?,
    @JvmField val year: String?,
    @JvmField val trackCount: String?,
)
