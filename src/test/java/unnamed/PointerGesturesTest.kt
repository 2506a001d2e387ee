/*
 * Renders a small Compose screen in ContentHost under Robolectric and sends it synthetic taps. It
 * checks that detectTapRelease, detectPress and clickable each react and that their counters
 * recompose. Taps keeps two counters in remembered state. The test sets it as content, idles the
 * main looper so composition runs, then alternates host.tap with looper.idle and reads
 * host.screen(). Each screen line is one Text's string, prefixed with [tap] when that node handles
 * pointer input, which is why the plain line has no prefix.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Composable
private fun Taps() {
    var released by remember { mutableStateOf(0) }
    var pressed by remember { mutableStateOf(0) }
    Column {
        // The while (true) inside awaitPointerEventScope restarts detectTapRelease after each
        // gesture, so a second tap on the same line counts again.
        Text("released $released", Modifier.pointerInput(Unit) { awaitPointerEventScope { while (true) detectTapRelease { released++ } } })
        Text("pressed $pressed", Modifier.pointerInput(Unit) { awaitPointerEventScope { while (true) detectPress { pressed++ } } })
        Text("plain")
        Text("reset", Modifier.clickable { released = 0; pressed = 0 })
    }
}

@RunWith(RobolectricTestRunner::class)
class PointerGesturesTest {
    @Test
    fun tapsReachTheGestureDetectorsAndRecompose() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ContentHost(activity)
        activity.setContentView(host)
        // composableLambdaInstance wraps the lambda so it can be passed where setContent takes a
        // plain Function2 of Composer and Int; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        host.setContent(composableLambdaInstance(1, true) @Composable { Taps() } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals("[tap] released 0\n[tap] pressed 0\nplain\n[tap] reset\n", host.screen())
        assertTrue(host.tap("released 0"))
        assertTrue(host.tap("pressed 0"))
        // Recomposition after a state change waits on the main looper, so each round of taps is
        // followed by idle() before screen() is read.
        looper.idle()
        assertEquals("[tap] released 1\n[tap] pressed 1\nplain\n[tap] reset\n", host.screen())
        // Each tap is one press and one release; the detectors loop for the next one.
        assertTrue(host.tap("released 1"))
        looper.idle()
        assertTrue(host.screen().startsWith("[tap] released 2\n"))
        // tap returns false both for a Text with no pointer handler and for text that is not on
        // screen.
        assertFalse(host.tap("plain"))
        assertFalse(host.tap("missing"))
        // One click on reset sets both counters back to 0, which the next screen shows.
        assertTrue(host.tap("reset"))
        looper.idle()
        assertTrue(host.screen().startsWith("[tap] released 0\n[tap] pressed 0\n"))
    }
}
