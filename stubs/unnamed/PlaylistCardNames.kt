// Stands in for Compose pieces (not served for Android) under the names the playlist cards call
// them by: ContentUtils the lowered call of an optional content slot (invoked, then its replace
// group ended) and a string join, and BadgeModifiers Modifier.size(width, height) (DividerKt.java has
// the Divider).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentUtils {
    /** first + separator + second. */
    @JvmStatic fun join(first: String, separator: String, second: String): String = first + separator + second

    /** content(composer, changed), then the replace group it was called in is ended. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun renderContent(changed: Int, content: Any?, composer: Composer, compose: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        composer.endReplaceGroup()
    }
}

object BadgeModifiers {
    @JvmStatic fun badgeSize(modifier: Modifier, width: Float, height: Float): Modifier2 = SizeModifiers.sizeWidthHeight(modifier, width, height)
}
