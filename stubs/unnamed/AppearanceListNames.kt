// Stands in for Compose pieces (not served for Android) under the names the appearance settings'
// items (ComposeScreenLambda) and the custom background panel (ComposeScreenContent) use: the sketch
// panel's receiver as ScopeReceiver, LocalContentColor, stringResource, Color.Black, a rounded
// shape's four radii, the lazy item receiver, the menu action button and a list item with two slots.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable

/** The sketch panel's content receiver under the name the background panel takes it by. */
interface ScopeReceiver

/** LocalContentColor: the content colour (a ColorValue), black unless provided. */
object LocalContentColor {
    @JvmField val local = androidx.compose.runtime.staticCompositionLocalOf { ColorValue(ColorValue.BLACK) }
}

object ThemeKt {
    /** stringResource(id): the resource's text from the composition's context. */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = (composer.consume(LocalContext) as android.content.Context).getString(id)
}

/** Color.Black, packed. */
object BaseColors {
    @JvmField val black = ColorValue.BLACK
}

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
data class CornerRadii(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) : RoundedShape

/** The lazy list item's receiver under the name the artist tile takes it by. */
interface LazyItemScope

object MenuActionKt {
    /** The sketch menu action: a button (enabled as given) running onClick, its content inside. */
    @JvmStatic fun SketchMenuAction(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = BaseListScope.primaryButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}

object ListItems {
    /** A list item (leading and trailing slots) that runs onClick when tapped; colours and shape are not drawn. */
    @JvmStatic fun item(
        leading: Function2<*, *, *>, trailing: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, selected: Boolean,
        border: Any?, color: Long, surface: Long, shape: Any?, composer: Composer, changed: Int,
    ) = emitNode(composer, "ListItem", (modifier ?: Modifier).clickable { onClick.invoke() }, null) {
        composeSlot(leading, composer)
        composeSlot(trailing, composer)
    }
}
