/*
 * These tests drive PlaybackController directly through several behaviours. They cover queue moves
 * and repeat, audio focus handling, shuffle, crossfade on a track change, and the end of the
 * queue. They also cover swapping in the same track from another source, the sleep timer, and
 * looking up the next entry ahead of time. Each test builds its own controller over the
 * Robolectric application and moves the main looper or the clock by hand. In this way delayed work
 * runs at known points.
 */
package unnamed

import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import music.aoi.shared.di.BackendApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    /**
     * The three entries a, b and c have loopback URLs, and each test indexes into them by
     * position.
     */
    private val queue = listOf("a", "b", "c").map { QueueEntry(TrackInfo(it, "Track $it"), "http://localhost/audio/$it") }

    @Test
    fun playsAQueueThroughNextPreviousSeekAndRepeat() {
        val controller = PlaybackController(RuntimeEnvironment.getApplication())
        // Java's form with the defaults: mask 248 leaves playlist, play, position and shuffle at theirs.
        PlaybackController.`setQueue$default`(controller, queue, 1, "Мои загрузки", "x", false, 5L, true, 248)
        assertEquals("b", controller.currentTrack.id)
        assertTrue(controller.isPlaying)
        assertEquals(null, controller.playlistId)
        assertEquals(0L, controller.activePlayer.currentPosition)

        // Two nexts from index 1 stop at the last index, 2. With repeat mode 2, the next step
        // wraps to index 0, "a".
        controller.skipToNext()
        controller.skipToNext()
        assertEquals(2, controller.currentIndex)
        controller.activePlayer.repeatMode = 2
        controller.skipToNext()
        assertEquals("a", controller.currentTrack.id)

        // Past 3 s previous restarts the track; at its start it goes back one.
        controller.skipToNext()
        controller.seekTo(10_000L)
        // After the wrap and one next, the index is 1. At 10 000 ms the position is past 3 s, so
        // previous stays at 1 and rewinds to 0 ms.
        controller.playPrevious()
        assertEquals(1, controller.currentIndex)
        assertEquals(0L, controller.activePlayer.currentPosition)
        controller.playPrevious()
        assertEquals(0, controller.currentIndex)

        // The pause is followed by a manual play. The assertion runs only after the looper has
        // idled.
        controller.pausePlayback2()
        assertFalse(controller.isPlaying)
        controller.manualPlay()
        // The item moved to buffers until the looper's next turn.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.isPlaying)
    }

    @Test
    fun aPassingLossOfAudioFocusPausesAndItsReturnResumes() {
        val app = RuntimeEnvironment.getApplication()
        val controller = PlaybackController(app)
        PlaybackController.`setQueue$default`(controller, queue, 0, "Мои загрузки", "x", false, 0L, true, 248)
        assertTrue(controller.isPlaying)
        // Starting playback asked for focus; its listener is AudioFocusListener (kind 0).
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener

        // A transient focus loss both pauses and mutes, and the gain of focus undoes both.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(controller.isPlaying)
        assertTrue(controller.isMuted)

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(controller.isPlaying)
        assertFalse(controller.isMuted)
    }

    @Test
    fun shuffleTogglesWithTheCurrentTrackFirstAndPutsTheOrderBack() {
        val controller = PlaybackController(RuntimeEnvironment.getApplication())
        // The queue starts at index 2 ("c") with shuffle off. The position is set to 4000 ms, so
        // the test can check that the position survives the toggle.
        controller.setQueue(queue, 2, "Избранное", "p1", true, 0L, false)
        controller.seekTo(4_000L)
        val toggle = ShuffleAction(controller, 6)

        // Switching shuffle on moves the current "c" to index 0, and the same three entries remain
        // in the queue.
        toggle.invoke()
        assertTrue(controller.isShuffleEnabled)
        assertEquals("c", controller.queue[0].track.id)
        assertEquals(0, controller.currentIndex)
        assertEquals(queue.toSet(), controller.queue.toSet())

        // Turning it off puts the order back; the current track plays on at its place in it.
        toggle.invoke()
        assertFalse(controller.isShuffleEnabled)
        assertEquals(queue, controller.queue)
        assertEquals(2, controller.currentIndex)
        assertEquals(4_000L, controller.activePlayer.currentPosition)
    }

    @Test
    fun withShuffleOnATrackChangeFadesInOnlyWhileTheCrossfadeSettingIsOn() {
        val app = RuntimeEnvironment.getApplication() as com.talvador.music.AoiApplication
        val controller = PlaybackController(app, app.store)
        // The helper writes the setting to the store and then idles the main looper for up to 5 s
        // of wall time. The controller picks up the change from the store asynchronously, and the
        // helper waits until its config shows the change.
        fun crossfade(on: Boolean) {
            kotlinx.coroutines.runBlocking { app.store.setCrossfadeEnabled(on) }
            val until = System.currentTimeMillis() + 5_000
            while (controller.clientConfig.crossfadeEnabled != on && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
            assertEquals(on, controller.clientConfig.crossfadeEnabled)
        }
        crossfade(false)
        controller.setQueue(queue, 0, "Избранное", "p1", true, 0L, true)
        assertTrue(controller.isShuffleEnabled)
        controller.skipToNext()
        // With crossfade off, the next track starts at full volume 1. With crossfade on, it starts
        // at 0 to fade in, over 4000 ms.
        assertEquals(1f, controller.activePlayer.volume)

        crossfade(true)
        controller.skipToNext()
        assertEquals(0f, controller.activePlayer.volume)
        assertEquals(4_000L, controller.crossfadeDurationMs())
        // The setting is switched off again at the end.
        crossfade(false)
    }

    @Test
    fun theQueueEndsWithoutRepeatAndTheSameTrackFromAnotherSourcePlaysInPlace() {
        val controller = PlaybackController(RuntimeEnvironment.getApplication())
        controller.setQueue(queue, 2, "Альбом")
        // The next from the last index, with no repeat, stays at index 2. playAtIndex(7) is out of
        // range and leaves the index unchanged.
        controller.skipToNext()
        assertEquals(2, controller.currentIndex)
        controller.playAtIndex(7, "test")
        assertEquals(2, controller.currentIndex)

        // Another source's copy of the playing track takes its place and goes on from where it was.
        controller.seekTo(30_000L)
        val other = QueueEntry(TrackInfo("c", "Track c", provider = "deezer"), "http://localhost/audio/deezer-c")
        // The entry with id "c" is replaced in place. The queue order stays the same, and playback
        // continues at 30 000 ms on the deezer URL.
        controller.play(other, "c")
        assertEquals(listOf("a", "b", "c"), controller.queue.map { it.track.id })
        assertEquals("http://localhost/audio/deezer-c", controller.currentItem().url)
        assertEquals(30_000L, controller.activePlayer.currentPosition)
        // A track not in the queue plays alone.
        controller.play(other, "zzz")
        assertEquals(listOf(other), controller.queue)
    }

    @Test
    fun theAudioFocusIsKeptThroughATrackChangeAndAPassingLossAndGivenBackOnPause() {
        val app = RuntimeEnvironment.getApplication()
        val controller = PlaybackController(app)
        controller.setQueue(queue, 0, "Альбом")
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // Skipping to the next track and a transient loss both keep the focus request, so nothing
        // has been abandoned. Only pause gives the focus back.
        controller.skipToNext()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, audio.lastAbandonedAudioFocusRequest)

        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(null, audio.lastAbandonedAudioFocusRequest)

        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        controller.pause()
        assertTrue(audio.lastAbandonedAudioFocusRequest != null)
    }

    // The timer's end is wall-clock time: instrumenting the app's classes puts their clock on Robolectric's.
    @Test
    @Config(instrumentedPackages = ["unnamed"])
    fun theSleepTimerCountsDownAndPausesPlayback() {
        val controller = PlaybackController(RuntimeEnvironment.getApplication())
        controller.setQueue(queue, 0, "Альбом")
        // The sleep timer panel's choice of 15 minutes.
        PlayerSeekLambda(controller, wm4.of<Any?>(null), wm4.of<Any?>(null), 0).invoke(TimerMode.Minutes15)

        // After 14 of the 15 minutes, about 60 s remain. The range 59 000 to 61 000 ms allows for
        // looper timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertTrue(controller.isPlaying)
        assertTrue(controller.timerClock.longValue in 59_000L..61_000L)

        // 62 s more passes the 15-minute mark, so playback pauses and the timer is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        assertFalse(controller.isPlaying)
        assertEquals(null, controller.sleepTimer)
        // Played again, it plays on: the timer has ended.
        controller.manualPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(controller.isPlaying)
        assertEquals(0L, controller.timerClock.longValue)
    }

    @Test
    fun theNextEntryIsLookedUpAheadHalfwayThroughTheTrack() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is made to report the internet capability while the lookup ahead
        // runs.
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val controller = PlaybackController(app)
        controller.setQueue(queue, 0, "Мои загрузки", null, true, 0L, false)
        // The track lasts 200 000 ms and starts at position 0. 100 000 ms is the midpoint, where
        // the elapsed time equals the time left.
        controller.durationState.longValue = 200_000L
        controller.positionState.longValue = 0L
        // No server is started for this address. The test asserts only on which entries were put
        // into the set.
        val api = BackendApiFactory.create("http://127.0.0.1:9")
        val prefetched = LinkedHashSet<Any?>()
        val effect = dg5(controller, LibraryStore(app, api, AuthSessionManager(app), CoroutineScope(Dispatchers.IO)), wm4.of(LoadOptions.entries[0]), prefetched, null, api, false)
        val job = launch { effect.invoke(this) }
        // The yield lets the launched effect start before the position changes.
        yield()
        // Halfway: the position has reached the time left.
        controller.positionState.longValue = 100_000L
        // This pushes the state write to snapshot observers, so the running effect sees the new
        // position without a composition.
        Snapshot.sendApplyNotifications()
        // The test polls every 20 ms for up to 5 s. Only "b", the entry after index 0, is
        // expected; "c" is not looked up.
        withTimeoutOrNull(5_000L) { while ("b" !in prefetched) delay(20) }
        job.cancel()
        assertEquals(setOf("b"), prefetched)
    }
}
