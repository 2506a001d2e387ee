// Stands in for Material 3's outlined button (not served for Android) as its restart lambda,
// ComposableLambdaWrapper kind 0, calls it: SvgMemoryUtil.Content (onClick, modifier, enabled, shape,
// colors, border, contentPadding, content) is ButtonKt.outlinedButton's node in a restartable group;
// yu0 is ButtonColors under its short name (kept, no members read). u42 is Kotlin's EnumEntries
// under its short name (the options list ComposableLambdaWrapper kind 1 hands on).
package unnamed

import androidx.compose.runtime.Composer

class yu0

interface u42<E> : List<E>

object SvgMemoryUtil {
    @JvmStatic fun Content(
        onClick: Function0<*>, modifier: vi4?, enabled: Boolean, shape: yr6?, colors: yu0?, border: fr0?, contentPadding: l25?,
        content: rb1?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x61c2e0a7)
        ButtonKt.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, c, changed, defaults)
        c.endRestartGroup()?.block = ComposableLambdaWrapper(onClick, modifier, enabled, shape, colors, border, contentPadding, content, changed, defaults)
    }
}
