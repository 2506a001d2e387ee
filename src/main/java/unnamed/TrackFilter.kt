package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What a playlist's track list is narrowed and ordered by (BackgroundTaskCoroutine kind 14): the
 * typed query and the sort menu's choice. With a blank query and the custom order it changes
 * nothing.
 */
data class TrackFilter(
    @JvmField val query: String,
    @JvmField val sort: SortType,
) {
    fun isInactive(): Boolean = query.isBlank() && sort == SortType.CUSTOM

    fun normalizedQuery(): String = normalizeText(query)
}

/**
 * The tracks (TrackItem) whose title, artist or album holds the query, ordered by [sort]; a blank
 * query keeps every track. Custom order is the playlist's own sortOrder; shuffle keeps the list's
 * order (shuffling is the player's).
 */
fun filterTracks(tracks: List<Any?>, query: String, normalizedQuery: String, sort: SortType): List<Any?> {
    val items = tracks.filterIsInstance<TrackItem>()
    val matching = if (query.isBlank()) items else items.filter { track ->
        listOfNotNull(track.title, track.artist, track.album).any { text ->
            text.contains(query.trim(), ignoreCase = true) || normalizeText(text).contains(normalizedQuery)
        }
    }
    return when (sort) {
        SortType.CUSTOM -> matching.sortedBy { it.sortOrder }
        SortType.TITLE -> matching.sortedBy { normalizeText(it.title) }
        SortType.ARTIST -> matching.sortedWith(compareBy({ normalizeText(it.artist.orEmpty()) }, { normalizeText(it.title) }))
        SortType.ADDED_AT -> matching.sortedByDescending { it.addedAt }
        SortType.SHUFFLE -> matching
    }
}

/** filterTracks over [tracks] with [filter]'s values, as a block run on another dispatcher. */
class TrackFilterTask(
    private val tracks: List<Any?>,
    private val filter: TrackFilter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        filterTracks(tracks, filter.query, filter.normalizedQuery(), filter.sort)
}

/**
 * The library's track list in the sort menu's order (BackgroundAction mode 3), as filterTracks
 * orders a playlist's; the flag and the number it is also handed are not told a use.
 */
object TrackSorter {
    @JvmStatic
    fun sort(tracks: List<Any?>, sort: SortType, @Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") setting: Int): List<Any?> =
        filterTracks(tracks, "", "", sort)
}
