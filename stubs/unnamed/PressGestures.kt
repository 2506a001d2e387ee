// Stands in for Compose foundation's press helpers (not served for Android) under the names
// FlowCollectorCoroutine calls: wait for a pointer to go down on a pass, tell whether an event has
// every pointer up, and the callback told whether the pointer is still pressed.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

fun interface PressedCallback {
    fun invoke(pressed: Boolean)
}

/** Waits on [pass] for the first event in which a pointer goes down, and returns that pointer's change. */
suspend fun AwaitPointerEventScope.awaitPress(pass: PointerEventPass): PointerInputChange {
    while (true) {
        val down = awaitPointerEvent(pass).changes.firstOrNull { it.pressed && !it.previousPressed }
        if (down != null) return down
    }
}

/** True when no pointer of the event is pressed any more. */
fun isReleased(event: PointerEvent): Boolean = event.changes.none { it.pressed }
