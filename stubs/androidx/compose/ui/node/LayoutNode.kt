// Stands in for Compose UI's LayoutNode and its Applier (androidx.compose.ui for Android is not
// served): a plain tree of nodes, each with its modifier, text and handlers, built by the real
// runtime through UiApplier. The start prints it as the screen and taps, types and goes back on it.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.Modifier

class LayoutNode(var kind: String = "Layout") : unnamed.ScopeSupervisor() {
    val children = mutableListOf<LayoutNode>()
    var parent: LayoutNode? = null
        private set
    var modifier: Modifier = Modifier
    var text: String? = null
    var measurePolicy: Any? = null
    var compositionLocalMap: Any? = null
    var compositeKeyHash: Int = 0
    /** The node's coordinator: its place and size, and bounds worked out up the tree. */
    val coordinator = unnamed.PlayerSession(this)

    fun insertAt(index: Int, node: LayoutNode) {
        node.parent = this
        children.add(index, node)
    }

    fun removeAt(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).parent = null }
    }

    fun move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = (0 until count).map { children.removeAt(from) }
        children.addAll(dest, moved)
    }

    /** Every element of this node's modifier chain, outermost first. */
    val elements: List<Modifier.Element>
        get() = modifier.foldIn(mutableListOf<Modifier.Element>()) { acc, e -> acc.add(e); acc }

    /** The node and its descendants, depth first. */
    fun walk(): Sequence<LayoutNode> = sequence {
        yield(this@LayoutNode)
        for (c in children.toList()) yieldAll(c.walk())
    }

    /** All text shown in this node and below it, joined by spaces. */
    fun allText(): String = walk().mapNotNull { it.text }.filter { it.isNotBlank() }.joinToString(" ")

    /** The screen as lines: one line a text, field or tappable node, indented by depth. */
    fun dump(out: StringBuilder = StringBuilder(), depth: Int = 0): String {
        val label = screenLabel()
        val next = if (label != null) {
            out.append("  ".repeat(depth)).append(label).append('\n')
            depth + 1
        } else depth
        for (c in children) c.dump(out, next)
        return out.toString()
    }

    private fun screenLabel(): String? {
        val marks = elements.mapNotNull { (it as? ScreenElement)?.mark }
        val t = text?.takeIf { it.isNotEmpty() }
        if (t == null && marks.isEmpty()) return null
        return (marks + listOfNotNull(t?.let { if (kind == "Text") it else "$kind: $it" })).joinToString(" ")
    }

    override fun toString() = "$kind(${text ?: ""})"

    /** Asks for the node to be measured again; the stand-in tree measures nothing, so there is nothing to redo. */
    fun invalidateMeasurements() {}
}

/** A modifier element that shows on the screen and may be acted on (tap, type). */
interface ScreenElement : Modifier.Element {
    val mark: String?
}

class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}
    override fun insertBottomUp(index: Int, instance: LayoutNode) = current.insertAt(index, instance)
    override fun remove(index: Int, count: Int) = current.removeAt(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)
    override fun onClear() = root.removeAt(0, root.children.size)
}

/** Emits one node of the stand-in tree with the given kind, modifier and text, and its content below it. */
@androidx.compose.runtime.Composable
fun EmitNode(kind: String, modifier: Modifier, text: String? = null, content: @androidx.compose.runtime.Composable () -> Unit = {}) {
    androidx.compose.runtime.ComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode(kind) },
        update = {
            set(modifier) { this.modifier = it }
            set(text) { this.text = it }
        },
        content = content,
    )
}

/** Emits a node without children through the composer, as lowered code does: kind, modifier and text. */
fun emitLeaf(composer: androidx.compose.runtime.Composer, kind: String, modifier: Modifier?, text: String?) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode { LayoutNode(kind) } else composer.useNode()
    unnamed.ComposeNodeUpdater.set(composer, modifier ?: Modifier, unnamed.ComposeNodeSetter.setModifier)
    unnamed.ComposeNodeUpdater.set(composer, text, unnamed.ComposeNodeSetter.setText)
    composer.endNode()
}
