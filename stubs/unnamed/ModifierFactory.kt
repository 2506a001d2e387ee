// Stands in for Compose Foundation's size and padding modifiers as the lowered code calls them
// (ModifierFactory and SizeModifiers, statics taking the modifier first and sizes in dp; not
// served for Android): each adds its element to the chain, as androidx.compose.foundation.layout's
// stand-in does. A mask argument marks which values take their defaults, bit 0 for the first.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.unit.Dp

object ModifierFactory {
    /** The text field's cursor handle for the selection manager: the stand-in screen draws no handles, so nothing is emitted. */
    @JvmStatic fun actionRequestView(request: ActionRequest, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** RowScope.weight(modifier, weight) with fill: the element takes that share of the row's free width. */
    @JvmStatic fun weight(m: Modifier, weight: Float) = m.then(WeightModifier(weight, true)) as Modifier2
    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(Dp(dp)) as Modifier2
    /** Modifier.requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight) with its mask (a defaulted maximum is unspecified): kept on the chain as given. */
    @JvmStatic fun sized(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        m.layoutElement("requiredSizeIn", minWidth, minHeight, if (mask and 4 != 0) Float.NaN else maxWidth, if (mask and 8 != 0) Float.NaN else maxHeight) as Modifier2
    @JvmStatic fun withSize(m: Modifier, dp: Float) = size(m, dp)
    @JvmStatic fun width(m: Modifier, dp: Float) = m.width(Dp(dp)) as Modifier2
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(Dp(dp)) as Modifier2
    @JvmStatic fun heightDp(m: Modifier, dp: Float) = height(m, dp)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction) as Modifier2
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float) = fillMaxWidth(m, fraction)
    @JvmStatic fun fillFraction(m: Modifier, fraction: Float) = fillMaxWidth(m, fraction)
    @JvmStatic fun widthFraction(m: Modifier, fraction: Float) = fillMaxWidth(m, fraction)
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float) = m.fillMaxSize(fraction) as Modifier2
    @JvmStatic fun fillSize(m: Modifier, fraction: Float) = fillMaxSize(m, fraction)
    @JvmStatic fun fillMax(m: Modifier, fraction: Float) = fillMaxSize(m, fraction)
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float) = m.fillMaxHeight(fraction) as Modifier2
    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(Dp(all)) as Modifier2
    @JvmStatic fun withPadding(m: Modifier, all: Float) = padding(m, all)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(Dp(horizontal), Dp(vertical)) as Modifier2
    @JvmStatic fun withAspect(m: Modifier, ratio: Float) = m.aspectRatio(ratio) as Modifier2
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float) = m.offset(Dp(x), Dp(y)) as Modifier2

    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)) as Modifier2
    @JvmStatic fun heightRange(m: Modifier, min: Float, max: Float, mask: Int) = heightIn(m, min, max, mask)
    /** widthIn(min, max). */
    @JvmStatic fun sizeRange(m: Modifier, min: Float, max: Float, mask: Int) =
        m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)) as Modifier2

    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int) =
        m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick) as Modifier2
}

object SizeModifiers {
    /** Modifier.fillMaxHeight() as the element the import row chains onto its accent stripe. */
    @JvmField val fillMaxHeight: Modifier2 = ModifierFactory.fillMaxHeight(ContentSlot, 1f)
    @JvmStatic fun size(m: Modifier, dp: Float) = ModifierFactory.size(m, dp)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float) = ModifierFactory.fillMaxWidth(m, fraction)
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = ModifierFactory.fillMaxWidth(m, fraction)
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float) = ModifierFactory.fillMaxSize(m, fraction)
    @JvmStatic fun fillMax(m: Modifier, fraction: Float) = ModifierFactory.fillMaxSize(m, fraction)
    @JvmStatic fun fillMax(m: Modifier) = ModifierFactory.fillMaxSize(m, 1f)
    @JvmStatic fun fillHeight(m: Modifier, fraction: Float) = ModifierFactory.fillMaxHeight(m, fraction)
    @JvmStatic fun height(m: Modifier, dp: Float) = ModifierFactory.height(m, dp)
    @JvmStatic fun width(m: Modifier, dp: Float) = ModifierFactory.width(m, dp)
    @JvmStatic fun padding(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int) = ModifierFactory.heightIn(m, min, max, mask)
    @JvmStatic fun sizeWidthHeight(m: Modifier, width: Float, height: Float) = m.size(Dp(width), Dp(height)) as Modifier2
}
