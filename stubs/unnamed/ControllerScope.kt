// Stands in for Compose foundation's default scrollable state (not served for Android) under the
// name the lowered code uses: the function a scroll delta goes through (deltaTransform, giving back
// what it consumed) and whether the last scroll moved forward or backward, as snapshot states.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ControllerScope(@JvmField val deltaTransform: (Float) -> Float) {
    @JvmField val positiveDelta: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val negativeDelta: MutableState<Boolean> = mutableStateOf(false)
}
