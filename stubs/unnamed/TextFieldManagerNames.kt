// Stands in for Compose Foundation's legacy text field state (LegacyTextFieldState, not served for
// Android) as ActionDispatcher4's callbacks (placement, value change, key events, focus) reach it:
// TextFieldManager the state (its text layout's holder, the untransformed text, selection mode,
// handle state and visibility, the preview selections, focus, the value-change callback, the
// recompose scope it invalidates and its key handler), LayoutHolder the text layout result's holder
// (the coordinates the field was placed at), InvalidationTarget a recompose scope and
// InvalidationOwner the composition that scope invalidates through, KeyInputEvent a key event boxed
// (its platform event), KeyEventHandler the field's key input, SelectionRange.EMPTY TextRange.Zero.
package unnamed

import androidx.compose.runtime.MutableState

class TextFieldManager(
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val invalidationTarget: InvalidationTarget,
    @JvmField val keyHandler: KeyEventHandler,
) {
    @JvmField var layout: LayoutHolder? = null
    @JvmField var currentText: BoundedShape? = null
    @JvmField val selectionActive: ObservableValue<Boolean> = wm4.of(false)
    @JvmField val handleState: MutableState<HandleKind> = wm4.of(HandleKind.None)
    @JvmField val handlesVisible: MutableState<Boolean> = wm4.of(false)
    @JvmField val hasFocus: MutableState<Boolean> = wm4.of(false)

    /** The selection and deletion previews (TextRange packed). */
    var selection: Long = SelectionRange.EMPTY
    var pendingSelection: Long = SelectionRange.EMPTY

    fun layoutState(): LayoutHolder? = layout
}

class LayoutHolder {
    @JvmField var coordinates: Region2? = null
}

class InvalidationTarget(@JvmField var owner: InvalidationOwner?)

interface InvalidationOwner {
    fun invalidate(target: InvalidationTarget, instance: Any?)
}

class KeyInputEvent(@JvmField val nativeEvent: android.view.KeyEvent)

fun interface KeyEventHandler {
    fun handle(event: android.view.KeyEvent): Boolean
}

object SelectionRange {
    const val EMPTY: Long = 0L
}
