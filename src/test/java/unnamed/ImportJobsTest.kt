/*
 * Drives the screens' import and upload code against one stub backend shared by the class, each
 * test using its own user's library store. The file import queues a job and adds resolved tracks
 * to the target playlist; the upload usage and delete actions update quota, list and counts; the
 * link check validates the service, loads a preview and preselects tracks; the job watcher
 * refreshes a running selected job and drops a finished one. Screen state is passed in as mutable
 * states that the tests then read.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.UserUploadedTrackDto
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

/** Importing a file's tracks and managing one's own uploads, through the screens' code, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImportJobsTest {
    /**
     * One server for the whole class, started before the first test and closed after the last;
     * each test signs in under its own user name.
     */
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    /**
     * The tests reach the backend through this store and its backendApi.
     */
    private fun storeFor(name: String) = server.libraryStoreFor(name)

    @Test
    fun aFilesPreviewedTracksAreQueuedIntoThePlaylistAndAFailureIsShown() = runBlocking {
        val store = storeFor("filer@example.org")
        val target = store.createPlaylist("From file")
        val loading = mutableStateOf(true)
        // error starts as old and status as null, so the checks below show the import clearing one
        // and setting the other.
        val error = mutableStateOf<String?>("old")
        val status = mutableStateOf<String?>(null)
        // The tracks the file's preview shows: titles trimmed, a blank artist dropped.
        val pending = mutableStateOf(listOf(PendingTrack("Kaito Ren", " Neon Rain "), PendingTrack(" ", "Lost Song")))
        val results = mutableListOf<String>()
        var done = 0
        // results collects each status message and the last lambda counts completions; the failing
        // import below leaves that count at 1, so it does not call it.
        SubmitRequestCoroutine().importFile(loading, error, status, store, "mix.m3u", target.id, pending,
            mutableStateOf(FileListState.Tidal), mutableStateOf(null), { results += it }, { done++ })

        assertEquals("Задача импорта поставлена в очередь.", status.value)
        assertEquals(listOf(null, false, 1), listOf(error.value, loading.value, done))
        assertEquals(listOf("Задача импорта поставлена в очередь."), results)
        val job = store.importJobsFlow.value.single()
        // Both pending tracks are counted, one imported and one left unresolved.
        assertEquals(listOf(2, 1, 1), job.resultSummary!!.let { listOf(it.totalTracks, it.importedTracks, it.unresolvedTracks) })
        // Only the resolved track, tr-6, is added to the target playlist.
        assertEquals(listOf("tr-6"), store.backendApi.libraryPlaylist(target.id).items.map { it.track.id })

        // Into a playlist that is not there: the error shows and nothing is queued.
        SubmitRequestCoroutine().importFile(loading, error, status, store, "mix.m3u", "pl-missing", pending,
            mutableStateOf(FileListState.Tidal), mutableStateOf(null), { results += it }, { done++ })
        // The failure puts an error message in error, clears status and creates no second job.
        assertTrue(error.value!!.contains("Плейлист не найден"))
        assertNull(status.value)
        assertEquals(1, done)
        assertEquals(1, store.importJobsFlow.value.size)
    }

    @Test
    fun theUploadsScreenShowsTheQuotaAndADeletedUploadLeavesTheList() = runBlocking {
        val api = storeFor("uploader@example.org").backendApi
        val uploaded = api.uploadUserTrack("Demo", "Me", "private", ByteArray(4096), "demo.mp3", "audio/mpeg",
            null, null, null, null, null, null, 61_000L).track!!
        val loading = mutableStateOf(false)
        val used = mutableStateOf<Long?>(null)
        val quota = mutableStateOf<Long?>(null)
        @Suppress("UNCHECKED_CAST")
        val usage = BackgroundTaskCoroutine(loading, used, quota, api) as suspend (CoroutineScope) -> Any?
        usage(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(4096L, used.value)
        // The quota is 5 GiB: 5 × 1024 × 1024 × 1024 = 5 368 709 120 bytes.
        assertEquals(5L * 1024 * 1024 * 1024, quota.value)
        assertFalse(loading.value)

        val busy = StateFactory.mutableStateOf<Any?>(false)
        val list = StateFactory.mutableStateOf<Any?>(listOf(uploaded))
        val error = StateFactory.mutableStateOf<Any?>(null)
        val counts = StateFactory.mutableStateOf<Any?>(null)
        val refreshed = StateFactory.mutableStateOf<Any?>(false)
        @Suppress("UNCHECKED_CAST")
        val screen = CoroutineScope(Job())
        // The action removes the given upload and writes busy, list, error, counts and refreshed.
        val delete = ImportTracksAction(api, uploaded, screen, busy, list, error, counts, refreshed, null)
            as suspend (CoroutineScope) -> Any?
        delete(screen)
        // The list is reloaded in the screen's scope.
        screen.coroutineContext[Job]!!.children.forEach { it.join() }
        assertEquals(emptyList<UserUploadedTrackDto>(), list.value)
        // counts holds a Pair whose first value drops to 0 once the only upload is gone.
        assertEquals(0L, (counts.value as Pair<*, *>).first)
        assertEquals(listOf<Any?>(false, null, true), listOf(busy.value, error.value, refreshed.value))
    }

    @Test
    fun aPlaylistLinkIsCheckedAndPreviewedWithItsPlayableTracksPreselected() = runBlocking {
        val store = storeFor("linker@example.org")
        // The link carries surrounding spaces and a query string, and the Tidal check still
        // accepts it.
        val link = wm4.of<Any?>(" https://listen.tidal.com/playlist/late-hours?si=share ")
        val error = wm4.of<Any?>(null)
        val loading = wm4.of<Any?>(false)
        val screen = wm4.of<Any?>("Setup")
        val preview = wm4.of<Any?>(null)
        val session = wm4.of<Any?>(null)
        val visible = wm4.of<Any?>(emptyList<Any>())
        val selected = wm4.of<Any?>(emptySet<String>())
        val job = wm4.of<Any?>(null)
        val ready = mutableListOf<String?>()
        // Each call builds a fresh action over the same states and invokes it; any work it starts
        // is stored in job.
        fun check(provider: ImportProviderEnum) = ImportFromLinkAction(provider, CoroutineScope(Dispatchers.Unconfined), link, error,
            { id: String? -> ready += id }, loading, screen, preview, session, wm4.of(null), wm4.of(emptyList<Any>()), wm4.of("All"), store,
            null, "", ImportTab.NewestFirst, 2, visible, emptySet<String>(), selected, wm4.of(true), wm4.of(null), job).invoke()

        // A link of another service is refused before anything is asked.
        check(ImportProviderEnum.Spotify)
        // The refusal is written during invoke itself, with no job to wait for.
        assertEquals("Похоже, ссылка не относится к выбранному сервису.", error.value)
        assertNull(job.value)

        check(ImportProviderEnum.Tidal)
        (job.value as Job).join()
        val shown = preview.value as ImportPreviewDto
        assertEquals(listOf("Late Hours", "Preview", false, null), listOf(shown.sourceTitle, screen.value, loading.value, error.value))
        assertEquals(listOf(3, 1), listOf(shown.importableTracks, shown.unresolvedTracks))
        // The ready callback ran twice: first with null, then with the value now held in session.
        assertEquals(listOf(null, session.value), ready)
        // At most two tracks are resolved (to the catalogue's tracks) and preselected: the first two that can be played.
        assertEquals(mapOf("src-0" to "tr-8", "src-1" to "tr-9"), visible.value)
        assertEquals(setOf("src-0", "src-1"), selected.value)

        // A link the server cannot open: back to the first step with its message.
        link.value = "https://listen.tidal.com/playlist/gone"
        check(ImportProviderEnum.Tidal)
        (job.value as Job).join()
        assertEquals(listOf("Setup", null, false), listOf(screen.value, preview.value, loading.value))
        assertTrue(error.value as String, (error.value as String).contains("Не удалось открыть плейлист"))
    }

    @Test
    fun aSelectedImportJobIsRefreshedWhileItRunsAndLetGoOnceItDoesNot() = runBlocking {
        val store = storeFor("watcher@example.org")
        // importLibrary queues a job for the link, and the store's job list is then replaced by a
        // copy marked running.
        val job = store.importLibrary("https://open.spotify.com/playlist/RoadTripAoiStandIn0001")
        val selected = mutableStateOf<String?>(job.id)
        val shown = mutableStateOf(listOf(job.copy(status = "running")))
        store.importJobsFlow.value = shown.value
        val scope = CoroutineScope(Dispatchers.Unconfined)

        // A running selected job is fetched again: the store now lists it as completed and the
        // selection stays.
        StreamActionCoroutine(selected, shown, store, null).invoke(scope)
        assertEquals(listOf("completed"), store.importJobsFlow.value.map { it.status })
        assertEquals(job.id, selected.value)

        // The job shown is done: the selection goes and nothing is asked.
        shown.value = store.importJobsFlow.value
        StreamActionCoroutine(selected, shown, store, null).invoke(scope)
        assertNull(selected.value)
    }
}
