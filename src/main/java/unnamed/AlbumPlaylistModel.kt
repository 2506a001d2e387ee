package unnamed

import java.util.concurrent.ConcurrentHashMap
import music.aoi.shared.api.SearchItem

/*
 * What the album, artist and search screens (AlbumPlaylist.kt) keep and compare: the caches of
 * album pages and of an album's tracks, the key a search track is grouped by, an artist's catalogue
 * and the provider facts the grouping sorts by.
 */

/** An album page as kept: its album item, its track groups, how far it was loaded ("full" when whole), and whether more can be loaded. */
data class AlbumCacheEntry(
    @JvmField val album: SearchItem,
    @JvmField val tracks: List<AlbumGroup>,
    @JvmField val mode: String,
    @JvmField val hasMore: Boolean,
)

/** An album page entry under the parameter names SelectionEffect and SearchPlaylistJob give it: the album (selected), its groups, how far it was loaded (title) and whether more can be loaded (done). */
fun CacheEntry2(selected: SearchItem, groups: List<AlbumGroup>, title: String, done: Boolean): AlbumCacheEntry =
    AlbumCacheEntry(selected, groups, title, done)

/** AlbumPlaylist.kt's check whether a group is on SoundCloud, in the form SelectionEffect calls it (the group as argument). */
fun hasSoundcloudMatch(group: AlbumGroup): Boolean = group.hasSoundcloudMatch()

/** Pages kept for the session by key: album pages by their album key, search and playlist answers by theirs. */
object SearchCache {
    @JvmField val entries: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    @JvmStatic fun get(key: String): Any? = entries[key]

    @JvmStatic fun put(key: String, value: Any) {
        entries[key] = value
    }
}

/**
 * An album's tracks as a screen holds them while they load: the track groups ([tracks] is the same
 * list), "full" once every track is in, whether a load runs, and the error of the last one.
 */
data class SearchCacheEntry(
    @JvmField val items: List<AlbumGroup> = emptyList(),
    @JvmField val status: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
) {
    val tracks: List<AlbumGroup> get() = items
}

/** The tracks of albums already loaded, by their load key, for the session. */
object AlbumTrackCache {
    @JvmField val entries: ConcurrentHashMap<String, SearchCacheEntry> = ConcurrentHashMap()

    @JvmStatic fun lookup(key: String): SearchCacheEntry? = entries[key]
}

/** What search tracks are grouped by: the search query built from the item, its artist and title (transliterated), and its year. */
data class TrackGroupKey(
    @JvmField val key: String,
    @JvmField val artist: String,
    @JvmField val title: String,
    @JvmField val year: Int?,
)

/** A search item's first credited artist and its release year. */
data class ArtistInfo(@JvmField val primary: String?, @JvmField val year: Int?)

/** An artist's catalogue: the artist, its top tracks grouped, its albums grouped by title. */
data class ArtistCatalog(
    @JvmField val artist: SearchItem,
    @JvmField val topTracks: List<AlbumGroup>,
    @JvmField val albums: List<AlbumGroup>,
)

/** Whether the query is one of the artist names. */
fun containsArtist(artists: Set<String>, query: String): Boolean = query in artists

/** Provider facts and search-item readings the grouping of search results sorts and keys by. */
object ServiceMatchUtils {
    /** The providers whose tracks play whole (the app's own streaming providers); others give previews. */
    private val fullAudioProviders = setOf("tidal", "deezer", "soundcloud", "yandex", "youtube", "vk", "aoi")

    private val featuredSplit = Regex("\\s*(?:,|&|\\bfeat\\b\\.?|\\bft\\b\\.?|\\bfeaturing\\b)\\s*", RegexOption.IGNORE_CASE)

    @JvmStatic fun supportsFullAudio(provider: String): Boolean = provider.trim().lowercase() in fullAudioProviders

    /** The first artist the item credits ("A feat. B" gives "A") and its release year. */
    @JvmStatic fun getArtists(item: SearchItem): ArtistInfo {
        val primary = item.parseSearchMeta().artist?.split(featuredSplit)?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }
        return ArtistInfo(primary, item.albumInfo().year)
    }

    @JvmStatic fun matchTitle(item: SearchItem): String = item.resolveSearchTitle()

    @JvmStatic fun extractSearchTrackId(item: SearchItem): String? = item.extractSearchTrackId()
}

/**
 * What a new playlist is made from (a track or an album of the search screen): the card's title,
 * artwork and platform, the headline the playlist takes, and how its items are loaded.
 */
data class PlaylistSource(
    @JvmField val title: String,
    @JvmField val artworkUrl: String?,
    @JvmField val platform: String?,
    @JvmField val headline: String,
    @JvmField val loadItems: suspend () -> List<SearchItem>,
)

/** The provider version chosen for each track of an album page (by track key), by the page's cache key, for the session. */
object AlbumCache {
    @JvmField val entries: ConcurrentHashMap<String, Map<String, String>> = ConcurrentHashMap()
}

/**
 * The provider a search item names ("tidal", "vk", "youtube", "yandex", ...): the one whose name is
 * it or begins with it, ignoring case and spaces; none for a blank or unknown name.
 */
fun lookupProvider(name: String): MusicProvider? {
    val key = name.trim().lowercase()
    if (key.isEmpty()) return null
    return MusicProvider.entries.firstOrNull { it.name.lowercase() == key }
        ?: MusicProvider.entries.firstOrNull { it.name.lowercase().startsWith(key) }
}
