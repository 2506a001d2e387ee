package unnamed

import androidx.compose.runtime.MutableState

/**
 * A callback over one state, picked by kind. Kind 15 (SearchResultsLoader: an album track's failure message) and kind 5
 * (PlayerScreenContent: the title's text layout) put the value they get into the state; PlayerScreenContent's kinds
 * 1 to 4 are its sections' graphics layer blocks over the entrance animation, which the stand-in tree keeps on the node
 * and draws no layers from; the callers' other kinds (ActionButtonsContent 17, SessionObserverCoroutine 10 and 11) are
 * not told apart here.
 */
class StateCallback(
    @JvmField val state: MutableState<Any?>?,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    constructor(@Suppress("UNUSED_PARAMETER") entrance: ck<*>, kind: Byte) : this(null, kind)

    override fun invoke(value: Any?) {
        state?.value = value
    }
}
