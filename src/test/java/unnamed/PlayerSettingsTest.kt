/*
 * These tests check two things. AuthSessionManager's palette and turned-down-track flows follow
 * edits made to its DataStore. A controller future completes once the controller is handed to it.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsTest {
    private val manager = AuthSessionManager(RuntimeEnvironment.getApplication())

    @Test
    fun lyricsPaletteAndTurnedDownTracksFollowTheStore() = runBlocking {
        // With no stored key, the palette is Monochrome. A stored -1 gives null, and a stored 3
        // gives Teal.
        manager.dataStore.edit { it.remove(PreferenceKeys.lyricsPalettePreset) }
        assertEquals(ColorMode.Monochrome, manager.paletteFlow.first())
        manager.dataStore.edit { it[PreferenceKeys.lyricsPalettePreset] = -1 }
        assertNull(manager.paletteFlow.first())
        manager.dataStore.edit { it[PreferenceKeys.lyricsPalettePreset] = 3 }
        assertEquals(ColorMode.Teal, manager.paletteFlow.first())

        val track = TrackInfo(id = "t1", title = "Song", artist = "Band")
        // The turned-down keys are stored as a JSON string set. The track with id "t1" matches
        // that set. A copy that differs only by id "t2" does not.
        manager.dataStore.edit { it[PreferenceKeys.dislikedRecommendationTrackKeys] = AuthSessionManager.stringSetToJson(setOf("t1")) }
        val turnedDown = manager.likedIdsFlow.first()
        assertTrue(isLiked(track, turnedDown))
        assertFalse(isLiked(track.copy(id = "t2"), turnedDown))
    }

    @Test
    fun theServiceControllerCompletesItsFutureOnceHandedOver() {
        val looper = Looper.getMainLooper()
        // The future stays incomplete until the handover runnable runs. After that, get returns
        // the same controller instance, and that controller has not been released.
        val future = ControllerFuture(looper)
        val controller = PresenterTask(RuntimeEnvironment.getApplication(), null, null, null, looper, future)
        assertFalse(future.isDone)
        DispatchRunnable2(future, controller, 0.toByte()).run()
        assertSame(controller, future.get())
        assertFalse(controller.released)
    }
}
