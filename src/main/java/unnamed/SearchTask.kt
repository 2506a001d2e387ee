/*
 * Runs one backend search chosen by a kind byte and returns the result as Any?, so a coroutine
 * scope can invoke it as a suspend function. Both invoke and run reach the same dispatch, and list
 * searches go through searchItems, which turns failures into an empty list.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchType

class SearchTask(
    private val api: BackendApi,
    private val query: String,
    private val locale: String,
    private val searchKind: Byte
) : suspend (CoroutineScope) -> Any? {
    /** The form the search overview starts it in: its continuation (unused) and kind. */
    constructor(api: BackendApi, query: String, locale: String, completion: Continuation<*>?, searchKind: Byte) :
        this(api, query, locale, searchKind)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    // Each kind picks a search type, a result count and the tag logged on failure.
    suspend fun run(): Any? {
        // Kind 2 yields a single item or null, while the other kinds yield a list, hence Any?;
        // values above 4, and negative ones, fall to the else branch.
        return when (searchKind.toInt()) {
            0 -> searchItems(SearchType.Albums, limit = 5, tag = "search_albums_failed")
            1 -> searchItems(SearchType.Artists, limit = 10, tag = "search_artists_failed")
            2 -> {
                // Asks for one artist at offset 0; any failure, cancellation included, gives null
                // and nothing is logged.
                val maybeArtist = runCatching {
                    api.search(query, SearchType.Artists, 1, 0, locale).items.firstOrNull()
                }.getOrNull()
                maybeArtist
            }
            3 -> searchItems(SearchType.Tracks, limit = 10, tag = "search_tracks_failed")
            4 -> searchItems(SearchType.Artists, limit = 3, tag = "quick_search_artists_failed")
            else -> searchItems(SearchType.Tracks, limit = 5, tag = "quick_search_tracks_failed")
        }
    }

    private suspend fun searchItems(type: SearchType, limit: Int, tag: String): Any {
        val failure = runCatching {
            api.search(query, type, limit, 0, locale).items
        }
        // Cancellation is rethrown so the coroutine still stops; other errors are logged with the
        // tag, query and message, or "unknown" when the message is null.
        failure.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            AppLogger.warn("SearchScreen", "$tag q=$query err=${throwable.message ?: "unknown"}")
        }
        val items = failure.getOrElse { emptyList<Any>() as Iterable<Any?> }
        return items
    }
}
