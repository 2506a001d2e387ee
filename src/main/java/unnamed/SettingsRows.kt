package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The settings screens' rows (the first commit has their calls, not their bodies). */
object SettingsRows {
    /**
     * A setting that is on or off: its title and subtitle beside a switch showing checked, which a
     * tap turns over through onCheckedChange while enabled; tapping the title shows the setting's
     * explanation (infoTitle, infoText) until it is tapped again. The last argument (0 from every
     * caller) is taken and not used: what it sets is not told.
     */
    @Composable @JvmStatic
    fun switchRow(
        title: String,
        subtitle: String?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
        infoTitle: String? = null,
        infoText: String? = null,
        modifier: Modifier? = Modifier,
        unused: Int = 0,
    ) {
        var infoShown by remember { mutableStateOf(false) }
        Row(modifier ?: Modifier) {
            Column(Modifier.clickable(enabled = infoText != null) { infoShown = !infoShown }) {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
        if (infoShown && infoText != null) {
            Column {
                if (infoTitle != null) Text(infoTitle)
                Text(infoText)
                TextButton(onClick = { infoShown = false }) { Text("OK") }
            }
        }
    }
}
