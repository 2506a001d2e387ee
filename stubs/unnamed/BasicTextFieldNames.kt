// Stands in for Compose Foundation's BasicTextField over a String (not served for Android) as its
// restart lambda, ContentBinder, calls it (TextInputs.TextActionButton): a field node the start can
// type into (the new text goes to onValueChange unless read-only or disabled), handed to the
// decoration box as its inner field when one is given. InputActions (KeyboardActions), TextTransform
// (VisualTransformation), CursorPaint (the cursor's Brush) and DecorationContent (the decoration box)
// are the names ContentBinder keeps them by (its interaction source is SortMenuNames.kt's InteractionTracker).
package unnamed

import androidx.compose.material3.TextFieldElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitLeaf

interface InputActions

interface TextTransform

interface CursorPaint

/** The decoration box: called with the inner field (a composable content), the composer and its changed flags. */
interface DecorationContent : Function3<Any?, Any?, Any?, Any?>

object TextInputs {
    @JvmStatic fun TextActionButton(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier2?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: InputOptions?, keyboardActions: InputActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: TextTransform?, onTextLayout: Function1<*, *>?, interactionSource: InteractionTracker?, cursorBrush: CursorPaint?,
        decorationBox: DecorationContent?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x3a9e57c4)
        // Mask bit 3 leaves enabled at true, bit 4 readOnly at false.
        val locked = (defaults and 16 == 0 && readOnly) || (defaults and 8 == 0 && !enabled)
        val field = { fieldComposer: Any?, _: Any? ->
            emitLeaf(fieldComposer as Composer, "Field", (modifier ?: Modifier) then TextFieldElement(value, locked) { onValueChange.invoke(it) }, value)
        }
        if (decorationBox != null) decorationBox.invoke(field, c, 0) else field(c, 0)
        c.endRestartGroup()?.block = ContentBinder(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, changed, changed1, defaults)
    }
}
