/*
 * Robolectric tests for the four player widget providers and their button broadcasts. The first
 * test writes PlayerWidgetRenderer.currentState directly, then lets the shadow AppWidgetManager
 * create each widget so that the provider draws from that state. The other tests load a queue into
 * the application's repository, broadcast commands and read the player's index back. Each
 * broadcast is followed by ShadowLooper.idleMainLooper(), because the broadcast is handled on the
 * main looper and the assertions would otherwise see the old state.
 */
package com.talvador.music.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.talvador.music.AoiApplication
import com.talvador.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PlaybackSource
import unnamed.PlayerWidgetRenderer
import unnamed.QueueEntry
import unnamed.TrackInfo
import unnamed.WidgetState

/** The four player widgets and the widget command receiver, driven as the launcher and the widget buttons drive them. */
@RunWith(RobolectricTestRunner::class)
class PlayerWidgetsTest {
    /**
     * The cast gives access to the repository, and the test class cannot be constructed if
     * Robolectric runs a different application class.
     */
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    @Test
    fun anUpdateDrawsEachWidgetFromThePlayerState() {
        PlayerWidgetRenderer.currentState = WidgetState("Harbor Lights", "North Harbor", null, null, true, 0L, 0L,
            false, false, emptyList<Any>(), -1, PlaybackSource.Speaker)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Each provider is paired with the layout its widget is created with, so all four must
        // draw the same title and pause icon from one state.
        val providers: List<Pair<Class<out AppWidgetProvider>, Int>> = listOf(
            PlayerWidget01Compact::class.java to R.layout.widget_player_compact,
            PlayerWidget02Small::class.java to R.layout.widget_player_small,
            PlayerWidget03Lyrics::class.java to R.layout.widget_player_lyrics,
            PlayerWidget04Medium::class.java to R.layout.widget_player_medium,
        )
        for ((provider, layout) in providers) {
            // createWidget allocates a widget id and has the provider update it, and getViewFor
            // inflates the RemoteViews the provider applied.
            val view = widgets.getViewFor(widgets.createWidget(provider, layout))
            assertEquals(provider.simpleName, "Harbor Lights", view.findViewById<TextView>(R.id.widget_title)!!.text.toString())
            val playPause = view.findViewById<ImageView>(R.id.widget_play_pause)!!
            // The drawable is compared by the resource it was loaded from, and the state set above
            // must show the pause icon.
            assertEquals(provider.simpleName, R.drawable.ic_widget_pause, shadowOf(playPause.drawable).createdFromResId)
        }
    }

    @Test
    fun widgetButtonsDriveThePlayer() {
        val player = app.repository
        player.setQueue(listOf(QueueEntry(TrackInfo("t1", "Low Tide"), "file:///t1"), QueueEntry(TrackInfo("t2", "Harbor Lights"), "file:///t2")),
            0, "Mix", null, false, 0L, false)
        // This broadcast is addressed by class to the compact widget's provider.
        app.sendBroadcast(Intent("com.talvador.music.widget.PLAY_PAUSE").setClass(app, PlayerWidget01Compact::class.java))
        ShadowLooper.idleMainLooper()
        assertTrue(player.isPlaying)
        assertTrue(PlayerWidgetRenderer.currentState.isPlaying)
        app.sendBroadcast(Intent("com.talvador.music.widget.NEXT").setClass(app, PlayerWidget01Compact::class.java))
        ShadowLooper.idleMainLooper()
        // With two entries starting at index 0, NEXT moves the player to index 1.
        assertEquals(1, player.currentIndex)
    }

    @Test
    fun aRepeatedSkipWithinTheDebounceIsDropped() {
        val player = app.repository
        player.setQueue(listOf("t1", "t2", "t3").map { QueueEntry(TrackInfo(it, it), "file:///$it") }, 2, "Mix", null, false, 0L, false)
        repeat(2) {
            // This broadcast is addressed by package with a "command" extra instead of a provider
            // class.
            app.sendBroadcast(Intent("com.talvador.music.WIDGET_COMMAND").setPackage(app.packageName).putExtra("command", "prev"))
            ShadowLooper.idleMainLooper()
        }
        // The queue starts at index 2, so the first prev reaches 1. The second prev arrives within
        // the debounce and is dropped, so the index never reaches 0.
        assertEquals(1, player.currentIndex)
    }
}
