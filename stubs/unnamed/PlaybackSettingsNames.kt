// Stands in for Compose Material and Foundation pieces (not served for Android) under the names
// the playback settings section calls them by: CardElement Card, SpacerElement Spacer,
// SurfaceElement Surface, SliderElement Slider (a node showing its value in its range; the text
// screen has no drag, so nothing moves it), TextElement Text, AlphaColors Color.copy(alpha),
// FloatInterval a closed range of floats.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object CardElement {
    /** Card(modifier, shape, colors, content): its content, a column's (called with the column receiver), under one node. */
    @JvmStatic fun render(modifier: Modifier?, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitNodeWith(composer, "Card", (modifier ?: Modifier).layoutElement("card", shape, colors)) {
            (content as ComposableLambda2).invoke(RowScopeInstance, composer, 1)
        }
}

object SpacerElement {
    @JvmStatic fun place(composer: Composer, modifier: Modifier) = SpacerKt.spacer(composer, modifier)
}

object SurfaceElement {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): its content under one node. */
    @JvmStatic fun render(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "Surface", (modifier ?: Modifier).layoutElement("surface", shape, color, border)) {
        composeSlot(content, composer)
    }
}

object SliderElement {
    /** Slider(value, onValueChange, valueRange, step, modifier, enabled): one node showing the value in its range. */
    @JvmStatic fun render(
        value: Float, onValueChange: Function1<Float, Unit>, valueRange: FloatInterval, step: Float, modifier: Modifier?,
        enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = androidx.compose.ui.node.emitLeaf(
        composer, "Slider", (modifier ?: Modifier).layoutElement("range", valueRange.start, valueRange.endInclusive, step),
        value.toString(),
    )
}

object TextElement {
    @JvmStatic fun render(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object AlphaColors {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color2.withAlpha(alpha, color)
}

class FloatInterval(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float) = a <= b
}
