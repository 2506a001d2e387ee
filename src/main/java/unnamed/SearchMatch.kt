package unnamed

/**
 * Whether a search result is already in the target playlist (resolveSearchMatch): exactMatch
 * when it is, the id of the playlist entry it matched, and the first ISRC collected for it.
 */
data class SearchMatch(
    @JvmField val exactMatch: Boolean,
    @JvmField val entryId: String?,
    @JvmField val isrc: String?,
)

/**
 * The playlist's entries looked up by each kind of key resolveSearchMatch collects, from the most
 * reliable to the least: track id, source id, ISRC, normalized track key, title and artist.
 */
data class MatchIndex(
    @JvmField val byId: Map<String, String>,
    @JvmField val bySourceId: Map<String, String>,
    @JvmField val byIsrc: Map<String, String>,
    @JvmField val byTrackKey: Map<String, String>,
    @JvmField val byTitleArtist: Map<String, String>,
)

/** The same index under the name the search screen's favourites producer starts it by. */
typealias ResultMaps = MatchIndex
