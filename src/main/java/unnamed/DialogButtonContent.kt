package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitLeaf

/**
 * A dialog's confirm button, by kind, worked out from its caller (SketchToggleSheet, kind 2): a
 * button that closes the dialog by setting the state it is handed to false. Its label is not in
 * the first commit.
 */
class DialogButtonContent(@JvmField val showDialog: wm4<Any?>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 2) { "No body for kind $kind" }
        emitLeaf(composer as Composer, "Button", ModifierFactory.clickable(Modifier, true, null, null, { showDialog.value = false }, 0), null)
        return Unit
    }
}
