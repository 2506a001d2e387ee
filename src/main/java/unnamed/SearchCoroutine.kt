/*
 * Runs one search pass driven by Compose state: it reads the trimmed query and the selected
 * filter, increments a request counter, and writes results, totals, paging flags, loading flags
 * and errors back into the passed MutableState holders. The All filter builds an overview: it
 * shows a cached or query-only overview at once, fetches quick artists and tracks in parallel,
 * picks a seed artist or track by score, caches the refined overview and hands further loading to
 * SearchOverviewLoader in a child coroutine. Other filters read a page cache or call the backend
 * and cache the first page. Late writes are guarded by isStillCurrent, so results from a
 * superseded request, query or filter are dropped.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchResponse
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.appendSearchTrackPage

/**
 * Must run inside a CoroutineScope because it starts async and launch children. Stale runs are
 * detected through requestIdState, which is incremented on every non-blank query, together with
 * the query and filter captured at the start.
 */
suspend fun CoroutineScope.searchCoroutine(
    preferredSource: String,
    overviewCache: LinkedHashMap<String, SearchResult>,
    pageCache: LinkedHashMap<String, CachedPage>,
    queryState: MutableState<String>,
    errorMessage: MutableState<SearchError?>,
    selectionState: MutableState<Any?>,
    accentLoading: MutableState<Boolean>,
    loadingMore: MutableState<Boolean>,
    totalCount: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    items: MutableState<List<SearchItem>>,
    overview: MutableState<SearchResult?>,
    filterState: MutableState<SearchFilter>,
    triggerState: MutableState<Int>,
    requestIdState: MutableState<Int>,
    offsetState: MutableState<Int>,
    currentSessionId: String,
    currentClientId: ListScrollState,
    clientConfig: MutableState<ClientConfig>,
    backendApi: BackendApi,
    accentPrefetching: Int,
    errorContext: String
) {
    val trimmed = queryState.value.trim()
    // A blank query resets every visible state and returns without changing the request id. An
    // older run that is still waiting then fails isStillCurrent, because the trimmed query it
    // captured no longer equals the blank one.
    if (trimmed.isBlank()) {
        errorMessage.value = null
        selectionState.value = null
        accentLoading.value = false
        loadingMore.value = false
        totalCount.value = 0
        hasMore.value = false
        items.value = emptyList()
        overview.value = null
        return
    }

    val filterLabel = filterState.value.label
    val trigger = triggerState.value
    Log.d("AoiSearch", "search_start query=\"$trimmed\" filter=$filterLabel preferred=$preferredSource trigger=$trigger")
    // The new id is captured in requestId for later checks. For example, if run 4 is still waiting
    // on the network when run 5 starts, every isStillCurrent check in run 4 returns false and it
    // stops writing.
    requestIdState.value = requestIdState.value + 1
    val requestId = requestIdState.value
    val filter = filterState.value
    // Old results are cleared before any work, so the UI shows loading over an empty list rather
    // than stale items.
    accentLoading.value = true
    loadingMore.value = false
    offsetState.value = 0
    errorMessage.value = null
    items.value = emptyList()
    overview.value = null

    if (filterState.value == SearchFilter.All) {
        // The query is lowercased with Locale.ROOT, so "Foo Bar" and "foo bar" share one entry,
        // while a different preferred source gets its own key, e.g. "all:foo bar:x".
        val cacheKey = "all:" + trimmed.lowercase(Locale.ROOT) + ":" + preferredSource
        val cachedOverview = overviewCache.get(cacheKey)
        // A cache hit needs no network call, and hasMore stays false because the overview is not
        // paged.
        if (cachedOverview != null) {
            overview.value = cachedOverview
            totalCount.value = cachedOverview.count()
            hasMore.value = false
            runWithRateLimit(currentSessionId, currentClientId)
            accentLoading.value = false
            return
        }
        // A placeholder built from the query alone, with no best item and empty seed lists, so
        // something is shown before the network calls return.
        val computedOverview = resolveSearch(
            trimmed,
            clientConfig.value.resultFilter,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
            true,
            true,
            true
        )
        overview.value = computedOverview
        totalCount.value = computedOverview.count()
        accentLoading.value = false
        runWithRateLimit(currentSessionId, currentClientId)

        // Both requests start at once, but each await has its own 8 s budget, one after the other.
        // If artists time out, tracks can wait up to 8 s more, about 16 s in total. A timeout
        // yields an empty list, not an error.
        val artistsDeferred = async { backendApi.quickArtists(trimmed, preferredSource) }
        val tracksDeferred = async { backendApi.quickTracks(trimmed, preferredSource) }
        val quickArtists: List<SearchItem> = withTimeoutOrNull(8000L) { artistsDeferred.await() } ?: emptyList()
        val quickTracks: List<SearchItem> = withTimeoutOrNull(8000L) { tracksDeferred.await() } ?: emptyList()
        // A superseded run returns without writing, so the newer run's state is left as it is.
        if (!isStillCurrent(requestId, trimmed, filter, requestIdState, queryState, filterState) ||
            filterState.value != SearchFilter.All
        ) {
            return
        }

        val trackMatches = rankByQuery(trimmed, groupTracksByArtist(quickTracks, clientConfig.value.resultFilter))
        val artistMatches = collapseByTitle(quickArtists, clientConfig.value.resultFilter)
        val profile = parseTitleParts(trimmed)
        val bestTrack = bestCandidate(trackMatches, trimmed, profile)
        // With no candidate the score is 0, which is below the 120 threshold used for seeding.
        val trackScore = if (bestTrack != null) scoreTrackGroup(bestTrack, trimmed, profile?.artist, emptyMap()) else 0
        // Only the first three artists by quickArtistComparator are scored, and the highest
        // scoreMatch among them wins.
        val bestArtist = artistMatches.sortedWith(quickArtistComparator).take(3).maxByOrNull { scoreMatch(it, trimmed) }
        val artistScore = if (bestArtist != null) scoreMatch(bestArtist, trimmed) else 0

        val followers = if (bestArtist != null) {
            // Takes the largest followersCount among the group's items. The subtitle is parsed
            // only when no item carries that metadata.
            bestArtist.items.mapNotNull { it.metadata?.followersCount }.maxOrNull() ?: run {
                // Falls back to the follower count written in the artist subtitle, e.g. "1,2K ..."
                val subtitle = (bestArtist.primary.subtitle ?: "").replace('\u00a0', ' ')
                val match = Regex("([\\d\\s.,]+[km]?)\\s+\u043f\u043e\u0434\u043f\u0438\u0441", RegexOption.IGNORE_CASE)
                    .find(subtitle)
                // Spaces are removed and commas become dots, so "1,2K" becomes "1.2K" and "15 300"
                // becomes "15300".
                val number = match?.groupValues?.getOrNull(1)
                    ?.replace(" ", "")
                    ?.replace(",", ".")
                    ?.trim() ?: ""
                if (number.isBlank()) {
                    0
                } else {
                    // The suffix is read before it is stripped. "1.2K" gives suffix 'k' and parsed
                    // 1.2, which yields 1200, while "15300" has no suffix and stays 15300.
                    val suffix = number.lastOrNull()?.lowercaseChar()
                    val parsed = number.removeSuffix("k").removeSuffix("K").removeSuffix("m").removeSuffix("M")
                        .toDoubleOrNull()
                    // Text that is still not a number after stripping, such as "1.2.3", counts as
                    // 0 followers.
                    if (parsed != null) {
                        when (suffix) {
                            'k' -> (parsed * 1000.0).roundToInt()
                            'm' -> (parsed * 1E6).roundToInt()
                            else -> parsed.roundToInt()
                        }
                    } else {
                        0
                    }
                }
            }
        } else {
            0
        }

        // A popular artist counts only when its name is close enough to the query.
        val artistNameMatches = if (bestArtist != null && followers >= 10000) {
            val artistItem = bestArtist.primary
            val queryName = normalizeText(trimmed)
            if (queryName.isBlank()) {
                false
            } else {
                val titleName = normalizeText(artistItem.title)
                val queryLoose = transliterateCyrillic(trimmed)
                val titleLoose = transliterateCyrillic(artistItem.title)
                if (titleName.isBlank() || titleLoose.isBlank()) {
                    false
                } else if (titleName == queryName || titleLoose == queryLoose) {
                    true
                } else if (queryName.split(" ").count { !it.isBlank() } > 4) {
                    false
                } else {
                    // The smaller edit distance of the plain and transliterated forms is used, so
                    // names one or two edits apart, e.g. one missing letter, still match, as do
                    // names containing each other.
                    val distance = minOf(editDistance(queryName, titleName), editDistance(queryLoose, titleLoose))
                    titleName == queryName || titleLoose == queryLoose ||
                        titleName.contains(queryName) || queryName.contains(titleName) ||
                        titleLoose.contains(queryLoose) || queryLoose.contains(titleLoose) ||
                        distance <= 2
                }
            }
        } else {
            false
        }

        // A qualifying track wins unless the artist name matches and the artist score reaches
        // max(120, trackScore + 15000). For example, a trackScore of 200 requires an artist score
        // of at least 15200. Without a qualifying track, a matching artist needs only 120.
        val seed: OverviewSeed? = if (bestTrack != null && trackScore >= 120) {
            if (artistNameMatches && artistScore >= maxOf(120, trackScore + 15000)) {
                ArtistSeed(bestArtist!!)
            } else {
                TrackSeed(bestTrack)
            }
        } else if (artistNameMatches && artistScore >= 120) {
            ArtistSeed(bestArtist!!)
        } else {
            null
        }

        val fallbackTrack = bestCandidate(trackMatches, trimmed, parseTitleParts(trimmed))
        // Without a seed, the best candidate track is still used as primary, even when it scored
        // below 120. An artist seed leaves no primary track.
        val primaryTrack = when (seed) {
            is ArtistSeed -> null
            is TrackSeed -> seed.match
            else -> fallbackTrack
        }
        val primaryArtist = if (seed is ArtistSeed) seed.match else null
        // The artist entry of the primary track's group becomes the seed artist when no artist
        // seed was chosen.
        val trackArtistItem = primaryTrack?.let { buildSearchGroup(it, clientConfig.value.resultFilter) }?.primary
        val bestItem = if (primaryTrack != null) {
            primaryTrack.primary
        } else if (primaryArtist != null) {
            primaryArtist.primary
        } else {
            null
        }
        val seedArtists = if (primaryArtist != null) {
            listOf(primaryArtist.primary)
        } else if (trackArtistItem != null) {
            listOf(trackArtistItem)
        } else {
            emptyList()
        }

        val bestTitle = bestItem?.title ?: "-"
        // This label is for logging only: the seed class name, "FallbackTrack", or "-".
        val source = if (seed != null) {
            seed.javaClass.simpleName
        } else if (primaryTrack != null) {
            "FallbackTrack"
        } else {
            "-"
        }
        val primaryArtistName = primaryTrack?.artist ?: primaryArtist?.primary?.title ?: "-"
        Log.d(
            "AoiSearch",
            "overview_seed query=\"$trimmed\" quickArtists=${quickArtists.size} quickTracks=${quickTracks.size}" +
                " best=$bestTitle source=$source primaryArtist=$primaryArtistName"
        )

        // The refined overview replaces the placeholder and is cached under the same key, so
        // repeating the query takes the cached branch above.
        val overviewResult = resolveSearch(
            trimmed,
            clientConfig.value.resultFilter,
            bestItem,
            emptyList(),
            seedArtists,
            emptyList(),
            true,
            true,
            true
        )
        overview.value = overviewResult
        totalCount.value = overviewResult.count()
        overviewCache.put(cacheKey, overviewResult)
        Log.d("AoiSearch", "overview_ready query=\"$trimmed\" best=${bestItem?.title ?: "-"}")
        accentLoading.value = false
        runWithRateLimit(currentSessionId, currentClientId)

        // The loader runs as a child coroutine after this function returns. It receives the
        // request id, query, filter, caches and state holders it needs for further overview
        // loading.
        launch {
            SearchOverviewLoader(
                primaryArtist,
                primaryTrack,
                quickArtists,
                trackArtistItem,
                trimmed,
                quickTracks,
                bestItem,
                overviewCache,
                cacheKey,
                preferredSource,
                pageCache as LinkedHashMap<String, SearchResult>,
                requestId,
                trimmed,
                filter,
                filterState as unnamed.MutableState<SearchFilter>,
                backendApi,
                overview as unnamed.MutableState<SearchResult?>,
                clientConfig as unnamed.MutableState<ClientConfig>,
                totalCount as unnamed.MutableState<Int>,
                requestIdState as unnamed.MutableState<Any?>,
                queryState as unnamed.MutableState<Any?>
            ).invoke(this)
        }
        // The overview has no pages to load.
        hasMore.value = false
        return
    }

    // Filters without a search type fall back to track search.
    val type = filterState.value.searchType ?: SearchType.Tracks
    val cacheKey = cacheKey(trimmed, type, preferredSource)
    val cachedItem = pageCache.get(cacheKey)
    if (cachedItem != null) {
        items.value = cachedItem.items
        totalCount.value = cachedItem.total
        // Only the Tracks filter can page further, even when the cached page recorded more.
        hasMore.value = cachedItem.hasMore && filterState.value == SearchFilter.Tracks
        offsetState.value = cachedItem.nextOffset
        runWithRateLimit(currentSessionId, currentClientId)
        accentLoading.value = false
        return
    }

    // For albums a quicker request, capped at 12 s, may fill the list first. Its failures and
    // timeouts are ignored, and it does not return, so the full search below still runs and
    // replaces the items when it succeeds.
    if (filterState.value == SearchFilter.Albums) {
        val fastResult = runCatching {
            withTimeoutOrNull(12000L) { backendApi.searchTidal(trimmed, type, accentPrefetching, preferredSource) }
        }
        if (fastResult.isSuccess) {
            val fastResponse: SearchResponse? = fastResult.getOrNull()
            if (isStillCurrent(requestId, trimmed, filter, requestIdState, queryState, filterState) &&
                fastResponse != null && fastResponse.items.isNotEmpty()
            ) {
                items.value = fastResponse.items
                totalCount.value = fastResponse.items.size
                hasMore.value = false
                runWithRateLimit(currentSessionId, currentClientId)
                accentLoading.value = false
                Log.d("AoiSearch", "albums_tidal_fast query=\"$trimmed\" count=${fastResponse.items.size}")
            }
        }
    }

    // A timeout makes the response null, which is reported as an error below instead of being
    // thrown.
    val result = runCatching {
        withTimeoutOrNull(25000L) { backendApi.search(trimmed, type, accentPrefetching, source = preferredSource) }
    }
    if (result.isSuccess) {
        val response: SearchResponse? = result.getOrNull()
        if (isStillCurrent(requestId, trimmed, filter, requestIdState, queryState, filterState)) {
            if (response != null) {
                // The paging state starts empty and takes in this first response, and its
                // nextOffset is kept for loading the next page.
                val state = appendSearchTrackPage(SearchTrackPagingState(), response)
                items.value = state.items
                // Tracks report the server's total; other filters count only the items returned.
                totalCount.value = if (filterState.value == SearchFilter.Tracks) response.total else response.items.size
                hasMore.value = filterState.value == SearchFilter.Tracks && state.hasMore
                offsetState.value = state.nextOffset
                val resultFilterLabel = filterState.value.label
                val total = totalCount.value
                val more = hasMore.value
                val sample = response.items.take(6).joinToString(" | ") { it.title.orEmpty() }
                Log.d(
                    "AoiSearch",
                    "search_result query=\"$trimmed\" filter=$resultFilterLabel total=$total hasMore=$more sample=$sample"
                )
                // The cached hasMore is already limited to the Tracks filter, so a cache hit
                // cannot turn on paging for other filters.
                pageCache.put(cacheKey, CachedPage(state.items, totalCount.value, hasMore.value, state.nextOffset))
                runWithRateLimit(currentSessionId, currentClientId)
            } else {
                // A null response here means the 25 s timeout elapsed. The list is cleared and a
                // fixed two-line message is shown.
                items.value = emptyList()
                totalCount.value = 0
                hasMore.value = false
                errorMessage.value = SearchError(
                    "\u0414\u043e\u043b\u0433\u043e \u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430",
                    "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u043e\u0438\u0441\u043a \u0447\u0435\u0440\u0435\u0437 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0432\u0440\u0435\u043c\u044f."
                )
            }
        }
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // runCatching also catches cancellation. Rethrowing it lets coroutine cancellation
        // propagate instead of being shown as a search error.
        if (error is CancellationException) {
            throw error
        }
        if (isStillCurrent(requestId, trimmed, filter, requestIdState, queryState, filterState)) {
            items.value = emptyList()
            totalCount.value = 0
            hasMore.value = false
            Log.e("AoiSearch", "search_error query=\"$trimmed\" filter=${filterState.value.label}", error)
            // The error is turned into the displayed message using the caller's context label.
            errorMessage.value = errorToResult(errorContext, error)
        }
    }
    // Loading is cleared only while this search is still the current one.
    if (isStillCurrent(requestId, trimmed, filter, requestIdState, queryState, filterState)) {
        accentLoading.value = false
    }
}

// True while no newer search was started and query and filter are unchanged.
private fun isStillCurrent(
    requestId: Int,
    query: String,
    filter: SearchFilter,
    requestIdState: MutableState<Int>,
    queryState: MutableState<String>,
    filterState: MutableState<SearchFilter>
): Boolean =
    requestId == requestIdState.value && queryState.value.trim() == query && filterState.value == filter
