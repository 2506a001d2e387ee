// Stands in for the Compose pieces MenuItemContent's kinds take under their short names (not served
// for Android): two layout scopes (ue3, js0), a lazy item's parent-size element (k75), the icon na5
// asks for by getter, and the panel content ContentLambdas holds.
package unnamed

import androidx.compose.ui.Modifier

/** A layout scope under the short name ue3 (MenuItemContent kinds 10, 13 and 14 take it and read nothing from it). */
interface ue3

/** A layout scope under the short name js0 (MenuItemContent kinds 19 and 20 take it and read nothing from it). */
interface js0

/**
 * Compose Foundation's lazy item parent-size element (fillParentMaxWidth/Height): the width and
 * height states it follows (either may be null), kept on the node; bit 2 of [defaults] leaves the
 * width state out, bit 4 the height state (the stand-in lays nothing out).
 */
class k75(widthState: c75?, heightState: c75?, defaults: Int) : Modifier.Element, Modifier2 {
    @JvmField val widthState: c75? = if (defaults and 2 != 0) null else widthState
    @JvmField val heightState: c75? = if (defaults and 4 != 0) null else heightState
}

/** A Material icon asked for by getter (MenuItemContent kind 0): named by its getter, built once. */
object na5 {
    private val icon: LabelStyle by lazy { ImageVectorBuilder("na5.k", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun k(): LabelStyle = icon
}

/** The panel content MenuItemContent kind 24 shows; what it showed is not in the first commit, so it adds nothing. */
object ContentLambdas {
    @JvmField val emptyLambda = ComposableLambda2(false, 0x4d49a018, BaseListScope.emptyContent)
}
