/*
 * Builds the "All" search overview in up to three published stages, each stored in `artistState`,
 * `albumState` and `resultCache` under `cacheKey`. If a usable album title exists, the loader
 * resolves one artist and then starts separate album and track lookups for it. Otherwise it runs
 * three plain searches for the query side by side. After every await the loader checks that the
 * query and search mode are still current, so a stale request stops without writing anything.
 * Every await has a timeout and a fallback, so a slow backend degrades the result but does not
 * block it.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import android.util.Log
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

// Fills the "All" search overview in stages: artists first, then the albums and tracks found for the best artist match.
class SearchOverviewLoader(
    private val albumGroup: RankedAlbumGroup?,
    private val rawGroup: RawSearchGroup?,
    private val artistList: List<SearchItem>,
    private val artistItem: SearchItem?,
    private val query: String,
    private val trackGroup: List<SearchItem>,
    private val albumItem: SearchItem?,
    private val resultCache: LinkedHashMap<String, SearchResult>,
    private val cacheKey: String,
    private val countryCode: String,
    private val albumCache: LinkedHashMap<String, SearchResult>,
    private val mode: Int,
    private val filter: String,
    private val searchType: SearchType2,
    private val scopeState: MutableState<SearchType2>,
    private val backendApi: BackendApi,
    private val artistState: MutableState<SearchResult?>,
    private val stateHolder: MutableState<ClientConfig>,
    private val albumState: MutableState<Int>,
    private val trackState: MutableState<Any?>,
    private val overviewState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * True only while `SearchCoroutine` still treats this mode, filter and type as the active
     * request and the scope is still `All`. Each stage checks this again after suspending.
     */
    private fun isCurrent() = SearchCoroutine.isCurrentRequest(
        mode,
        filter,
        searchType,
        trackState,
        overviewState,
        scopeState
    ) && scopeState.value == SearchType2.All

    /**
     * The locals are declared without values so that each branch assigns them once. Later stages
     * read `albumKey` and `albumJob` to decide whether there is anything left to wait for.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(trackedAlbum: CoroutineScope) {
        val artists: List<SearchItem>
        val albums: List<SearchItem>
        val tracks: List<SearchItem>
        val albumKey: Job?
        val albumJob: Job?
        if (!isCurrent()) return

        // The ranked group's primary title takes precedence over the raw group's title. Null,
        // empty or all-whitespace titles (e.g. "  ") become null and send the loader down the
        // plain-search branch.
        val targetAlbumTitle = if (albumGroup != null) albumGroup.primary.title else rawGroup?.title
        val canonicalAlbum = targetAlbumTitle?.trim()?.takeIf { it.isNotBlank() }

        if (canonicalAlbum != null) {
            // An artist already in `artistList` whose name matches is used first. Only if none
            // matches is a backend search made, and a timeout or empty reply falls back to
            // `artistItem`, which may itself be null.
            var exactArtist = artistList.firstOrNull { namesMatch(it.title, canonicalAlbum) }
            if (exactArtist == null) {
                exactArtist = Timeouts.withTimeout(
                    25_000L,
                    SearchTask(backendApi, canonicalAlbum, countryCode, null, 2)
                ) as SearchItem? ?: artistItem
            }

            artists = listOfNotNull(exactArtist)
            // The album lookup is launched only when an artist was found. Its job is kept in
            // `albumKey` so the second stage can await or cancel it.
            albumKey = if (exactArtist == null) {
                null
            } else {
                Log.d("AoiSearch", "overview_albums_pending query=\"$query\" artist=${exactArtist.title}")
                CoroutineLauncher.launch(trackedAlbum, null, ImportBlock(exactArtist, countryCode, backendApi, null, 29), 3)
            }

            // This track lookup for the album title is always launched in this branch. `albumJob`
            // being non-null is what later selects the third stage.
            albumJob = CoroutineLauncher.launch(
                trackedAlbum,
                null,
                StreamActionCoroutine(backendApi, query, countryCode, trackGroup, canonicalAlbum, null),
                3
            )

            // Both lists start empty here and are filled by the later stages.
            tracks = emptyList()
            albums = tracks
        } else {
            // All three searches are launched before any await, so they run at the same time. Each
            // await then waits at most 25 s for its own job.
            val artistDeferred = CoroutineLauncher.launch(trackedAlbum, null, SearchTask(backendApi, query, countryCode, null, 1), 3)
            val albumDeferred = CoroutineLauncher.launch(trackedAlbum, null, SearchTask(backendApi, query, countryCode, null, 0), 3)
            val trackDeferred = CoroutineLauncher.launch(trackedAlbum, null, SearchTask(backendApi, query, countryCode, null, 3), 3)

            // On timeout the loader falls back to the known artists, to no albums, or to the
            // existing track group.
            artists = Timeouts.withTimeout(25_000L, AwaitTask(artistDeferred, null, 0)) as List<SearchItem>?
                ?: artistList
            albums = Timeouts.withTimeout(25_000L, AwaitListTask(albumDeferred, null, 0)) as List<SearchItem>?
                ?: emptyList()
            tracks = Timeouts.withTimeout(25_000L, AwaitListTask(trackDeferred, null, 1)) as List<SearchItem>?
                ?: trackGroup

            albumKey = null
            albumJob = null
        }

        // The first publish happens only if the shown result still belongs to this query. It
        // passes whether each background job exists, so the provisional result can reflect lookups
        // that are still running.
        if (artistState.value?.query == query && isCurrent()) {
            val provisionalResult = resolveSearch(
                query,
                stateHolder.value.cacheMode,
                albumItem,
                tracks,
                artists,
                albums,
                albumJob != null,
                false,
                albumKey != null
            )
            artistState.value = provisionalResult
            albumState.value = provisionalResult.count()
            resultCache[cacheKey] = provisionalResult

            Log.d(
                "AoiSearch",
                "overview_final query=\"$query\"" +
                    " best=${albumItem?.title ?: "-"}" +
                    " artists=${provisionalResult.artists.take(3).joinToString(" | ") { it.title }}" +
                    " albums=${provisionalResult.albums.take(4).joinToString(" | ") { it.title }}" +
                    " tracks=${provisionalResult.tracks.take(4).joinToString(" | ") { it.title }}"
            )
        }

        // This stage is reached with a job only in the album branch and only when an artist was
        // found.
        val albumArtistsJob = albumKey
        if (albumArtistsJob != null) {
            if (artistState.value?.query == query && isCurrent()) {
                val albumArtistsResult = Timeouts.withTimeout(
                    12_000L,
                    AwaitTask(albumArtistsJob, null, 1)
                ) as List<SearchItem>?
                if (albumArtistsResult == null) {
                    // A timed-out album lookup is cancelled and its albums are treated as empty
                    // rather than left running.
                    albumArtistsJob.cancel()
                }

                // The await can suspend for up to 12 s, so the query and mode are checked again
                // before anything is written.
                if (artistState.value?.query != query || !isCurrent()) return
                val albumArtists = albumArtistsResult ?: emptyList()
                val updatedResult = resolveSearch(
                    query,
                    stateHolder.value.cacheMode,
                    albumItem,
                    tracks,
                    artists,
                    albumArtists,
                    albumJob != null,
                    false,
                    false
                )
                artistState.value = updatedResult
                albumState.value = updatedResult.count()
                resultCache[cacheKey] = updatedResult
                Log.d(
                    "AoiSearch",
                    "overview_albums_resolved query=\"$query\" albums=${updatedResult.albums.take(4).joinToString(" | ") { it.title }}"
                )
            }
        }

        // The plain-search branch has no pending track job, so its first publish is final.
        if (albumJob == null) return

        if (artistState.value?.query != query || !isCurrent()) return

        // If the album-track lookup times out, it is cancelled and the existing track group is
        // ranked against the album title instead. The title is non-null here, because `albumJob`
        // is only set in that branch.
        val albumTracksOrNull = Timeouts.withTimeout(12_000L, AwaitListTask(albumJob, null, 2)) as List<SearchItem>?
        val albumTracks = albumTracksOrNull ?: run {
            albumJob.cancel()
            trackGroup.sortedWith(SearchRankComparator(canonicalAlbum, 1))
        }

        if (artistState.value?.query != query || !isCurrent()) return

        // Albums are read back from whatever `artistState` now holds, so the album stage's result
        // is kept. Every pending flag is now false.
        val finalResult = resolveSearch(
            query,
            stateHolder.value.cacheMode,
            albumItem,
            albumTracks,
            artists,
            artistState.value?.albumItems ?: emptyList(),
            false,
            false,
            false
        )
        artistState.value = finalResult
        albumState.value = finalResult.count()
        resultCache[cacheKey] = finalResult
        Log.d(
            "AoiSearch",
            "overview_tracks_resolved query=\"$query\" tracks=${finalResult.tracks.take(4).joinToString(" | ") { it.title }}"
        )
    }
}
