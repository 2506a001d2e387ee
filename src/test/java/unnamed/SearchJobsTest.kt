/*
 * Exercises search against one BackendStubServer shared by every test in the class. It covers
 * SearchTask for each search kind, ArtistTracksLoader and loadAlbum for artist and album pages,
 * and AoiTaskLambda.runSearch for merging a fresh search into rows already shown. The loaders
 * report through Compose mutable states passed in. Each test builds those states, runs the call to
 * completion inside runBlocking and then reads them. The failure cases check the error state each
 * path leaves behind.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching the catalogue and opening an artist's and an album's page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    /**
     * A getter, so each use builds a new client for the same server, created without an access
     * token.
     */
    private val api get() = BackendApiFactory.create(server.baseUrl)

    /**
     * SearchTask.run returns Any?, so the result is cast to a list and each element to SearchItem
     * before reading titles.
     */
    private fun titles(result: Any?) = (result as List<*>).map { (it as SearchItem).title }

    @Test
    fun eachSearchKindAsksItsTypeAndAFailureGivesNoResults() = runBlocking {
        // Kind 3 finds both tracks matching harbor; sorted() makes the check independent of result
        // order.
        assertEquals(listOf("Harbor Lights", "Low Tide"), titles(SearchTask(api, "harbor", "ru", 3).run()).sorted())
        assertEquals(listOf("North Harbor"), titles(SearchTask(api, "north", "ru", 1).run()))
        // single() fails unless kind 0 returns exactly one match for glass.
        assertEquals("Glass Rooms", (SearchTask(api, "glass", "ru", 0).run() as List<*>).map { (it as SearchItem).title }.single())
        // Kind 2 is the first artist or nothing; a refused query is an empty list, not a failure.
        assertEquals("North Harbor", (SearchTask(api, "north", "ru", 2).run() as SearchItem).title)
        assertNull(SearchTask(api, "  ", "ru", 2).run())
        assertEquals(emptyList<Any>(), SearchTask(api, "  ", "ru", 3).run())
    }

    @Test
    fun theArtistPageLoadsItsTracksPageByPageAndShowsAFailure() = runBlocking {
        // error starts as old and loading as true, so the assertions below show the loader
        // clearing both on success.
        val paging = mutableStateOf(SearchTrackPagingState())
        val total = mutableStateOf<Int?>(null)
        val rows = mutableStateOf<List<AlbumGroup>>(emptyList())
        val loaded = mutableStateOf(false)
        val error = mutableStateOf<String?>("old")
        val loading = mutableStateOf(true)
        // Only the artist name is given, with the four nullable arguments null; the found tracks
        // become AlbumGroup rows, and total receives their count, 2.
        ArtistTracksLoader(api, "North Harbor", null, null, null, null, paging, CacheMode.Tidal, total, rows, loaded, error, loading).loadArtistTracks()
        assertEquals(listOf("Harbor Lights", "Low Tide"), rows.value.map { it.primaryItem.title }.sorted())
        assertEquals(2, total.value)
        assertTrue(loaded.value)
        assertEquals(listOf(null, false), listOf(error.value, loading.value))

        // No client: the page shows the error, keeps what it had and stops loading.
        loading.value = true
        // The same paging, total, rows and loaded states from the first call are passed in, so the
        // kept rows are that first load's 2 rows.
        ArtistTracksLoader(null, "North Harbor", null, null, null, null, paging, CacheMode.Tidal, total, rows, loaded, error, loading).loadArtistTracks()
        assertEquals("Не удалось загрузить треки исполнителя.", error.value)
        assertEquals(2, rows.value.size)
        assertFalse(loading.value)
    }

    @Test
    fun theAlbumPageLoadsItsTracksAndABlankNameFailsAtOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
        val page = mutableStateOf(AlbumState())
        val loading = mutableStateOf(true)
        loadAlbum("Low Tide", "album:low-tide", page, loading, "al-tide", "", "North Harbor", "2019-09-20", store, api, SearchSettings())
        assertEquals("Low Tide", page.value.album?.title)
        assertEquals(listOf("Harbor Lights", "Low Tide"), page.value.tracks.map { it.primaryItem.title })
        assertEquals(listOf(false, false, null), listOf(page.value.isLoading, page.value.hasMore, page.value.error))

        loadAlbum(" ", "album:blank", page, loading, "", "", "", "", store, api, SearchSettings())
        // A blank title replaces the whole page with a default AlbumState that carries only the
        // error, so the tracks from the first load are gone.
        assertEquals(AlbumState(error = "Не удалось открыть страницу альбома."), page.value)
    }

    @Test
    fun shownResultsGainAFreshSearchsLinksOnlyWhileTheQueryAndFilterStand() = runBlocking {
        val shown = SearchItem("row-1", "tracks", "Harbor Lights", "North Harbor • Low Tide")
        val results = mutableStateOf(listOf(shown))
        val cache = LinkedHashMap<String, SearchResultState>()
        val query = mutableStateOf("harbor")
        val filter = mutableStateOf(SearchFilter.All)
        val limit = mutableStateOf(20)
        val more = mutableStateOf(false)
        // The All filter merges nothing.
        AoiTaskLambda.runSearch(results, cache, query, filter, api, "tidal", limit, more)
        assertEquals(listOf(shown), results.value)

        // Matched by artist and title, the row takes the found track's platforms and links and is cached.
        filter.value = SearchFilter.Tracks
        AoiTaskLambda.runSearch(results, cache, query, filter, api, "tidal", limit, more)
        val merged = results.value.single()
        // The id stays row-1 while the platform link comes from the search result, so the shown
        // row is updated in place rather than replaced.
        assertEquals(listOf("row-1", "deezer"), listOf(merged.id, merged.platformLinks.single().platform))
        // The merged list is cached under the key cacheKey builds from the query, the Tracks type
        // and the source name.
        assertEquals(listOf(merged), cache[cacheKey("harbor", music.aoi.shared.api.SearchType.Tracks, "tidal")]!!.items)

        // A query changed during the pause leaves the rows as they were.
        results.value = listOf(shown)
        // runSearch runs in a child coroutine so the test can change the query while it waits; 100
        // ms in, harbor becomes harbo, and join waits for runSearch to finish.
        val job = launch { AoiTaskLambda.runSearch(results, cache, query, filter, api, "tidal", limit, more) }
        delay(100)
        query.value = "harbo"
        job.join()
        assertEquals(listOf(shown), results.value)
    }
}
