// Stands in for Compose UI's pointer input pieces (not served for Android) under the short names
// a seek slider's lowered pointer loop (ProgressAnimator) uses: b87 the pointer event scope (b its
// awaitPointerEvent; A its node, whose bounds size U is 0 by 0 as nothing is measured in the
// stand-in), q97.b Compose Foundation's awaitFirstDown (mask 2: the default pass), rp5
// PointerEventPass, a pointer event's changes (a) and a change's id (a), packed position (c),
// pressed flag (d) and consume (a()); q97.d detectTapGestures with only onTap (PointerGestureHandler).
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.packedValue
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

typealias b87 = AwaitPointerEventScope
typealias rp5 = PointerEventPass

suspend fun b87.b(pass: rp5): PointerEvent = awaitPointerEvent(pass)

class PointerBounds(@JvmField val U: Long)

val b87.A: PointerBounds get() = PointerBounds(0L)

object q97 {
    /** awaitFirstDown as mask 2 calls it: the pass left at Main, requireUnconsumed given (false, as a slider's press takes a consumed down too). */
    suspend fun b(scope: b87, @Suppress("UNUSED_PARAMETER") mask: Int): PointerInputChange = scope.awaitFirstDown(requireUnconsumed = false)

    /**
     * detectTapGestures as defaults mask 7 calls it (only onTap given; the second argument is not
     * read): each press released inside the gesture runs onTap with the release's position.
     */
    @JvmStatic fun d(scope: PointerScope, @Suppress("UNUSED_PARAMETER") unused: Any?, onTap: Function1<Any?, Any?>, continuation: Continuation<*>, @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
        callWith(continuation) {
            scope.awaitEachGesture {
                awaitFirstDown()
                waitForUpOrCancellation()?.let { it.consume(); onTap(it.position) }
            }
        }
}

val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerInputChange.a: PointerId get() = id
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.d: Boolean get() = pressed
fun PointerInputChange.a() = consume()
