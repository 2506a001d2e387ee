// Stands in for Compose foundation pieces (not served for Android) under the names the lowered
// lambda classes ComposeLambda3, ComposeLambda, ContentLambda6, ScreenContentLambda2 and ItemLambda
// build them by: the pointer block of the text field's tap-and-press modifier (PointerLambda).
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointerInput block of foundation's tapPressTextFieldModifier (ComposeLambda3's default kind):
 * detectTapAndPress. A press emits a Press to the interaction source (after cancelling one left
 * over), its end a Release (or a Cancel when the press was not released), and a release calls the
 * latest tap callback with its position.
 */
class PointerLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressState: MutableState<Any?>,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val onTapState: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            down.consume()
            scope.launch {
                (pressState.value as? PressInteraction.Press)?.let {
                    interactionSource?.emit(PressInteraction.Cancel(it))
                    pressState.value = null
                }
                val press = PressInteraction.Press(down.position)
                interactionSource?.emit(press)
                pressState.value = press
            }
            val up = waitForUpOrCancellation()
            up?.consume()
            scope.launch {
                (pressState.value as? PressInteraction.Press)?.let {
                    interactionSource?.emit(if (up != null) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                    pressState.value = null
                }
            }
            if (up != null) {
                @Suppress("UNCHECKED_CAST")
                (onTapState.value as (Offset) -> Unit).invoke(up.position)
            }
        }
    }
}
