// Stands in for Compose UI's ComposeView (androidx.compose.ui.platform, not served for Android),
// the view an activity's setContent puts its content in: it composes the content with the real
// runtime into a stand-in tree of nodes (androidx.compose.ui.node.LayoutNode) and keeps it
// recomposed as state changes.
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.WindowRecomposer
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.ClickableElement
import androidx.compose.material3.TextFieldElement
import androidx.compose.ui.input.pointer.PointerInputElement
import androidx.compose.ui.window.DismissElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

class ContentHost(context: Context) : FrameLayout(context) {
    /** The screen: the root of the tree the content is composed into. */
    val root = LayoutNode("Screen")
    private var parentContext: CompositionContext? = null
    private var window: WindowRecomposer? = null
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: Function2<Composer, Int, Unit>) {
        val composition = composition ?: Composition(
            UiApplier(root),
            parentContext ?: WindowRecomposer().also { window = it }.recomposer,
        ).also { composition = it }
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        composition.setContent {
            val owner = context as? LifecycleOwner
            CompositionLocalProvider(
                LocalContext provides context,
                LocalDensity provides density,
                androidx.compose.ui.platform.LocalConfiguration provides resources.configuration,
                *listOfNotNull(owner?.let { LocalLifecycleOwner provides it }).toTypedArray(),
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /** The screen as text: one line a text, field or tappable node, indented by depth. */
    fun screen(): String = root.dump()

    /**
     * Taps the node showing [label]: the deepest whose own text is the label (else contains it), or
     * failing that the tappable node whose texts together contain it; its nearest tappable self
     * or ancestor gets the tap (a field taking input gets the focus: the next `type` goes there).
     * False when nothing shows the label or nothing above it is tappable.
     */
    fun tap(label: String): Boolean {
        val nodes = root.walk().toList()
        val target = nodes.lastOrNull { it.text == label }
            ?: nodes.lastOrNull { it.text?.contains(label) == true }
            ?: nodes.lastOrNull { n -> n.elements.any { it is ClickableElement || it is PointerInputElement } && n.allText().contains(label) }
            ?: return false
        var node: LayoutNode? = target
        while (node != null) {
            for (e in node.elements) {
                if (e is TextFieldElement && !e.readOnly) { focused = node; return true }
                if (e is ClickableElement && e.enabled) { e.onClick(); return true }
                if (e is PointerInputElement) { e.tap(); return true }
            }
            node = node.parent
        }
        return false
    }

    /** Long-presses the node showing [label]: its nearest self or ancestor that takes a long press gets it. */
    fun press(label: String): Boolean {
        var node: LayoutNode? = root.walk().lastOrNull { it.text == label } ?: root.walk().lastOrNull { it.text?.contains(label) == true }
        while (node != null) {
            node.elements.firstNotNullOfOrNull { it as? androidx.compose.foundation.LongClickElement }?.let { it.onLongClick(); return true }
            node = node.parent
        }
        return false
    }

    /**
     * Presses the first node on the screen that reports its size and takes pointer input (on the
     * player, its seek bar, above the mini player) at [fraction] of its width and lets go. The stand-in lays nothing out, so the strip is first told
     * it spans the window's width; each of its pointer handlers gets the press and the release.
     */
    fun drag(fraction: Float): Boolean {
        val node = root.walk().firstOrNull { n ->
            n.elements.any { it is androidx.compose.ui.LayoutElement && it.name == "onSizeChanged" } && n.elements.any { it is PointerInputElement }
        } ?: return false
        val width = resources.displayMetrics.widthPixels
        @Suppress("UNCHECKED_CAST")
        for (e in node.elements) if (e is androidx.compose.ui.LayoutElement && e.name == "onSizeChanged") (e.values[0] as (Any?) -> Any?)(width.toLong() shl 32)
        node.elements.filterIsInstance<PointerInputElement>().forEach { it.tap(fraction.coerceIn(0f, 1f) * width) }
        return true
    }

    /**
     * Scrolls the list showing [label] (the innermost that keeps a scroll state) to its last item, as a swipe to its end
     * would; the stand-in measures nothing, so that item is then the one the list shows. False when no such list shows it.
     */
    fun scroll(label: String): Boolean {
        val state = root.walk().toList().asReversed().filter { label in it.allText() }.firstNotNullOfOrNull { n ->
            n.elements.firstNotNullOfOrNull { e -> (e as? androidx.compose.ui.LayoutElement)?.takeIf { it.name == "listState" }?.values?.get(0) }
        } as? ActionHandler ?: return false
        state.scrollToItem(state.layoutInfo.totalItemsCount - 1)
        return true
    }

    /** The field tapped last, while it is on the screen. */
    private var focused: LayoutNode? = null

    /** Types [text] into the focused field (else the first that takes input), as its new value. */
    fun type(text: String): Boolean {
        val fields = root.walk().filter { n -> n.elements.any { it is TextFieldElement && !it.readOnly } }.toList()
        val field = (focused?.takeIf { it in fields } ?: fields.firstOrNull())?.elements
            ?.filterIsInstance<TextFieldElement>()?.firstOrNull() ?: return false
        field.onValueChange(text)
        return true
    }

    /** Asks the topmost dialog that allows it to be dismissed; false when no dialog is shown. */
    fun back(): Boolean {
        val dismiss = root.walk().flatMap { it.elements.asSequence() }
            .filterIsInstance<DismissElement>().lastOrNull { it.onBack } ?: return false
        dismiss.onDismissRequest()
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        window?.dispose()
        composition = null
        window = null
    }
}
