// Stands in for Compose Foundation's clickable press handling (handlePressInteraction, not served
// for Android) as PlaybackSync launches its two steps: PressEmitJob the delayed press (emits a
// Press at the press point and marks the state pressed), PressEndJob the end of the press (a
// Release when the pointer went up, a Cancel otherwise, of the press the state holds).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import java.util.WeakHashMap

/** The press each pressed state holds (the real state holds the Press itself, this one a Boolean). */
private val pressesByState = WeakHashMap<MutableState<Boolean>, PressInteraction.Press>()

class PressEmitJob(
    private val pressed: MutableState<Boolean>,
    private val pressPoint: Long,
    private val source: MutableInteractionSource,
    private val kind: Int,
) {
    suspend fun run() {
        val press = PressInteraction.Press(Offset(Float.fromBits((pressPoint shr 32).toInt()), Float.fromBits(pressPoint.toInt())))
        source.emit(press)
        synchronized(pressesByState) { pressesByState[pressed] = press }
        pressed.value = true
    }
}

class PressEndJob(
    private val pressed: MutableState<Boolean>,
    private val released: Boolean,
    private val source: MutableInteractionSource,
) {
    suspend fun run() {
        val press = synchronized(pressesByState) { pressesByState.remove(pressed) }
        if (pressed.value && press != null) {
            source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        }
        pressed.value = false
    }
}
