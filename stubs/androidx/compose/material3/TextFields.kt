// Stands in for Material 3's text fields and menus (androidx.compose.material3, not served for
// Android): a text field is a node with its value and change handler, which the start's "type"
// calls; a menu shows its items while expanded, each a tappable node.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.node.ScreenElement

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** A field the start can type into: it hands the new text to onValueChange unless read-only. */
class TextFieldElement(val value: String, val readOnly: Boolean, val onValueChange: (String) -> Unit) : ScreenElement {
    override val mark: String get() = if (readOnly) "[field, read-only]" else "[field]"
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
) = EmitNode("Field", modifier then TextFieldElement(value, readOnly || !enabled, onValueChange), value) {
    label?.invoke()
    placeholder?.takeIf { value.isEmpty() }?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
}

class ExposedDropdownMenuBoxScope {
    fun Modifier.menuAnchor(): Modifier = layoutElement("menuAnchor")

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        if (expanded) EmitNode("Menu", modifier) { ColumnScope.content() }
    }
}

@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) = EmitNode("DropdownBox", modifier.clickable { onExpandedChange(!expanded) }) { ExposedDropdownMenuBoxScope().content() }

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean) = EmitNode("Icon", Modifier, if (expanded) "collapse" else "expand")
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    EmitNode("MenuItem", modifier.clickable(enabled = enabled, onClick = onClick)) { text() }
