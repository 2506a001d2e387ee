package unnamed

import androidx.compose.ui.node.emitLeaf

/**
 * The friends list's item while it has no entries (ItemListContent adds it; worked out from that
 * call): an empty-state leaf of the stand-in tree; its text is not told.
 */
object EmptyListContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        emitLeaf(composer as androidx.compose.runtime.Composer, "Empty", null, null)
        return Unit
    }
}
