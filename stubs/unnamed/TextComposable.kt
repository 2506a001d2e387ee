// Stands in for Material 3's Text as the lowered code calls it (TextComposable.text and its other
// names; not served for Android): one Text node of the stand-in tree holding the text and the
// modifier. Colours, sizes, weights and styles are of no use on a text screen and are not kept.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

object TextComposable {
    /** Text of an annotated string (the playlist subtitle): one Text node with the string's text. */
    @JvmStatic fun annotatedText(
        text: AnnotatedText, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text.text)

    @JvmStatic fun text(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun Text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun render(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun drawText(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun styledText(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun show(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    @JvmStatic fun b(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emitLeaf(composer, "Text", modifier, text)

    /** ProvideTextStyle: the content, composed where it stands (the style is not kept). */
    @JvmStatic fun render(style: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
