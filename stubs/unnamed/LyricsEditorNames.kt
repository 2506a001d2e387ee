// Stands in for the Compose pieces the lyrics report's body (LyricsEditorContent) calls under its
// own names (not served for Android), each handed on to the stand-in that does the work: Text
// (TextLabel), verticalScroll and rememberScrollState (ScrollSupport), OutlinedTextField
// (TextInput), Modifier.clip (Clipping), RoundedCornerShape (Corners), Color.copy(alpha)
// (ColorOps); TextUtil.isBlank is Kotlin's CharSequence.isBlank.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextLabel {
    /**
     * Unlike Compose's Text, this takes no fontStyle or textDecoration, so neither can be set
     * through it.
     */
    @JvmStatic fun render(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object ScrollSupport {
    /**
     * Unlike Foundation's verticalScroll, this takes no enabled flag or fling behavior, so neither
     * can be chosen here.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: Any?, reverseScrolling: Boolean): Modifier2 =
        ScrollModifiers.verticalScroll(modifier, state, reverseScrolling)

    @JvmStatic fun rememberScrollState(composer: Composer) = ScrollUtils.rememberScrollState(composer)
}

object TextInput {
    @JvmStatic fun field(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: jd7?, keyboardOptions: ob3?, keyboardActions: jb3?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = TextFields.outlinedTextField(value, onValueChange, modifier as unnamed.Modifier?, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        shape, composer, changed, changed1, changed2)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = Clips.clip(modifier, shape)
}

object Corners {
    @JvmStatic fun rounded(radius: Float) = Shapes.rounded(radius)
}

object ColorOps {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorUtils.withAlpha(alpha, color)
}

object TextUtil {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
