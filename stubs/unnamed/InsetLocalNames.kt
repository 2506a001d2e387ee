// Stands in for Compose Foundation's WindowInsetsHolder (the insets cache by view and the current insets,
// WindowInsetsSet: the stand-in host draws no system bars) under the holder names the library, import and
// statistics screens read them from, and for the app's locals those screens consume: the bottom bar's
// height (NavLocals.bottomInsets, read as SpacingTokens.bottomSpacing and ScaffoldLocals.BOTTOM_BAR), whether
// the layout is wide, and the content insets (none provided in the first commit: their defaults).
package unnamed

object InsetsHolders {
    @JvmField val cache = SharedCaches.insetsCache

    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): WindowInsetsSet = WindowInsetsSet
}

object InsetsCache {
    @JvmField val viewInsets = SharedCaches.insetsCache
}

object WindowInsetsHolder {
    @JvmField val viewMap = SharedCaches.insetsCache
}

object InsetsKt {
    @JvmStatic fun currentInsets(composer: androidx.compose.runtime.Composer): WindowInsetsSet = WindowInsetsSet
}

object SpacingTokens {
    @JvmField val bottomSpacing = AppLogTag(NavLocals.bottomInsets)
    /** The window's display mode and the extra side spacing the player's body reads (none provided: Normal, 0 dp). */
    @JvmField val modeLocal = AppLogTag({ ArrayType.Normal }, 1.toByte())
    @JvmField val spacingLocal = AppLogTag({ Dp(0f) }, 1.toByte())
}

object ScaffoldLocals {
    @JvmField val BOTTOM_BAR = AppLogTag(NavLocals.bottomInsets)
}

object CompositionLocalKeys {
    /** Whether the screen is laid out wide (two columns); nothing provides it, so narrow. */
    @JvmField val localWideLayout = AppLogTag(androidx.compose.runtime.staticCompositionLocalOf { false })

    /** The padding a screen's content keeps clear of; nothing provides it, so none. */
    @JvmField val localInsets = AppLogTag(androidx.compose.runtime.staticCompositionLocalOf { InsetValues(0f, 0f, 0f, 0f) })
}

/** The app's locals under their short holder name: d whether the layout is wide (the app's one Boolean local), c the bottom bar's height, b the width class. */
object ku {
    @JvmField val d = CompositionLocalKeys.localWideLayout
    /** c: the bottom bar's height (NavLocals.bottomInsets), as the profile editor pads its bottom. */
    @JvmField val c = AppLogTag(NavLocals.bottomInsets)
    /** The window's width class (lu); nothing provides it, so compact. */
    @JvmField val b = AppLogTag(androidx.compose.runtime.staticCompositionLocalOf { lu.Compact })
}
