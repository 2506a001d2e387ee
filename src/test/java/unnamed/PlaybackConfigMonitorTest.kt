/*
 * This test feeds PlaybackConfigMonitor the device's active playback configurations, with a
 * voice-communication stream standing in for a call. A call that is gone before the 600 ms idle
 * leaves playback running. A call still active after that time pauses and ducks the controller.
 * The system clock is moved forward first, so the call is not taken for a track start.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class PlaybackConfigMonitorTest {
    @Test
    fun aCallPausesPlaybackOnlyIfItOutlastsTheDebounce() {
        val app = RuntimeEnvironment.getApplication()
        val controller = PlaybackController(app)
        val queue = listOf(QueueEntry(TrackInfo("a", "Track a"), "http://localhost/audio/a"))
        // A single-track queue starts playing at index 0, with mask 248 leaving the other
        // parameters at their defaults.
        PlaybackController.`setQueue$default`(controller, queue, 0, "Мои загрузки", "x", false, 0L, true, 248)
        // well past the track's start, so the call is not taken for a transition
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        val audio = app.getSystemService(AudioManager::class.java)!!
        val call = listOf(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build())
        val monitor = PlaybackConfigMonitor(controller)

        // The call is reported once and then cleared before the looper runs for 600 ms, so by then
        // nothing is active and playback goes on.
        shadowOf(audio).setActivePlaybackConfigurationsFor(call)
        monitor.onPlaybackConfigChanged(audio.activePlaybackConfigurations)
        shadowOf(audio).setActivePlaybackConfigurationsFor(emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(controller.isPlaying)

        // This time the call stays in the active configurations while the delayed check runs, so
        // the controller pauses and marks itself ducked.
        shadowOf(audio).setActivePlaybackConfigurationsFor(call)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        monitor.onPlaybackConfigChanged(audio.activePlaybackConfigurations)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(controller.isPlaying)
        assertTrue(controller.ducked)
    }
}
