package unnamed

import androidx.compose.runtime.MutableState
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.SearchTrackPagingState

/*
 * The artist page's model (AlbumPlaylistKt's ArtistTracksScreen): the artist's releases, the page
 * kept for a while per artist and source, and the small actions and effects the screen remembers.
 */

/** One release on an artist's page: the catalogue's album group (loadArtistCatalog), which its card shows. */
typealias ArtistRelease = AlbumGroup

/** The release date of the group's album, which the page sorts by. */
val ArtistRelease.releaseDate: String? get() = primaryItem.metadata?.releaseDate

/** What the artist page shows about the artist beyond the tracks: its catalogue (openCatalogPage fills it). */
typealias ArtistDetails = CatalogArtistState

/** A page as it was left: its details, tracks and paging, and when it was kept ([savedAt], ms). */
data class ArtistPageCacheEntry(
    @JvmField val details: ArtistDetails,
    @JvmField val releaseTracks: Map<*, *>?,
    @JvmField val pagingState: SearchTrackPagingState,
    @JvmField val tracks: List<*>,
    @JvmField val trackCount: Int?,
    @JvmField val endReached: Boolean,
    @JvmField val savedAt: Long,
)

/** The artist pages kept, by "artistId|source"; readers lock on the object itself. */
object ArtistPageCache {
    @JvmField val entries: MutableMap<String, ArtistPageCacheEntry> = HashMap()
}

/** The artist pages' per-track state, by "artist-tracks|artistId|source". */
object ArtistTracksCache {
    @JvmField val entries: MutableMap<String, Map<*, *>> = java.util.concurrent.ConcurrentHashMap()
}

/** A track search the artist page's content asks for; the page keeps the last one (none at first). */
class TrackSearchRequest

/** The track the add-to-playlist dialog is open for. */
data class PlaylistDialogRequest(
    @JvmField val trackId: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val artworkUrl: String?,
)

/** What the artist's page opens an album with (its cards' ResultCallback). */
interface ImportCallback : ResultCallback

/**
 * A release date as a sortable number: "2021-03-07" (or 2021/03/07, 2021.03.07) gives 20210307, a
 * year alone "2019" gives 20190101; anything else null.
 */
fun parseReleaseTime(releaseDate: String?): Long? {
    val raw = releaseDate?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    Regex("^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})").find(raw)?.let { match ->
        val (y, m, d) = match.destructured
        return (y + m + d).toLongOrNull()
    }
    val year = raw.take(4)
    return if (year.length == 4 && year.all(Char::isDigit)) "${year}0101".toLongOrNull() else null
}

/** Whether the release is credited to the artist (its own release rather than one it appears on). */
fun matchesArtist(release: ArtistRelease, artistId: String): Boolean =
    release.primaryItem.firstSubtitlePart(artistId).equals(artistId, ignoreCase = true)

/** The sort key of a (release, parsed release time) pair: the time (tags 19 and 20 alike). */
class ReleaseTimeSelector(private val kind: Byte) : (Any?) -> Comparable<*>? {
    override fun invoke(pair: Any?): Comparable<*>? = (pair as Pair<*, *>).second as Long?
}

/** Orders releases by title through the collator. */
class CollatorComparator(private val collator: Collator, private val kind: Byte) : Comparator<ArtistRelease> {
    override fun compare(a: ArtistRelease, b: ArtistRelease): Int = collator.compare(a.primaryItem.title, b.primaryItem.title)
}

/** Keeps the page as it now is under its key, with the time, so a return within 30 minutes starts from it. */
class PageCacheSaveEffect(
    private val cacheKey: String,
    private val details: MutableState<*>,
    private val releaseTracks: MutableState<*>,
    private val paging: MutableState<*>,
    private val tracks: MutableState<*>,
    private val trackCount: MutableState<*>,
    private val endReached: MutableState<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entry = ArtistPageCacheEntry(
            details.value as ArtistDetails,
            releaseTracks.value as Map<*, *>?,
            paging.value as SearchTrackPagingState,
            tracks.value as List<*>,
            trackCount.value as Int?,
            endReached.value as Boolean,
            System.currentTimeMillis(),
        )
        synchronized(ArtistPageCache) { ArtistPageCache.entries[cacheKey] = entry }
    }
}

/** The sort dialog's choice: the order's name is kept, and the dialog closes. */
class SortOrderSelectAction(
    private val sortKey: MutableState<*>,
    private val dialogVisible: MutableState<*>,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(order: Any?): Any? {
        sortKey.put((order as SortOrder).name)
        dialogVisible.put(false)
        return Unit
    }
}

/** Closes what the flag shows (the sort dialog). */
class StateDismissAction(private val visible: MutableState<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        visible.put(false)
    }
}

/** Closes the add-to-playlist dialog: its request and error go, and nothing is being saved any more. */
class PlaylistDialogDismissAction(
    private val saving: MutableState<*>,
    private val request: MutableState<*>,
    private val error: MutableState<*>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        request.put(null)
        error.put(null)
        saving.put(false)
    }
}

/** Writes a state whose value type the caller does not name (the screen keeps its states as MutableState<*>). */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}
