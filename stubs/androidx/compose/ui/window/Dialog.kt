// Stands in for Compose UI's Dialog (androidx.compose.ui.window, not served for Android): its
// content is a node of the same tree, marked as a dialog; going back asks it to be dismissed.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.node.ScreenElement

data class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    /** The lowered default-arguments constructor (mask bits 1, 2 and 4: the first three at their defaults). */
    constructor(mask: Int) : this()
}

/** The dismiss request of a dialog, run by the start's back when the dialog allows it. */
class DismissElement(val onDismissRequest: () -> Unit, val onBack: Boolean) : ScreenElement {
    override val mark: String get() = "[dialog]"
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    EmitNode("Dialog", Modifier then DismissElement(onDismissRequest, properties.dismissOnBackPress), content = content)
