package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The composable singletons of LabeledComposable's closed-access card, worked out from where they
 * sit: surfaceContent fills the round surface above the heading (one Icon node), buttonContent is
 * the button's content. The icon and the label are not in the first commit, so neither has text.
 */
object ComposableSingletons6 {
    @JvmField val surfaceContent = ComposableLambda2(false, 1453650385, { composer: Any?, _: Any? ->
        emitLeaf(composer as Composer, "Icon", null, null)
    })

    @JvmField val buttonContent = ComposableLambda2(false, -1207356432, { _: Any?, composer: Any?, _: Any? ->
        emitLeaf(composer as Composer, "Text", null, null)
    })
}
