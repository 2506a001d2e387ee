package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode

/**
 * The list of ContentLambda8's list panel (kind 1, its LazyColumn content), worked out from its one
 * caller: one row per entry of the list it is handed, showing the entry; tapping a row hands the
 * entry to onToggle (the panel's selection toggle). What onAction is handed is not told.
 */
class SetupLambda(
    @JvmField val kind: Byte,
    @JvmField val list: List<*>,
    @JvmField val onAction: Function2<*, *, *>?,
    @JvmField val onToggle: Function1<Any?, Any?>?,
    @JvmField val selectionState: r27<*>?,
    @JvmField val messageState: r27<*>?,
    @JvmField val expanded: Boolean,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.size) { index ->
            val entry = list[index]
            EmitNode("Row", ModifierFactory.clickable(Modifier, true, null, null, { onToggle?.invoke(entry); Unit }, 0), entry.toString())
        }
        return Unit
    }
}
