package unnamed

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Polls up to five times for the IME to show, then scrolls [scroller] so the bottom of the target
 * sits [offset] above the bottom of the area the IME leaves visible.
 */
class ScrollToTarget(
    val targetProvider: () -> Rect2?,
    val view: View,
    val offset: Float,
    val scroller: ScrollState,
) {
    suspend fun run() {
        var attempts = 0
        // Waits at most 5 × 80 ms = 400 ms; if no IME height ever appears, the scroll still runs
        // against the full view height.
        while (attempts < 5) {
            if (imeBottom(view) > 0) break
            delay(80)
            attempts++
        }
        // One more 80 ms pause, whether the IME was seen or polling gave up.
        delay(80)

        val target = targetProvider() ?: return

        val imeH = imeBottom(view).toFloat()
        val visibleH = if (imeH > 0f) view.height - imeH else view.height.toFloat()
        val desired = visibleH - offset
        // Example: view 2000, IME 800, offset 40 gives desired 1160; a target bottom at 1300
        // scrolls down 140 px.
        val delta = target.bottom - desired
        // Differences under 2 px are ignored.
        if (abs(delta) < 2f) return
        val newPos = (scroller.value + delta).roundToInt()
            .coerceIn(0, scroller.maxValue)
        scroller.animateScrollTo(newPos)
    }

    private fun imeBottom(view: View): Int {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    }
}
