// Stands in for Compose Foundation's TextFieldSelectionManager (not served for Android) under the
// name the lowered text-field code uses: the field's current value, whether it is editable, the
// selection handle being dragged (null when none) and the drag's position. The stand-in screen
// types into fields as a whole and draws no selection handles, so these keep what they are given.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ActionRequest(@JvmField var value: TextFieldValue, @JvmField var editable: Boolean) {
    /** The handle being dragged (a HandleKind), or null. */
    @JvmField val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    /** The drag's position while a handle is dragged. */
    @JvmField var dragPosition: FloatBits? = null

    fun currentValue(): TextFieldValue = value

    fun isEditable(): Boolean = editable

    fun currentDragPosition(): FloatBits? = dragPosition
}
