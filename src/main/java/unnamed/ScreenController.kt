package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * A screen's state and the baseline it goes back to: StateDispatcher kind 8 updates it to the
 * baseline when the lifecycle drops to CREATED or below.
 */
class ScreenController(@JvmField val baseline: Any?) {
    @JvmField val state = mutableStateOf(baseline)

    fun update(value: Any?) {
        state.value = value
    }
}
