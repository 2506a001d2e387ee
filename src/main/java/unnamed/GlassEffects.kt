package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutElement

/*
 * The app's glass surfaces (the home bar, the album cards, the artist page's option row): a tint
 * laid over what is behind them and a hairline border, both taken from the theme's colours.
 */

/** A glass surface's look: its tint, its border and the colour of what is written on it, as packed colours. */
class GlassStyle(@JvmField val tint: Long, @JvmField val border: Long, @JvmField val contentColor: Long) {
    /** The border as the Compose-source screens draw it. */
    val borderColor: Color get() = Color(border.toULong())
}

object GlassEffects {
    /** The theme's glass: the surface colour as its tint, the outline variant as its border, on-surface text. */
    @JvmStatic fun defaultStyle(composer: Composer): GlassStyle {
        val colors = xm2.of(composer).consume(ColorSchemeLocal.LOCAL) as AppColors
        return GlassStyle(colors.surface, colors.outlineVariant, colors.onSurface)
    }

    @JvmStatic fun style(composer: Composer): GlassStyle = defaultStyle(composer)

    /** The same glass in another tint. */
    @JvmStatic fun withTint(style: GlassStyle, tint: Long): GlassStyle = GlassStyle(tint, style.border, style.contentColor)

    /** The modifier with the glass drawn behind its content in the shape. */
    @JvmStatic fun glassBackground(
        modifier: Modifier, shape: Any?, style: GlassStyle, elevated: Boolean, composer: Composer, changed: Int, defaults: Int,
    ): Modifier2 = modifier.surfaceBackground(shape, style, elevated) as Modifier2
}

/** The theme's glass, as the Compose-source screens read it (surfaceColors is the same). */
@Composable
fun surfaceStyle(): GlassStyle = GlassEffects.defaultStyle(currentComposer)

@Composable
fun surfaceColors(): GlassStyle = surfaceStyle()

/** The glass drawn behind the content in the shape. */
fun Modifier.surfaceBackground(shape: Any?, style: GlassStyle, elevated: Boolean): Modifier =
    layoutElement("glass", shape, style.tint, style.border, elevated)
