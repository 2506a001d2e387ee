// Stands in for Material3's modal bottom sheet anchors (not served for Android) under the names the
// lowered code uses: SheetHolder is the sheet state (whether the half-open stop is skipped, and its
// anchored-draggable state with the current position), SheetOffset the sheet's measured size packed
// in a Long (width in the high 32 bits, height in the low), EmitterSource the anchors worked out
// from it (each position with its offset from the top).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SheetHolder(@JvmField val skipPartiallyExpanded: Boolean, initialValue: SheetPosition) {
    @JvmField val anchoredState = AnchoredState(initialValue)

    class AnchoredState(initialValue: SheetPosition) {
        @JvmField val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)
    }
}

class SheetOffset(@JvmField val packed: Long)

class EmitterSource(@JvmField val anchors: Map<SheetPosition, Float>) {
    /** The offset of position, or NaN when the sheet has no such stop. */
    fun positionOf(position: SheetPosition): Float = anchors[position] ?: Float.NaN
}
