/*
 * Holds a press-gesture action with its scope and pointer change, and runs the action later as a
 * suspend step with the pointer position.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.packedValue
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class TimedSuspendLambda(
    private val action: suspend (PressGestureScope, FloatBits) -> Unit,
    private val node: PressGestureScope,
    private val frameState: PointerInputChange,
) {

    suspend fun run(scope: CoroutineScope) {
        // The position's packed bits are wrapped in FloatBits unchanged.
        val flags = FloatBits(frameState.position.packedValue)
        action.invoke(node, flags)
    }
}
