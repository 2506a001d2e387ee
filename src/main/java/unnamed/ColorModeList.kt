package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

/**
 * The colour preset list's header item (ScopeContent, kind 3; its body is not in the first commit,
 * worked out from its caller): the current preset and whether the palette is the smart one, with a
 * close button that runs onDismiss.
 */
class ScopeBodyFunction(
    @JvmField val selected: ColorMode?,
    @JvmField val isSmart: Boolean,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        emitNode(c, "Row", Modifier.layoutElement("header", selected, isSmart), null) {
            emitNode(c, "IconButton", Modifier.clickable { onDismiss.invoke() }, null) {}
        }
        return Unit
    }
}
