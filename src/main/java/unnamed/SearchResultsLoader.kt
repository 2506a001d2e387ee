/*
 * Wraps the arguments for one album playback request into a suspend function of a coroutine scope.
 * Invoking it ignores the scope and runs load. load picks the track list from the cached search
 * result for the key, builds the display labels and calls playAlbumTrack with a progress callback
 * chosen by kind.
 */
package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

class SearchResultsLoader(
    key: AlbumGroup,
    albumGroup: AlbumTrackRef,
    limit: Int,
    library: PlaybackController,
    api: BackendApi,
    provider: LibraryStore,
    item: SearchItem,
    query: String,
    settings: ClientConfig,
    onResult: () -> Unit,
    resultState: wm4<Map<*, *>>,
    pageState: wm4<Any?>,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form PlayerScreenLambda launches it in (with a continuation slot): load() runs as the coroutine. */
    constructor(
        key: AlbumGroup, albumGroup: AlbumTrackRef, limit: Int, library: PlaybackController, api: BackendApi, provider: LibraryStore,
        item: SearchItem, query: String, settings: ClientConfig, onResult: () -> Unit, resultState: wm4<Map<*, *>>,
        pageState: wm4<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte,
    ) : this(key, albumGroup, limit, library, api, provider, item, query, settings, onResult, resultState, pageState, kind)

    /**
     * The scope argument is unused; the work runs in whatever coroutine invokes this object.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    private val key = key
    private val albumGroup = albumGroup
    private val limit = limit
    private val library = library
    private val api = api
    private val provider = provider
    private val item = item
    private val query = query
    private val settings = settings
    private val onResult = onResult
    private val resultState = resultState
    private val pageState = pageState

    suspend fun load() {
        // When no cache entry exists for key.key, the track list falls back to a single-item list
        // holding albumGroup; otherwise the entry supplies its tracks.
        val cached = resultState.value[key.key] as SearchCacheEntry?

        val metadata = if (cached != null) cached.tracks else listOf(albumGroup)
        val displayQuery = item.firstSubtitlePart(query)
        val menuLabel = settings.cacheMode
        // The collection name is the item title after a fixed prefix.
        val collectionName = "Альбом: " + item.title

        // kind only selects the progress callback: 0 uses Callback4 variant 0, 1 uses
        // StateCallback 15, and any other value uses Callback4 variant 1. All other playAlbumTrack
        // arguments are the same in every branch.
        when (kind) {
            0.toByte() -> {
                val cb = Callback4(pageState, 0.toByte())
                // The empty map and the null argument are the same for every request this class
                // makes, so only the callback distinguishes the three calls.
                playAlbumTrack(metadata, emptyMap(), limit, albumGroup, library, api, provider, displayQuery, menuLabel, collectionName, null, cb, onResult)
            }
            1.toByte() -> {
                val cb = StateCallback(pageState, 15.toByte())
                playAlbumTrack(metadata, emptyMap(), limit, albumGroup, library, api, provider, displayQuery, menuLabel, collectionName, null, cb, onResult)
            }
            else -> {
                val cb = Callback4(pageState, 1.toByte())
                playAlbumTrack(metadata, emptyMap(), limit, albumGroup, library, api, provider, displayQuery, menuLabel, collectionName, null, cb, onResult)
            }
        }
    }
}
