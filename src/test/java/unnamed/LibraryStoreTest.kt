/*
 * Exercises the library store through its callers against a seeded stub backend server: answering
 * a family invite, backfilling covers, removing a track, recording listens, pull-to-refresh,
 * saving playlist edits, loading an opened playlist, refreshing playlist heads and paging for
 * playback. Each test signs in under its own user name through libraryStoreFor. Most tests write
 * playlists and tracks directly through backendApi, then run the helper and compare the store's
 * flows with what the server returns. The server is seeded once for the class, and the invite and
 * the tr-N track ids used here come from that seed.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import music.aoi.start.seededServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library store against the backend stand-in, through the code that calls it. */
@RunWith(RobolectricTestRunner::class)
class LibraryStoreTest {
    companion object {
        private lateinit var server: BackendStubServer

        /**
         * seededServer is used instead of a bare start because these tests need the seeded family
         * invite and the tr-N tracks.
         */
        @JvmStatic @BeforeClass fun start() { server = seededServer() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private fun storeFor(name: String) = server.libraryStoreFor(name)

    @Test
    fun familyInviteIsAnsweredOnceAndLoadingEndsEitherWay() = runBlocking {
        val store = storeFor("listener@example.org")
        // single() fails the test unless the seed holds exactly one invite for this user.
        val invite = server.backend.familyInvitesFor("listener").single()
        val shown = mutableListOf<Any?>()
        var succeeded = 0
        val loading = mutableStateOf(true)
        // With 0 the invite is accepted: the join message is shown, onSuccess runs once, and
        // loading ends false.
        LoadStateRunner(0, store, invite, { succeeded++ }, {}, { shown += it }, loading).run()
        assertEquals(listOf<Any?>("Вы присоединились к семье Host Family."), shown)
        assertEquals(1, succeeded)
        assertFalse(loading.value)

        loading.value = true
        // Answering the same invite again with 1 gets the not-found message, succeeded stays at 1,
        // and loading still ends false.
        LoadStateRunner(1, store, invite, { succeeded++ }, {}, { shown += it }, loading).run()
        assertEquals("Приглашение не найдено или устарело.", shown.last())
        assertEquals(1, succeeded)
        assertFalse(loading.value)
    }

    @Test
    fun aCoverRefreshBackfillsTheRowsArtworkFromTheServer() = runBlocking {
        val store = storeFor("covers@example.org")
        val api = store.backendApi
        val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Covers")).playlist
        val cover = "https://img.example.org/demo.png"
        // Writes one uploaded track with artwork and one reference to the seeded tr-1 with none,
        // so only the first row can gain a cover.
        val write = listOf(
            LibraryTrackWriteDto(provider = "upload", providerId = "u-1", title = "Demo", artworkUrl = cover),
            LibraryTrackWriteDto(id = "tr-1", title = ""),
        )
        val items = api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = write)).items
        // The rows are built without artwork, so any artworkUrl seen afterwards came from the
        // refresh.
        val rows = items.map { TrackItem(playlist.id, it.track.id, it.track.title, itemId = it.itemId) }
        store.tracksFlow.value = rows

        // Every row is held already, so RefreshLimitCheck runs only the cover refresh (PlaylistArtworkSync).
        RefreshLimitCheck(true, PlaylistEntry(playlist.id, playlist.title, trackCount = 2), playlist.id, store,
            wm4.of<Map<String, Int>>(emptyMap()), wm4.of<List<Any?>>(rows)).run()
        // Only the first row gains the cover and the second stays null.
        assertEquals(listOf(cover, null), store.tracksFlow.value.map { it.artworkUrl })
        // The refresh keeps the rows in their original order with the same ids.
        assertEquals(rows.map { it.id }, store.tracksFlow.value.map { it.id })
        // The cover is also cached under the row's full track key.
        assertEquals(cover, store.albumCache[store.tracksFlow.value[0].fullTrackKey()])
        // Once the refresh is done, no artwork job is left registered for the playlist.
        assertFalse(store.artworkJobs.containsKey(playlist.id))
    }

    @Test
    fun removingATrackTakesItOutOfThePlaylistHereAndOnTheServer() = runBlocking {
        val store = storeFor("remover@example.org")
        val api = store.backendApi
        val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Road")).playlist
        val write = listOf("tr-1", "tr-4").map { LibraryTrackWriteDto(id = it, title = "") }
        val items = api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = write)).items
        val rows = items.map { TrackItem(playlist.id, it.track.id, it.track.title, itemId = it.itemId) }
        store.playlistsFlow.value = listOf(PlaylistEntry(playlist.id, playlist.title, trackCount = 2))
        store.tracksFlow.value = rows

        var removed: List<TrackItem>? = null
        // The callback receives the removed rows, and the store drops that row and lowers the
        // playlist's count from 2 to 1.
        processTrackList(store, rows[0]) { removed = it }
        assertEquals(listOf(rows[0]), removed)
        assertEquals(listOf(rows[1]), store.tracksFlow.value)
        assertEquals(1, store.playlistsFlow.value.single().trackCount)
        // The server keeps only tr-4.
        assertEquals(listOf("tr-4"), api.libraryPlaylist(playlist.id).items.map { it.track.id })

        // Gone on the server already: the failure reaches the caller and nothing changes here.
        try {
            // A second removal of the same row fails on the server, and the callback must not run.
            processTrackList(store, rows[0]) { fail("reported as removed") }
            fail("no failure")
        } catch (e: IllegalStateException) {
            assertTrue(e.message.orEmpty().contains("Трека нет в плейлисте"))
        }
        // The local rows are unchanged from how the first removal left them.
        assertEquals(listOf(rows[1]), store.tracksFlow.value)
    }

    @Test
    fun aListenGoesToTheHistoryWithTheSourceShown() = runBlocking {
        val store = storeFor("listener2@example.org")
        val player = PlaybackController(RuntimeEnvironment.getApplication())
        val track = TrackInfo("tr-1", "Low Tide", streamId = "external:soundcloud:track:1")
        // A blank title is set before the first listen is recorded.
        player.setCurrentTitle("  ")
        // The 95 500 ms listened become 95 seconds in history, so partial seconds are dropped, and
        // the start of 1 000 ms after the epoch is shown as an ISO-8601 instant.
        PlatformInfoLoader(store, track, 1_000L, 200_000L, 95_500L, player).load()
        player.setCurrentTitle("Моя волна")
        PlatformInfoLoader(store, track, 300_000L, 400_000L, 60_000L, player).load()

        // A blank title counts as the app itself; the newest listen comes first here and there.
        assertEquals(listOf("Моя волна" to 60, "android" to 95), store.recentFlow.value.map { it.source to it.listenedSeconds })
        // The store's history list equals the server's history items.
        assertEquals(store.recentFlow.value, store.backendApi.libraryHistory().items)
        assertEquals("1970-01-01T00:00:01Z", store.recentFlow.value.last().startedAt)
    }

    @Test
    fun pullToRefreshLoadsTheServersPlaylistsAndEndsTheRefresh() = runBlocking {
        val store = storeFor("puller@example.org")
        val api = store.backendApi
        val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Pulled")).playlist
        api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = listOf(LibraryTrackWriteDto(id = "tr-2", title = ""))))
        // refreshing starts true and job holds a value, and the refresh must clear both.
        val refreshing = StateFactory.mutableStateOf<Any?>(true)
        val job = StateFactory.mutableStateOf<Any?>("job")
        val listener = PlaylistRefreshFinishListener(
            System.currentTimeMillis(), CoroutineScope(Dispatchers.Unconfined), StateFactory.mutableStateOf<Any?>(emptyList<Any>()),
            refreshing, StateFactory.mutableStateOf<Any?>(false), job,
        )
        // After the refresh, the store holds the server's new playlist with its single track,
        // tr-2.
        LibraryRefreshTask2(listener, store).run()
        assertEquals(playlist.id, store.playlistsFlow.value.single { it.title == "Pulled" }.id)
        assertEquals(listOf("tr-2"), store.tracksFlow.value.filter { it.playlistId == playlist.id }.map { it.id })
        assertEquals(false, refreshing.value)
        assertEquals(null, job.value)
    }

    @Test
    fun thePlaylistEditorSavesTitleCoverAndVisibilityAndKeepsThePanHere() = runBlocking {
        val store = storeFor("editor@example.org")
        val playlist = store.backendApi.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Old")).playlist
        store.loadLists()
        val entry = store.playlistsFlow.value.single { it.id == playlist.id }
        // The public state holds true, and the saved visibility below follows it.
        val public = StateFactory.mutableStateOf<Any?>(true) as ObservableValue<Any?>
        // Saves the new title, the cover URL and a pan of 0.25 and -0.5.
        TextStyleLoader(store, playlist.id, false, entry, "New", "https://covers.test/a.jpg", 0.25f, -0.5f, false, "", public).load()

        val saved = store.playlistsFlow.value.single { it.id == playlist.id }
        // The pan values are kept on the local entry.
        assertEquals(listOf("New", "https://covers.test/a.jpg", true, 0.25f, -0.5f), listOf(saved.title, saved.coverUrl, saved.isPublic, saved.positionX, saved.positionY))
        val server = store.backendApi.libraryPlaylist(playlist.id).playlist
        // The server is checked only for title, cover and visibility, not for the pan.
        assertEquals(listOf("New", "https://covers.test/a.jpg", true), listOf(server.title, server.coverUrl, server.isPublic))
    }

    @Test
    fun anOpenedPlaylistWithNoRowsLoadsThemOnce() = runBlocking {
        val store = storeFor("opener@example.org")
        val api = store.backendApi
        val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Opened")).playlist
        api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = listOf("tr-1", "tr-3").map { LibraryTrackWriteDto(id = it, title = "") }))
        val entry = PlaylistEntry(playlist.id, "Opened", trackCount = 2)
        val loaded = StateFactory.mutableStateOf<Any?>(false) as ObservableValue<Boolean>
        // loaded starts false and the rows start empty, so the helper treats the playlist as not
        // yet loaded.
        val rows = StateFactory.mutableStateOf<Any?>(emptyList<Any?>()) as ObservableValue<List<Any?>>

        // The Unconfined scope starts the load on the calling thread.
        PendingLoadFlagSetter(false, 2, store, entry, rows, loaded)(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(listOf("tr-1", "tr-3"), store.tracksFlow.value.filter { it.playlistId == playlist.id }.map { it.id })
        assertTrue(loaded.value)
    }

    @Test
    fun headRefreshReloadsSmallPlaylistsWholeAndOnlyTheFirstPageOfLongOnes() = runBlocking {
        val store = storeFor("header@example.org")
        val api = store.backendApi
        val write = { ids: List<String> -> PlaylistTracksAddRequestDto(tracks = ids.map { LibraryTrackWriteDto(id = it, title = "") }) }
        val small = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Small")).playlist
        val long = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Long")).playlist
        api.addTracksToLibraryPlaylist(small.id, write(listOf("tr-1")))
        api.addTracksToLibraryPlaylist(long.id, write(listOf("tr-2")))
        store.loadLists()
        // tr-9 stands for a row held beyond the long playlist's first page, and it must survive
        // the head refresh.
        val older = TrackItem(long.id, "tr-9", "Held past the head", itemId = "old-row")
        store.tracksFlow.value = listOf(older)

        // The long playlist is passed with trackCount 300, so only its first page is fetched and
        // merged with held rows, while the small one is reloaded whole.
        LibraryHeadRefresher(arrayListOf(small, long.copy(trackCount = 300)), store).refresh()
        assertEquals(listOf("tr-1"), store.tracksFlow.value.filter { it.playlistId == small.id }.map { it.id })
        // tr-2 from the server's first page comes before the held tr-9.
        assertEquals(listOf("tr-2", "tr-9"), store.tracksFlow.value.filter { it.playlistId == long.id }.map { it.id })
        // The count becomes the server's 1, replacing the 300 that was passed in.
        assertEquals(1, store.playlistsFlow.value.single { it.id == long.id }.trackCount)
    }

    @Test
    fun playbackPagesStopAtTheirCountOrTheTrackCapAndReportEachPage() = runBlocking {
        val store = storeFor("pager@example.org")
        val api = store.backendApi
        val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Paged")).playlist
        api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = listOf("tr-1", "tr-2", "tr-3").map { LibraryTrackWriteDto(id = it, title = "") }))
        val seen = mutableListOf<Int>()
        // Records the size of each list the helper reports.
        val onPage: suspend (Any?) -> Any? = { seen += (it as List<*>).size }
        @Suppress("UNCHECKED_CAST") val fetcher = onPage as Function2<Any?, Any?, Any?>

        // With 1 and 2, two tracks come back and the reported sizes are 1 then 2.
        val twoPages = StoreCallWrapper(store, playlist.id, 1, 2, null, false, fetcher).run(CoroutineScope(Dispatchers.Unconfined)) as List<*>
        assertEquals(listOf("tr-1", "tr-2"), twoPages.map { (it as TrackItem).id })
        assertEquals(listOf(1, 2), seen)
        // With 2, 5 and a cap of 3, only three tracks come back and the reports add sizes 2 and 3,
        // so paging stops at the cap well before five pages.
        val capped = StoreCallWrapper(store, playlist.id, 2, 5, 3, false, fetcher).run(CoroutineScope(Dispatchers.Unconfined)) as List<*>
        assertEquals(3, capped.size)
        assertEquals(listOf(1, 2, 2, 3), seen)
    }
}

/** A library store signed in as [name] on this backend stand-in, built as the app builds it. */
internal fun BackendStubServer.libraryStoreFor(name: String): LibraryStore = runBlocking {
    // Signs in under the name on a client with no token, then builds a second client carrying the
    // returned access token.
    val auth = BackendApiFactory.create(baseUrl).authGoogle(GoogleAuthRequestDto(name))
    val api = BackendApiFactory.create(baseUrl, accessToken = auth.tokens.accessToken)
    val context = RuntimeEnvironment.getApplication()
    // The store's scope runs on Dispatchers.IO, so work it launches happens off the test thread.
    LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
}
