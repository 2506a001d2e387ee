package com.talvador.music.data.offline

import android.app.Notification
import android.app.NotificationManager
import java.io.File
import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadItem
import unnamed.DownloadStatus
import unnamed.OfflineStore
import unnamed.TrackInfo

/**
 * The offline download workers, enqueued by the offline store over the WorkManager stand-in: each
 * fetches the audio from the backend stand-in and stores its row in the offline downloads database.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadWorkersTest {
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as com.talvador.music.AoiApplication
    private val api = BackendApiFactory.create(server.baseUrl)
    private val store = OfflineStore(app, app.store)
    private val dao = OfflineDownloadsDatabase.getInstance(app).offlineTrackDao()

    private fun track(id: String, title: String) = TrackInfo(id, title, artist = "North Harbor", streamId = id)

    /** The stored row once it has left the queue (Ready or Failed), waiting at most 10 s. */
    private fun finished(id: String): DownloadItem = runBlocking {
        val deadline = System.currentTimeMillis() + 10_000
        var row = dao.getByTrackId(id)
        while (System.currentTimeMillis() < deadline && (row == null ||
                row.status == DownloadStatus.Queued.storageValue() || row.status == DownloadStatus.Downloading.storageValue())) {
            Thread.sleep(50)
            row = dao.getByTrackId(id)
        }
        row!!
    }

    @Test
    fun aTrackDownloadIsStoredAndAnnounced() {
        runBlocking { store.enqueueTrackWork(track("tr-1", "Paper Lanterns"), api.audioDownloadUrl("tr-1", "high", null, null, null, null), false, Long.MAX_VALUE) }
        val row = finished("tr-1")
        assertEquals(DownloadStatus.Ready.storageValue(), row.status)
        assertTrue(row.sizeBytes > 0)
        assertTrue(File(app.filesDir, row.localPath!!).length() > 0)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertTrue(shown.toString(), "Трек скачан" to "North Harbor — Paper Lanterns" in shown)
    }

    @Test
    fun aPlaylistDownloadStoresEveryTrack() {
        val result = runBlocking { store.enqueueBatch(arrayListOf(track("tr-2", "Glass Rooms"), track("tr-3", "Quiet Static")), api) }
        assertEquals(2, result.enqueued)
        for (id in listOf("tr-2", "tr-3")) {
            val row = finished(id)
            assertEquals(id, DownloadStatus.Ready.storageValue(), row.status)
            assertTrue(File(app.filesDir, row.localPath!!).length() > 0)
        }
    }
}
