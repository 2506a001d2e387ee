// Stands in for Compose Foundation's TextFieldSelectionManager (not served for Android) under the
// name the lowered text-field code uses: the field's current value, whether it is editable, the
// selection handle being dragged (null when none, else an mq2) and the drag's position, its state and offset mapping. The stand-in screen
// types into fields as a whole and draws no selection handles, so these keep what they are given;
// its context menu reads the text, the selection and the classifier.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ActionRequest(@JvmField var value: TextFieldValue, @JvmField var editable: Boolean) {
    /** The handle being dragged (an mq2), or null. */
    @JvmField val draggingHandle: MutableState<Any?> = mutableStateOf(null)

    /** The drag's position while a handle is dragged. */
    @JvmField var dragPosition: FloatBits? = null

    fun currentValue(): TextFieldValue = value

    fun isEditable(): Boolean = editable

    fun currentDragPosition(): FloatBits? = dragPosition

    /** The field's state (its text delegate and layout), once the field has one. */
    @JvmField var fieldState: TextFieldStateHolder? = null

    /** The field's offset mapping (identity: the stand-in shows the text untransformed). */
    @JvmField var offsetMapping: TextOffsetMapping = TextOffsetMapping.IDENTITY

    /** The text shown in the field. */
    fun currentText(): BoundedShape? = value.text

    /** The context menu's reads (ComposeLambda's default kind): the field's text, the selection the menu is for (none until set) and the field's classifier (none). */
    fun getTextSnapshot(): TextSnapshot? = TextSnapshot(value.text.text)

    @JvmField var selection: TextRange? = null

    @JvmField var classifier: TextClassifierProvider? = null
}
