// Stands in for Compose UI's pointer input check that FlowStateCollector calls through the merged
// holder ComposeNodeUpdater: whether a change of the Initial pass is still to be consumed (one
// that no node has consumed yet).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

fun ComposeNodeUpdater.Companion.shouldConsume(change: PointerInputChange): Boolean = !change.isConsumed
