// Stands in for Material 3's Switch (androidx.compose.material3, not served for Android): one node
// of the stand-in tree showing its state, which a tap turns over through onCheckedChange.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = EmitNode(
    "Switch",
    modifier.layoutElement("checked", checked).let { m ->
        if (onCheckedChange == null) m else m.clickable(enabled = enabled) { onCheckedChange(!checked) }
    },
    if (checked) "on" else "off",
)
