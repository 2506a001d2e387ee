// Stands in for Compose Foundation's detectVerticalDragGestures (not served for Android) as the
// player's pointer handler (PointerInputHandler kind 0) reaches it under the lowered code's names:
// KeyProvider kind 5 is its default onDragStart (nothing), DragGestureHandler one gesture and
// detectDrags (ObjectUtils.detectDrags) one gesture after another. A gesture is a press, a vertical
// move past the touch slop, then each move handed to onVerticalDrag (the change as RequestConfig,
// the move in y) until the release, which ends the drag, or a consumed change, which cancels it; a
// release before the slop is a tap and starts no drag. The stand-in host has one density, so the
// slop is Android's 8 dp as 8 px. AnimationTicker.detectTaps is detectTapGestures as the player's
// title calls it (defaults mask 13: only onLongPress given): a press held for Android's long-press
// timeout (400 ms) runs onLongPress with the press's position; a release before it is no long press.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.withTimeoutOrNull

private const val TOUCH_SLOP = 8f

/** A merged one-argument lambda; kind 5 is the drag's default onDragStart, which does nothing; kind 24 the friends list's item key (ItemListContent): the friend's id. */
class KeyProvider(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        5 -> Unit
        24 -> (value as FriendDto).userId
        else -> throw IllegalStateException("no body written for kind $kind")
    }
}

/** One vertical drag gesture (kind 1), with its four callbacks. */
class DragGestureHandler(
    private val onDragStart: Function1<Any?, Any?>,
    private val onVerticalDrag: Function2<Any?, Any?, Any?>,
    private val onDragEnd: Function0<Any?>,
    private val onDragCancel: Function0<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (AwaitPointerEventScope) -> Unit {
    private fun drag(change: PointerInputChange, amount: Float) {
        val position = (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xffffffffL)
        val config = RequestConfig(change.uptimeMillis, position)
        onVerticalDrag(config, amount)
        if (config.consumed) change.consume()
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) = with(scope) {
        val down = awaitFirstDown(requireUnconsumed = false)
        var slopped: PointerInputChange
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed || change.isConsumed) return
            if (abs(change.position.y - down.position.y) > TOUCH_SLOP) {
                slopped = change
                break
            }
        }
        onDragStart(down.position)
        drag(slopped, slopped.position.y - down.position.y)
        var previous = slopped
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            if (change == null || change.isConsumed) {
                onDragCancel()
                return
            }
            if (!change.pressed) {
                onDragEnd()
                return
            }
            drag(change, change.position.y - previous.position.y)
            previous = change
        }
    }
}

/** awaitEachGesture: [handler] runs for each gesture in turn until the pointer input is cancelled. */
suspend fun detectDrags(scope: PointerScope, handler: DragGestureHandler) {
    scope.awaitEachGesture { handler(this) }
}

object AnimationTicker {
    private const val LONG_PRESS_TIMEOUT = 400L

    @JvmStatic
    fun detectTaps(scope: PointerScope, onLongPress: Function1<Any?, Any?>, unused: Any?, continuation: Continuation<*>, mask: Int): Any? =
        callWith(continuation) {
            scope.awaitEachGesture {
                val down = awaitFirstDown()
                val ended = withTimeoutOrNull(LONG_PRESS_TIMEOUT) { waitForUpOrCancellation(); true } != null
                if (!ended) {
                    onLongPress(down.position)
                    while (awaitPointerEvent().changes.any { it.pressed }) {
                    }
                }
            }
        }
}
