// Stands in for library pieces the home part's screens build: Haze's hazeSource element over the
// screen's haze state (PagerElement, kept on its node as given: nothing is blurred here),
// navigation-compose's NavHost size transform (TaggedLambdas kind 23: none, the content takes its
// new size at once, as NavHost's default), and the labelled chip ScreenContentLambda2 kind 2 draws
// (ChipRenderers.DEFAULT: a chip node with its label, a tap running its callback; its style and
// state are kept as given).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.layoutElement

/** Modifier.hazeSource(state): the element that marks the content the glass surfaces blur. */
class PagerElement(@JvmField val state: PagerController) : androidx.compose.ui.Modifier.Element

/** The nav host's sizeTransform lambda (kind 23): no SizeTransform. */
class TaggedLambdas(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = null
}

/** The chip's style (no member is read). */
class ChipStyle

/** The chip's state (no member is read). */
class ChipState

class ChipRenderer {
    fun render(label: String, selected: Any?, state: ChipState?, labelAnimator: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        emitNode(composer, "Chip", androidx.compose.ui.Modifier.layoutElement("chip", selected, state).clickable { onClick.invoke() }, label) {}
}

object ChipRenderers {
    @JvmField val DEFAULT = ChipRenderer()
}
