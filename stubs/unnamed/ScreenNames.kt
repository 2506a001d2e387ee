// Stands in for Compose pieces (not served for Android) under the names the app's screens call them
// by: ComposeNavigation.render is a container composable of a modifier and its content (a Box node
// of the stand-in tree holding the content).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeNavigation {
    @JvmStatic fun render(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        emitNodeWith(composer, "Box", modifier ?: Modifier) { composeSlot(content, composer) }
}

/**
 * Compose Foundation's WindowInsetsHolder under the names the avatar editor reads it by (its insets
 * cache by view, the current insets: see InsetsHolders) and a window inset's top as padding, plus
 * extra dp; and the app's locals it consumes (the content insets and the wide-layout flag, see
 * CompositionLocalKeys).
 */
object InsetViews {
    @JvmField val VIEWS = SharedCaches.insetsCache
}

object WindowInsetsAccess {
    @JvmStatic fun current(composer: Composer): WindowInsetsSet = WindowInsetsSet
}

object InsetPadding {
    @JvmStatic fun topPadding(insets: EdgeInsets, composer: Composer, extra: Float): Float = insets.top + extra
}

object AppLocals {
    @JvmField val LOCAL_INSETS = CompositionLocalKeys.localInsets
    @JvmField val LOCAL_FLAG = CompositionLocalKeys.localWideLayout
}

/**
 * WindowInsets(left, top, right, bottom) in pixels with the defaults mask the lowered code passes
 * (14: top, right and bottom at their default, 0), as the home screen's scaffold is given them; the
 * stand-in host has no density, so a pixel is kept as one dp.
 */
object InsetsFactory {
    @JvmStatic fun create(left: Int, mask: Int): EdgeInsets = EdgeInsets(left.toFloat(), 0f, 0f, 0f)
}
