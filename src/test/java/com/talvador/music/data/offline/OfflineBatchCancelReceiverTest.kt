/*
 * Signs in against a stub backend and enqueues a two-track batch whose downloads point at a socket
 * that never replies. Once a track is downloading, it fires the cancel action of notification
 * 4002. The single tagged batch work must then be cancelled, the notification removed, and both
 * track rows eventually deleted. The After method clears the session, the URL property and both
 * sockets.
 */
package com.talvador.music.data.offline

import android.app.NotificationManager
import android.os.Looper
import com.talvador.music.AoiApplication
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus
import unnamed.OfflineStore
import unnamed.PlaylistDownloadResult
import unnamed.TrackInfo
import unnamed.WorkState

/** The playlist batch's notification action cancels the batch through OfflineBatchCancelReceiver. */
@RunWith(RobolectricTestRunner::class)
class OfflineBatchCancelReceiverTest {
    /**
     * A new stub server is started for each test instance and closed in stop.
     */
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    // Where the batch's downloads point: it takes connections and never answers, so the batch's
    // work is still downloading when it is cancelled.
    private val silentHost = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    @After
    fun stop() {
        runBlocking { app.store.clearSession() }
        System.clearProperty("aoi.api.url")
        server.close()
        silentHost.close()
    }

    /** Runs the main looper (where the broadcast and database callbacks go) until check holds. */
    private suspend fun waitFor(check: suspend () -> Boolean) = withTimeout(10_000) {
        // Each round idles the main looper so queued broadcasts and callbacks run, then delays 50
        // ms; withTimeout fails the test after 10 seconds.
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(50)
        }
    }

    @Test
    fun theBatchNotificationsCancelActionCancelsItsWorkAndQueuedTracks() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        app.store.applyAuthResponse(BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("cancel@example.org")))
        app.store.updateSettings("plus", true, "lossless", listOf("tidal", "deezer", "spotify"), null, null, null, null)
        val store = OfflineStore(app, app.store)
        val tracks = arrayListOf(
            TrackInfo("tr-2", "Glass Rooms", streamId = "tr-2", durationSeconds = 187),
            TrackInfo("tr-5", "Low Tide", streamId = "tr-5", durationSeconds = 199),
        )
        val api = BackendApiFactory.create("http://127.0.0.1:${silentHost.localPort}")
        // The batch must be accepted with exactly this result, and its api points at silentHost.
        assertEquals(PlaylistDownloadResult(false, 2, 0), store.enqueueBatch(tracks, api))
        val ids = tracks.map { it.id }
        // Waiting until any track reports Downloading makes sure work has started, so the cancel
        // reaches running work and not only queued rows.
        waitFor { ids.any { store.loadTrackState(it)?.status == DownloadStatus.Downloading.storageValue() } }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val cancel = notifications.getNotification(4002).actions.single { it.title == "Отмена" }
        cancel.actionIntent.send()
        // One idle delivers the broadcast to OfflineBatchCancelReceiver before the work and the
        // notification are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one work item must carry the aoi_offline_download tag, and its b must be
        // WorkState.CANCELLED.
        val batchWork = store.workManager.workInfos().filter { "aoi_offline_download" in it.tags }
        assertEquals(1, batchWork.size)
        assertTrue(batchWork.all { it.b == WorkState.CANCELLED })
        assertNull(notifications.getNotification(4002))
        // The batch's rows leave the store once the receiver's coroutine has run.
        waitFor { ids.all { store.loadTrackState(it) == null } }
    }
}
