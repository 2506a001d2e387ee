// Stands in for Compose animation's AnimationScope (not served for Android) under the name the
// lowered frame blocks use (MultiCaseLambda cases 0 and 15; AnimationFrame is the StateRecord
// stand-in, another thing): the frame's current value and cancel, which stops the animation at
// that frame.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimationScope(initialValue: Any?) {
    @JvmField val currentValue: MutableState<Any?> = mutableStateOf(initialValue)
    var isRunning: Boolean = true
        private set

    fun cancel() {
        isRunning = false
    }
}
