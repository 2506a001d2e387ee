package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.window.Dialog

// Rows of the settings screens whose bodies the first commit lacks (their blocks call them under the
// names ButtonKt hands on).

/** A streaming platform of the quality settings: its name over its description, the row keyed by the platform's id. */
@Composable
fun PlatformRow(name: String, key: String, description: String) {
    Column(Modifier.layoutElement("platform", key)) {
        Text(name, style = MaterialTheme.typography.titleSmall)
        Text(description, style = MaterialTheme.typography.bodySmall)
    }
}

/** The settings rows the lowered blocks call by holder name (SettingsRows.switchRow). */
object SettingsRows {
    /**
     * A settings switch: its title over its subtitle, the switch (a tap on the row or the switch
     * hands on the other state), and an info mark that opens infoTitle and infoText in a dialog.
     * The playback settings leave enabled, modifier and subtitleMaxLines at their defaults; the
     * update settings give Int.MAX_VALUE lines for their long subtitle.
     */
    @JvmStatic
    @Composable
    fun switchRow(
        title: String,
        subtitle: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
        infoTitle: String,
        infoText: String,
        modifier: Modifier = Modifier,
        subtitleMaxLines: Int = 2,
    ) {
        val infoShown = remember { mutableStateOf(false) }
        Row(modifier.clickable(enabled = enabled) { onCheckedChange(!checked) }) {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = subtitleMaxLines)
            }
            Text("ⓘ", modifier = Modifier.clickable { infoShown.value = true })
            Switch(checked, onCheckedChange, enabled = enabled)
        }
        if (infoShown.value) {
            Dialog(onDismissRequest = { infoShown.value = false }) {
                Column {
                    Text(infoTitle, style = MaterialTheme.typography.titleMedium)
                    Text(infoText)
                    TextButton(onClick = { infoShown.value = false }) { Text("OK") }
                }
            }
        }
    }
    // The settings dialog's rows (DialogContentLambda's variants 2 to 7), worked out from their calls:
    // each shows what it is handed and runs the action on a tap.

    /** A chip-shaped button that runs the action. */
    @JvmStatic
    @Composable
    fun ChipButton(onClick: () -> Unit) = Button(onClick = onClick, modifier = Modifier.layoutElement("chip")) {}

    /** A button that runs the action. */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Unit) = Button(onClick = onClick) {}

    /** A section caption over the rows that follow. */
    @JvmStatic
    @Composable
    fun CaptionText(text: String) = Text(text, style = MaterialTheme.typography.labelMedium)

    /** The themed card the section's rows are composed in, one under the other. */
    @JvmStatic
    @Composable
    fun ThemedScreenScaffold(content: @Composable ColumnScope.() -> Unit) = Surface { Column(content = content) }

    /**
     * A settings row: its icon, its title over its subtitle; a tap runs the action. emphasized and
     * tone are SketchLoadingRow's (the rows leave them at their defaults).
     */
    @JvmStatic
    @Composable
    fun SettingsItem(title: String, subtitle: String, icon: j13, emphasized: Boolean = false, tone: SurfaceTone? = null, onClick: () -> Unit) {
        Row(Modifier.layoutElement("icon", icon, emphasized, tone).clickable(onClick = onClick)) {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
