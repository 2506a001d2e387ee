// Stands in for Material 3's Text and Kotlin's string concatenation under the one name the code
// uses for both: text hands on to TextComposable (a Text node of the stand-in tree), concat and
// wrap join their parts in the order the callers' text reads.
package unnamed

import androidx.compose.runtime.Composer

object Texts {
    @JvmStatic fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic fun concat(vararg parts: Any?): String = StringFormat.concat(*parts)

    /** prefix, then the value, then suffix: wrap("Seek(positionMs=", ")", 5) is "Seek(positionMs=5)". */
    @JvmStatic fun wrap(prefix: String, suffix: String, value: Long): String = prefix + value + suffix
}
