// Stands in for Compose UI's Modifier (not served for Android): an ordered chain of elements that
// the stand-in's LayoutNode keeps; layout and drawing elements are kept as given, handlers are run
// by the start. Every modifier is also a unnamed.Modifier2, the lowered code's name for it.
package androidx.compose.ui

import unnamed.Modifier2

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /**
     * The long-lived node a modifier element stands for: attached while it sits in a layout node's
     * chain (onAttach on joining, onDetach on leaving, onReset when reused). `node` is the node that does the work for
     * this one: itself, unless it is delegated to.
     */
    abstract class Node {
        @JvmField var node: Node = this
        @JvmField var isAttached: Boolean = false
        /** The scope its reads are observed in (see AppUtils.observeReads), made on first use. */
        @JvmField var observerScope: unnamed.NodeObserverScope? = null
        open fun onAttach() {}
        open fun onDetach() {}
        open fun onReset() {}
        /** Whether a change of the node's element redraws it by itself. */
        open val shouldAutoInvalidate: Boolean get() = true
        /** The scope the node's own work runs in (on the main thread), made on first use. */
        val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob())
        }
    }

    companion object : Modifier2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier2 = other as Modifier2
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}

/**
 * A layout or drawing element kept as given (padding, size, background, ...): named, with its values.
 * A choice marked selected and an item marked unread show their mark, as a user sees them.
 */
data class LayoutElement(val name: String, val values: List<Any?>) : Modifier.Element, androidx.compose.ui.node.ScreenElement {
    override val mark: String? get() = if ((name == "selected" || name == "unread") && values.singleOrNull() == true) "[$name]" else null
}

fun Modifier.layoutElement(name: String, vararg values: Any?): Modifier = this then LayoutElement(name, values.toList())
