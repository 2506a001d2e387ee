// Stands in for Compose UI's focus and pinning pieces under the names the lowered code uses:
// DrawModifierNode (DelegatingNode), FocusObserver (CompositionLocalConsumerModifierNode),
// FocusStateListener (FocusTargetModifierNode), FocusStateSnapshot (FocusState), FocusHandle
// (PinnableContainer) and LocalPinnableContainer.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** DelegatingNode under the lowered code's name. */
abstract class DrawModifierNode : androidx.compose.ui.node.DelegatingNode()

/** CompositionLocalConsumerModifierNode: a node that reads composition locals (a marker). */
interface FocusObserver

/** A focus target's state; only whether it holds focus is read. */
enum class FocusStateSnapshot(val isFocused: Boolean) { Active(true), Inactive(false) }

/**
 * A focus target node: keeps its state; onFocusChange (previous, current) is what it tells of a change.
 * The stand-in has no focus system, so its state stays inactive.
 */
class FocusStateListener(
    @JvmField val focusability: Int,
    @JvmField val onFocusChange: ((FocusStateSnapshot, FocusStateSnapshot) -> Unit)?,
    @JvmField val mask: Int,
) : ModifierNode() {
    @JvmField var state = FocusStateSnapshot.Inactive

    fun currentState(): FocusStateSnapshot = state
}

/** PinnableContainer: an item that a focused node keeps composed while it holds it (acquire), until release. */
interface FocusHandle {
    fun acquire()
    fun release()
}

/** LocalPinnableContainer: the container of the item a node sits in; none outside lazy lists. */
@JvmField val LocalPinnableContainer = staticCompositionLocalOf<FocusHandle?> { null }
