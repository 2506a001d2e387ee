// Stands in for Compose pieces (not served for Android) under the names the launch screen calls them
// by: Material 3's ButtonDefaults (its content padding, the filled and outlined buttons' colours, the
// elevation, the outlined button's border) with ButtonColors and ButtonElevation, which the stand-in buttons keep as given; Compose
// foundation's Image of a painter (an Image node holding the description); painterResource
// (PainterResources, see RememberSaveableKt); ContentScale.Fit (ContentScales); FontFamily.SansSerif
// (FontFamilies, see Color3); zu0 is ButtonDefaults under its short name.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf
import androidx.compose.ui.unit.Dp

/** A button's colours: container and content, enabled and disabled, packed. */
class ButtonColors(
    @JvmField val containerColor: Long, @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long,
)

/** A button's elevation in dp, at rest and pressed. */
class ButtonElevation(@JvmField val defaultElevation: Float, @JvmField val pressedElevation: Float)

object ButtonDefaults {
    /** ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    @JvmField val CONTENT_PADDING = PaddingValues(Dp(24f), Dp(8f), Dp(24f), Dp(8f))

    /** buttonColors: a colour whose mask bit is set is Material's default (Color.Unspecified on the stand-in). */
    @JvmStatic fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        colors(container, content, disabledContainer, disabledContent, mask)

    @JvmStatic fun outlinedButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        colors(container, content, disabledContainer, disabledContent, mask)

    /** outlinedButtonBorder(enabled): 1 dp in the scheme's outline colour, or its onSurface at 12 % alpha when disabled. */
    @JvmStatic fun border(enabled: Boolean, composer: Composer): androidx.compose.foundation.BorderStroke {
        val scheme = xm2.of(composer).consume(ColorSchemeLocal.LOCAL) as ColorPalette
        return Borders.stroke(1f, if (enabled) scheme.outline else Color2.withAlpha(0.12f, scheme.onSurface))
    }

    /** elevation(defaultElevation, ...): a bit of mask left at its default keeps Material's 0 dp. */
    @JvmStatic fun elevation(mask: Int, defaultElevation: Float) =
        ButtonElevation(if (mask and 1 != 0) 0f else defaultElevation, if (mask and 2 != 0) 0f else defaultElevation)

    private fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int) = ButtonColors(
        if (mask and 1 != 0) Color2.UNSPECIFIED else container, if (mask and 2 != 0) Color2.UNSPECIFIED else content,
        if (mask and 4 != 0) Color2.UNSPECIFIED else disabledContainer, if (mask and 8 != 0) Color2.UNSPECIFIED else disabledContent,
    )
}

object Images {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): an Image node with the description. */
    @JvmStatic fun image(
        painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emitLeaf(composer, "Image", (modifier ?: Modifier).layoutElement("painter", painter), contentDescription)
}

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): ResourcePainter = RememberSaveableKt.painterResource(id, composer)
}

object ContentScales {
    /** ContentScale.Crop (wg1.a) under the name the home card's image takes it by. */
    @JvmField val crop: tp0 = wg1.a
    /** ContentScale.Fit: the smaller ratio on both axes, so the whole source fits the destination. */
    @JvmField val FIT: tp0 = object : tp0 {
        override fun getScaleRatio(srcSize: Long, dstSize: Long): Long {
            val scale = minOf(
                Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt()),
            )
            return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

object FontFamilies {
    @JvmField val SANS_SERIF: Color3 = Color3.SANS_SERIF
}

/** ButtonDefaults under its short name: a its content padding (as an l25), g buttonColors. */
object zu0 {
    @JvmField val a = l25(24f, 8f, 24f, 8f)

    @JvmStatic fun g(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int) =
        ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent, composer, mask)
}
