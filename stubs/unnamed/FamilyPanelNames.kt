// Stands in for Material 3's Icon and Text under the names the family members panel
// (FamilyMembersContent) and the home card call them by (not served for Android), thin views onto the stand-ins that
// do the work (ActionButton, TextComposable); IconImage the image vector they hold (IconVector is one).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconView {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ActionButton.show(image, contentDescription, modifier, tint, composer, changed, defaults)
    @JvmStatic fun Icon(image: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ActionButton.show(image, contentDescription, modifier, tint, composer, changed, defaults)
}

object TextBlock {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** An icon's image vector under the name the family panel and the track rows hold it by (IconVector is one). */
interface IconImage
