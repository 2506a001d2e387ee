package unnamed

import androidx.compose.runtime.MutableState

/**
 * A callback over one state, picked by kind. Kind 15 (SearchResultsLoader: an album track's failure message) puts
 * the value it gets into the state; the callers' other kinds (ActionButtonsContent 17, PlayerScreenContent's layers
 * 1 to 4, SessionObserverCoroutine 10 and 11) are not told apart here.
 */
class StateCallback(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
