package unnamed

import androidx.compose.runtime.MutableState

/** Shows or hides a screen's busy indicator. */
fun setBusy(busy: MutableState<Boolean>, value: Boolean) {
    busy.value = value
}
