// Stands in for the Compose text pieces a text field's min-lines constrainer (TextLayoutCache,
// Compose Foundation's MinLinesConstrainer) measures with (not served for Android):
// LayoutDirectionMode the layout direction (the LayoutDirection enum is one), DensityScale the
// density, TextStyleUtils.resolveDefaults (the style as given: the stand-in has no defaults to fill),
// ParagraphSpec a text's paragraph intrinsics in a style, and ParagraphLayout the paragraph laid out
// in at most maxLines lines, its height those lines times the style's line height (its font size when
// it sets none) in pixels of the density.
package unnamed

interface LayoutDirectionMode

interface DensityScale : androidx.compose.ui.unit.Density

object TextStyleUtils {
    @JvmStatic fun resolveDefaults(style: TextStyle, layoutDirection: LayoutDirectionMode): TextStyle = style
}

class ParagraphSpec(
    @JvmField val text: String,
    @JvmField val style: TextStyle,
    @JvmField val spans: Any?,
    @JvmField val placeholders: Any?,
    @JvmField val density: DensityScale,
    @JvmField val fontResolver: FontResolver,
    @JvmField val flag: Boolean,
)

class ParagraphLayout(@JvmField val spec: ParagraphSpec, @JvmField val maxLines: Int, @JvmField val overflow: Int, @JvmField val constraints: Long) {
    @JvmField val height: Float = run {
        val style = spec.style
        val line = if (style.lineHeight > 0f) style.lineHeight else style.fontSize
        minOf(spec.text.split('\n').size, maxLines) * line * spec.density.fontScale * spec.density.density
    }
}
