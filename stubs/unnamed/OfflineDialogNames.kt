// Stands in for Compose library pieces under the names the offline, friends and session screens'
// content lambdas (OfflineDialogLambda) call them by (not served for Android), each a thin view onto
// the stand-in that does the work: ScopeKt is Material 3's Text (TextComposable), TextAlign the
// FontWeight values (Alignment2), ModelKeys ComposeUiNode's setters (ComposeNodeSetter),
// PositionPolicies Box's measure policy (PositionResult, a UiMeasurePolicy), Spacing Modifier.padding
// and SpaceKt fillMaxWidth and size.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScopeKt {
    @JvmStatic fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object TextAlign {
    @JvmField val MEDIUM = Alignment2.MEDIUM
    @JvmField val SEMI_BOLD = Alignment2.SEMI_BOLD
    @JvmField val BOLD = Alignment2.BOLD
}

object ModelKeys {
    @JvmField val policyFourteen = ComposeNodeSetter.setMeasurePolicy
    @JvmField val policyThirteen = ComposeNodeSetter.setLocalMap
    @JvmField val layoutHashPolicy = ComposeNodeSetter.setKeyHash
    @JvmField val initPolicy = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val policyTwelve = ComposeNodeSetter.setModifier
}

object PositionPolicies {
    /** Box's measure policy for the alignment (maybeCachedBoxMeasurePolicy). */
    @JvmStatic fun resolve(alignment: Any?, propagateMinConstraints: Boolean): PositionResult = UiMeasurePolicy("Box", null, alignment)
}

object Spacing {
    /** Modifier.padding(horizontal, vertical); mask bit 2 leaves vertical at 0. */
    @JvmStatic fun horizontal(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        ModifierFactory.padding(m, horizontal, if (mask and 2 != 0) 0f else vertical)
    @JvmStatic fun all(m: Modifier, all: Float) = ModifierFactory.padding(m, all)
}

object SpaceKt {
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float) = ModifierFactory.fillMaxWidth(m, fraction)
    @JvmStatic fun size(m: Modifier, dp: Float) = ModifierFactory.size(m, dp)
}
