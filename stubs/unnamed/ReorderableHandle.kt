// Stands in for the reorderable-list library's item scope (ListKey) and its drag-handle modifier
// (PointerInputElement: the handlers run when a drag of the item starts and stops); not served.
package unnamed

import androidx.compose.ui.Modifier

interface ListKey

class PointerInputElement(
    @JvmField val scope: ListKey,
    @JvmField val onDragStarted: Function1<*, *>,
    @JvmField val onDragStopped: Function0<*>,
) : Modifier.Element, Modifier2
