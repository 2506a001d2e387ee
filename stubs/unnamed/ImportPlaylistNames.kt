// Stands in for Compose library pieces under the names the import and playlist screens' blocks call
// them by (not served for Android), each a thin view onto the stand-in that does the work:
// SageMathEvaluator is Material 3's Text (TextComposable), MusicServiceClient its Icon (IconKt),
// RecycledViewPool the runtime's Updater (ComposeNodeUpdater), IntrinsicMeasureBlocks ComposeUiNode's
// setters (ComposeNodeSetter).
package unnamed

import androidx.compose.runtime.Composer

object SageMathEvaluator {
    @JvmStatic fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object MusicServiceClient {
    @JvmStatic fun icon(image: Any?, contentDescription: String?, modifier: Modifier2?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.icon(image, contentDescription, modifier, tint, composer, changed, defaults)
}

object RecycledViewPool {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun applyUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
}

object IntrinsicMeasureBlocks {
    @JvmField val policyFourteen = ComposeNodeSetter.setMeasurePolicy
    @JvmField val policyThirteen = ComposeNodeSetter.setLocalMap
    @JvmField val neverEqualPolicy = ComposeNodeSetter.setKeyHash
    @JvmField val initPolicy = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val policyTwelve = ComposeNodeSetter.setModifier
}
