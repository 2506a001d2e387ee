/*
 * Loads one page of an artist's tracks from the backend and publishes the result through the
 * Compose states passed to the constructor, and separately gathers a short list of search hits for
 * several queries. loadArtistTracks folds each page into the shared paging state, then regroups
 * everything accumulated so far, so repeated calls extend the list instead of replacing it. The
 * loading flag is cleared at the end whether the request succeeded or failed. collectSearchResults
 * is independent of the paging state and only uses the source and country fields.
 */
package unnamed

import android.util.Log

import androidx.compose.runtime.MutableState

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.appendArtistTrackPage
import music.aoi.shared.api.withReleaseYearSubtitle

class ArtistTracksLoader(
    private val api: BackendApi? = null,
    private val artistName: String?,
    private val sourceId: String?,
    private val countryCode: String?,
    private val language: String?,
    private val pageToken: String?,
    private val pagingState: MutableState<SearchTrackPagingState>?,
    private val dataSource: SearchQuery?,
    private val totalState: MutableState<Int?>?,
    private val itemsState: MutableState<List<AlbumGroup>>?,
    private val loadedState: MutableState<Boolean>?,
    private val errorState: MutableState<String?>?,
    private val loadingState: MutableState<Boolean>?
) {
    suspend fun loadArtistTracks() {
        val requestedArtistName = artistName
        val response = runCatching {
            // Requests 30 tracks starting at the paging state's next offset; because the non-null
            // assertions sit inside runCatching, a missing api or paging state becomes a failure
            // here rather than a crash.
            api!!.artistTracks(
                requestedArtistName,
                sourceId,
                countryCode,
                language,
                pageToken,
                30,
                pagingState!!.value.nextOffset
            )
        }
        response.onSuccess { pageResponse ->
            pagingState!!.value = appendArtistTrackPage(pagingState.value, pageResponse)
            totalState?.value = pageResponse.total
            // Groups every item held in the paging state, not just the new page, after giving each
            // one a release-year subtitle.
            itemsState?.value = groupTracks(pagingState.value.items
                .map { it.withReleaseYearSubtitle() },
                dataSource!!, false, false)
            loadedState?.value = true
            errorState?.value = null
        }
        // On failure only the error message changes; previously loaded items, total and loaded
        // flag stay as they were.
        response.exceptionOrNull()?.let { error ->
            Log.w("AoiCatalog", "artist_tracks_failed name=\"$requestedArtistName\"", error)
            errorState?.value = AppUtils.toFriendlyErrorMessage(
                "Не удалось загрузить треки исполнителя.",
                error
            )
        }
        loadingState?.value = false
    }

    /**
     * Each query's failure yields an empty list instead of aborting the rest; hits are then
     * merged, provider tracks dropped, duplicates removed by id keeping the first, and items from
     * countryCode moved to the front while the stable sort keeps the rest in order. For example,
     * three queries of up to 10 hits each give at most 30 items, trimmed to 4.
     */
    suspend fun collectSearchResults(service: LibraryStore, encodedQueries: List<String>): List<SearchItem> =
        encodedQueries
            .flatMap { encodedQuery ->
                runCatching {
                    service.backendApi.search(
                        query = encodedQuery,
                        type = SearchType.Tracks,
                        limit = 10,
                        offset = 0,
                        source = sourceId
                    )
                }.getOrNull()?.items.orEmpty()
            }
            .asSequence()
            .filter { !it.isProviderTrack }
            .distinctBy { it.id }
            .sortedWith(compareByDescending<SearchItem> { it.country == countryCode })
            .take(4)
            .toList()
}
