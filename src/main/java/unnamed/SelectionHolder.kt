package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A selected range of text: start and end offsets (end may come before start). */
data class SelectionValue(@JvmField val start: Int, @JvmField val end: Int)

/** Holds the current selection as state, so readers recompose when it changes. */
class SelectionHolder(initial: SelectionValue? = null) {
    @JvmField
    val selection: MutableState<SelectionValue?> = mutableStateOf(initial)
}

/** Holds a progress fraction as float state. */
class ProgressHolder(initial: Float = 0f) {
    @JvmField
    val progress = androidx.compose.runtime.mutableFloatStateOf(initial)
}
