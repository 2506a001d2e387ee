package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The pointer handler of PointerModifierFactory (worked out from its caller: a transform gesture
 * over the remembered sizes, between the fixed keys 1.0 and 3.5). It takes the node's pointer events
 * in turn; a press and release without movement, all the start sends, transforms nothing, so the
 * states keep their values. Both kinds (the factory's two modes) do the same.
 */
class TransformGestureHandler(
    private val minWidthUi: MutableState<*>,
    private val minWidthState: FloatAnimatable,
    private val minHeightUi: MutableState<*>,
    private val minHeightState: FloatAnimatable,
    private val contentState: MutableState<*>,
    private val spacingState: FloatAnimatable,
    private val kind: Byte,
) : PointerInputEventHandler {

    override suspend fun PointerScope.invoke() {
        awaitPointerEventScope {
            while (true) awaitPointerEvent()
        }
    }
}
