/*
 * Loops over pointer events in the Initial pass and consumes each change that
 * ComposeNodeUpdater.shouldConsume accepts, so later handlers see it as consumed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class FlowStateCollector {
    suspend fun AwaitPointerEventScope.collect() {
        // The loop only ends when the awaiting coroutine is cancelled.
        while (true) {
            val lst = awaitPointerEvent(PointerEventPass.Initial).changes
            for (i in lst) if (ComposeNodeUpdater.shouldConsume(i)) i.consume()
        }
    }
}
