/*
 * Covers two outcomes of AoiPlaybackService.onStartCommand. With a two-entry queue on the
 * repository, the start is sticky, posts foreground notification 1001 and connects a session
 * controller. The session the service hands out is the repository's holder, and its player mirrors
 * the queue, index 1, position 42000 ms, and the paused state until manualPlay. With nothing
 * queued, the start is not sticky and the service stops itself.
 */
package com.talvador.music.playback

import android.app.Service
import android.content.Intent
import com.talvador.music.AoiApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.MediaPlayerCore
import unnamed.QueueEntry
import unnamed.TrackInfo

/** The playback service as a media controller and the player start it. */
@RunWith(RobolectricTestRunner::class)
class AoiPlaybackServiceTest {
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    @Test
    fun withSomethingToPlayItStaysInTheForegroundOverTheAppsPlayer() {
        val repository = app.repository
        // Index 1 and 42_000L become the player's current item and position checked below.
        repository.setQueue(listOf(QueueEntry(TrackInfo("t1", "Low Tide"), "file:///t1"), QueueEntry(TrackInfo("t2", "Harbor Lights"), "file:///t2")),
            1, "Mix", null, false, 42_000L, false)
        val service = Robolectric.buildService(AoiPlaybackService::class.java).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(Intent(), 0, 1))
        // Idling the main looper lets the service post its foreground notification and connect its
        // controller before they are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(service.sessionController!!.isConnected)

        // Every controller gets the app's one session, whose player keeps the queue, position and play state.
        val session = service.n(null)
        assertSame(repository.mediaSessionHolder, session)
        val player = session.player as MediaPlayerCore
        assertEquals(listOf(repository.queue[0].id, repository.queue[1].id), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(42_000L, player.currentPosition)
        assertFalse(player.isPlaying)
        repository.manualPlay()
        assertTrue(player.isPlaying)
    }

    @Test
    fun withNothingToPlayItStops() {
        // No queue is set before this start, unlike the first test.
        val service = Robolectric.buildService(AoiPlaybackService::class.java).create().get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(), 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
