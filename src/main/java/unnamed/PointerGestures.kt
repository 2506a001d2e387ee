/*
 * Pointer-input helpers for Compose gesture blocks. One keeps a shared PointerTrackingState's id
 * and position in step with a pressed pointer. One reports a tap on release without consuming
 * anything. One reports a press at its down position and consumes both the down and the up.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

// Follows a pressed pointer until no pointer is pressed, moving on to another pressed one when it lifts.
internal suspend fun AwaitPointerEventScope.trackPressedPointer(state: PointerTrackingState) {
    // requireUnconsumed = false lets tracking start even when another handler already consumed the
    // down.
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.fastFilter { it.pressed }
        val change = pressed.fastFirstOrNull { it.id == state.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        if (pressed.isEmpty()) {
            // PointerId(-1L) marks the state as tracking no pointer.
            state.pointerId = PointerId(-1L)
            return
        }
    }
}

internal suspend fun AwaitPointerEventScope.detectTapRelease(onTap: () -> Unit) {
    // The Initial pass sees events before descendants; a cancelled gesture returns null, so no tap
    // fires.
    awaitFirstDown(pass = PointerEventPass.Initial)
    if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
        onTap()
    }
}

internal suspend fun AwaitPointerEventScope.detectPress(onPress: (Offset) -> Unit) {
    val down = awaitFirstDown()
    down.consume()
    onPress(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
