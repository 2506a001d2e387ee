// Stands in for Compose UI's PointerInputScope under the lowered code's name (see
// androidx.compose.ui.input.pointer.PointerInput.kt, the stand-in that does the work).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

interface PointerScope : PointerInputScope

/**
 * Compose UI's suspending pointer input node as a pointer handler's scope (PointerEventHandler
 * casts its scope to it): awaitEvents runs a block in its pointer event scope.
 */
interface PointerScopeNode : PointerScope {
    suspend fun awaitEvents(block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Any?): Any? =
        awaitPointerEventScope(block)
}
