// Stands in for Compose names the root screen's content (MainScreenContent) and its neighbours read
// under names of their own (not served for Android): TextStyles (animation's fadeIn, fadeOut,
// slideInVertically, slideOutVertically, handing on to m42), AppScreens (the Modifier companion),
// ColorRoles (BoxScope, whose resolve is align).
package unnamed

import androidx.compose.ui.Modifier

object TextStyles {
    /** fadeIn(animationSpec, initialAlpha); mask bit 0 leaves the spec at its default. */
    @JvmStatic fun fadeIn(animationSpec: Any?, mask: Int): r42 = m42.e(animationSpec, mask)
    /** fadeOut(animationSpec, targetAlpha); mask bit 0 leaves the spec at its default. */
    @JvmStatic fun fadeOut(animationSpec: Any?, mask: Int): l62 = m42.f(animationSpec, mask)
    @JvmStatic fun slideInVertically(initialOffsetY: Function1<*, *>): r42 = m42.l(initialOffsetY)
    @JvmStatic fun slideOutVertically(targetOffsetY: Function1<*, *>): l62 = m42.m(targetOffsetY)
}

/** The Modifier companion under another name. */
object AppScreens : Modifier2 by Modifier

/** BoxScopeInstance under another name; resolve is align. */
object ColorRoles : BoxScopeBase() {
    fun resolve(modifier: Modifier, alignment: Any?): Modifier2 = align(modifier, alignment)
}
