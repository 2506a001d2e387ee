package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The content of a statistics card (ParcelAndComposeUtils.StatCard's surface), worked out from
 * what the card hands it: the row's label, value and hint, each in a Text node. What the wide
 * layout and the remembered flag change is not told.
 */
class StatCardContent(
    @JvmField val statRow: StatRow,
    @JvmField val wideLayout: Boolean,
    @JvmField val expanded: MutableState<*>,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (text in listOf(statRow.label, statRow.value, statRow.hint)) emitLeaf(composer as Composer, "Text", null, text)
        return Unit
    }
}
