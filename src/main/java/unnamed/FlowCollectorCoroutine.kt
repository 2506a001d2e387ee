package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class FlowCollectorCoroutine(
    private val kind: Int,
    private val source: Any,
) {
    /**
     * Kind 0 awaits one press on the given pass and returns its result; any other kind never
     * returns.
     */
    suspend fun AwaitPointerEventScope.run(): Any? {
        if (kind == 0) {
            return awaitPress(source as PointerEventPass)
        }
        // Forwards the negated check of every event seen on the initial pass, without end.
        val onPressedChanged = source as PressedCallback
        // This loop only ends when the pointer scope is cancelled.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            onPressedChanged.invoke(!isReleased(event))
        }
    }
}
