// Stands in for Compose animation's Transition (not served for Android) under the name
// TransitionModel that PlayerStateCondition reads it by: its target state, its transition state
// (TransitionModelState: the state it is in now), its play time (Long.MIN_VALUE while none is set),
// whether it is being seeked, and whether it animates (the state it is in is not its target).
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TransitionModel(initialState: Any?) {
    @JvmField val transitionState = TransitionModelState(initialState)
    @JvmField val targetState = mutableStateOf(initialState)
    @JvmField val playTimeNanos = mutableLongStateOf(Long.MIN_VALUE)
    @JvmField val isSeeking = mutableStateOf(false)

    fun isAnimating(): Boolean = transitionState.currentState != targetState.value
}

class TransitionModelState(initialState: Any?) {
    var currentState by mutableStateOf(initialState)
}
