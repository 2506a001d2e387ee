// Stands in for Material 3's OutlinedTextFieldDefaults (not served for Android) as the outlined
// field's decoration lambda, ScreenContentLambda3, calls it: FieldDecorations.render is its
// DecorationBox (one node of the stand-in tree holding, in turn, the container, the label, the
// placeholder while the value is empty, the leading icon, the inner field, the trailing icon and the
// supporting text), ThemeBinding its Container (an outline leaf keeping the enabled flag and shape).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?, composer: Composer) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
}

object FieldDecorations {
    fun render(
        value: String?, innerTextField: Function2<*, *, *>, enabled: Boolean, readOnly: Boolean, visualTransformation: ContentTheme?,
        interactionSource: ql4?, singleLine: Boolean, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: ComposableLambda2?, trailingIcon: ComposableLambda2?, supportingText: ComposableLambda2?, shape: ShapeSpec?,
        prefix: Any?, container: ComposableLambda2?, composer: Composer, changed: Int,
    ) = emitNode(composer, "FieldBox", Modifier.layoutElement("decoration", enabled, singleLine), null) {
        slot(container, composer)
        slot(label, composer)
        if (value.isNullOrEmpty()) slot(placeholder, composer)
        slot(leadingIcon, composer)
        slot(innerTextField, composer)
        slot(trailingIcon, composer)
        slot(supportingText, composer)
    }
}

class ThemeBinding(
    @JvmField val enabled: Boolean, @JvmField val singleLine: Boolean, @JvmField val source: ql4?, @JvmField val shape: ShapeSpec?,
    @JvmField val content: ContentBlock?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitLeaf(composer as Composer, "Outline", Modifier.layoutElement("outline", enabled, shape), null)
        return Unit
    }
}
