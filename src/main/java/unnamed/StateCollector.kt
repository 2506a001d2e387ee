package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow into a state: every value emitted becomes the state's value. Kind 1 collects a
 * screen store's state, kind 2 a track's lyrics; both only store the value.
 */
class StateCollector(
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
