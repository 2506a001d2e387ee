package unnamed

import android.os.Looper
import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.work.WorkManager
import com.talvador.music.AoiApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tracks and a playlist saved for offline use through OfflineStore and its workers, against the backend stand-in, and played from the device. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    @After
    fun stop() {
        runBlocking { app.store.clearSession() }
        System.clearProperty("aoi.api.url")
        server.close()
    }

    /** A signed-in user on the Plus plan (as the backend's subscription would report it) and the app's client. */
    private suspend fun plusUser(email: String): music.aoi.shared.api.BackendApi {
        System.setProperty("aoi.api.url", server.baseUrl)
        app.store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(email)))
        app.store.updateSettings("plus", true, "lossless", listOf("tidal", "deezer", "spotify"), null, null, null, null)
        return app.resolveBackendApi()
    }

    private suspend fun finishWork() = WorkManager.getInstance(app).work.values.forEach { it.job?.join() }

    /** The store's rows as the downloads list shows them (the Ready ones by their stored status). */
    private suspend fun downloadedItems(store: OfflineStore): List<DownloadItem2> = store.downloads.first().map {
        val status = if (it.status == DownloadStatus.Ready.storageValue()) DownloadStatus.Ready else DownloadStatus.Queued
        DownloadItem2(it.id, it.title, it.subtitle, it.album, it.artworkUrl, it.streamId, it.localPath, status, it.provider,
            it.sizeBytes, it.errorMessage, it.createdAt, it.updatedAt, it.qualityLabel, it.queuePosition)
    }

    @Test
    fun aDownloadedTrackPlaysFromItsDecryptedCopy() = runBlocking {
        val api = plusUser("offline@example.org")
        val store = OfflineStore(app, app.store)
        val track = TrackInfo("tr-7", "Night Signal", "Aoi Artist", streamId = "tr-7", provider = "spotify", durationSeconds = 176)
        // A track without a stream can't be saved.
        assertEquals("Не удалось начать скачивание.", downloadTrack(TrackInfo("local-2", "Memo"), store, api))

        assertEquals("Трек добавлен в офлайн.", downloadTrack(track, store, api))
        finishWork()
        assertTrue(store.isTrackReady("tr-7"))
        assertEquals("Трек уже скачан.", downloadTrack(track, store, api))

        // Played from its row in the downloads route: the queue holds the decrypted copy, not a stream.
        val player = PlaybackController(app, app.store)
        var opened = false
        val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
        val host = ContentHost(activity)
        activity.setContentView(host)
        @Suppress("UNCHECKED_CAST")
        host.setContent(composableLambdaInstance(1, true) @Composable {
            downloadsRoute(Navigator(activity), store, player, { opened = true }, currentComposer)
        } as Function2<Composer, Int, Unit>)
        fun settle(until: () -> Boolean) {
            repeat(300) { if (until()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        settle { host.screen().contains("Night Signal") }
        // The row's first action: play (shown as the download is ready).
        val row = host.root.walk().last { node -> "Night Signal" in node.allText() && node.walk().any { it.elements.any { e -> e is ClickableElement } } }
        row.walk().flatMap { it.elements.asSequence() }.filterIsInstance<ClickableElement>().first().onClick()
        settle { opened }
        assertTrue(opened)
        assertFalse(host.screen().contains("Не удалось"))
        assertEquals("tr-7", player.currentTrack.id)
        assertEquals("Скачанные", player.currentTitle)
        val copy = File(java.net.URI(player.currentItem().url))
        assertEquals(44L + 8000 * 176, copy.length())
        assertEquals("RIFF", copy.readBytes().copyOf(4).decodeToString())

        // A row whose file is gone does not play: the message shows and the queue stays.
        val error = androidx.compose.runtime.mutableStateOf<String?>("old")
        val items = downloadedItems(store)
        val gone = items.first { it.trackId == "tr-7" }.copy(trackId = "tr-gone")
        @Suppress("UNCHECKED_CAST")
        val playGone = BackgroundTaskCoroutine(store, gone, listOf(gone), player, { opened = false }, error) as suspend (CoroutineScope) -> Any?
        playGone(this)
        assertEquals("Не удалось открыть офлайн-файл.", error.value)
        assertTrue(opened)
        assertEquals("tr-7", player.currentTrack.id)

        // A row not marked ready whose copy is on the device plays as itself, after the ready rows before it.
        val ready = items.first { it.trackId == "tr-7" }.copy(trackId = "tr-other")
        val notReady = items.first { it.trackId == "tr-7" }.copy(status = DownloadStatus.Queued)
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskCoroutine(store, notReady, listOf(ready, notReady), player, {}, error) as suspend (CoroutineScope) -> Any?)(this)
        assertNull(error.value)
        assertEquals("tr-7", player.currentTrack.id)

        // Without the plan the copy is not served, nor is a new download started.
        app.store.updateSettings("free", false, "high", emptyList(), null, null, null, null)
        assertNull(store.resolveLocalUri("tr-7"))
        assertEquals("Не удалось начать скачивание.", downloadTrack(TrackInfo("tr-8", "Blue Hours", streamId = "tr-8"), store, api))

        // The row's second action removes the download: its row, its file and its line in the route go.
        val again = host.root.walk().last { node -> "Night Signal" in node.allText() && node.walk().any { it.elements.any { e -> e is ClickableElement } } }
        again.walk().flatMap { it.elements.asSequence() }.filterIsInstance<ClickableElement>().toList()[1].onClick()
        settle { !host.screen().contains("Night Signal") }
        assertFalse(host.screen().contains("Night Signal"))
        assertNull(store.loadTrackState("tr-7"))
        assertFalse(store.getAudioFile("tr-7").exists())
    }

    @Test
    fun aPlaylistIsDownloadedInOneBatchSkippingTracksWithoutAStream() = runBlocking {
        val api = plusUser("batch@example.org")
        val store = OfflineStore(app, app.store)
        val tracks = arrayListOf(
            TrackInfo("tr-2", "Glass Rooms", streamId = "tr-2", durationSeconds = 187),
            TrackInfo("local-1", "Voice memo"),
            TrackInfo("tr-5", "Low Tide", streamId = "tr-5", durationSeconds = 199),
        )

        val result = store.enqueueBatch(tracks, api)
        assertEquals(PlaylistDownloadResult(false, 2, 1), result)
        finishWork()
        assertTrue(store.isTrackReady("tr-2") && store.isTrackReady("tr-5") && store.loadTrackState("local-1") == null)
        assertTrue(store.resolveLocalUri("tr-5")!!.startsWith("file:"))
        // Done tracks are skipped the next time; the batch's URL file is gone.
        assertEquals(PlaylistDownloadResult(false, 0, 3), store.enqueueBatch(tracks, api))
        assertTrue(File(app.filesDir, "offline_batch").listFiles().orEmpty().isEmpty())
    }

    @Test
    fun aDownloadedTracksLyricsResolveWithoutTheBackend() = runBlocking {
        val api = plusUser("lyrics@example.org")
        val store = OfflineStore(app, app.store)
        val track = TrackInfo("tr-4", "Harbor Lights", "North Harbor", streamId = "tr-4", durationSeconds = 265)
        assertEquals("Трек добавлен в офлайн.", downloadTrack(track, store, api))
        finishWork()
        assertTrue(store.isTrackReady("tr-4"))
        server.close()
        // AoiApplication keeps the first application of the process; Robolectric makes one a test.
        AppHelpers.appContext = app

        // The download kept the lyrics of the first source in order with timed lines (yandex); asked
        // for from that source with the backend gone, they are read from the device.
        val library = LibraryStore(app, api, app.store, CoroutineScope(Dispatchers.IO))
        val resolved = LyricsResolver.resolveFlow(track, 265_000L, api, library, LoadOptions.Yandex).toList()
        val lyrics = (resolved.single() as LyricsLoadedState).lyrics
        assertEquals("yandex", lyrics.source)
        assertEquals(listOf(9_000L, 15_000L), lyrics.lines.map { it.time })
        assertEquals("Salt and stone", lyrics.lines[1].text)
    }
}
