package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The header row of the import list (ToggleContent2), worked out from its call: a tap flips its
// state, the library's layout (LayoutMode, which ToggleContent2 names ToggleState; ToggleCallback 20
// and 22), a long tap and the switch run the row's two actions (also shown as two buttons below it), and the label counts the list and
// the tracks.

/** The header label's two counts: the list's size, then the tracks (formatTrackCount). */
object CountFormats {
    @JvmStatic fun formatSize(size: Int): String = "$size · "

    @JvmStatic fun formatCount(count: Int): String = formatTrackCount(count)
}

object ToggleRow {
    @JvmStatic
    @Composable
    fun render(
        togglable: Boolean,
        value: LayoutMode?,
        active: Boolean,
        onClick: () -> Unit,
        onToggle: () -> Unit,
        onLongClick: () -> Unit,
        label: String?,
    ) {
        Row(AnimationFactory.combinedClickable(Modifier, null, null, onLongClick, onClick, 0)) {
            if (label != null) Text(label)
            if (togglable) Switch(checked = value == LayoutMode.Grid, onCheckedChange = { onToggle() }, enabled = active)
        }
        // The row's two actions (the library's onHeaderAction and onBack: NavigationAction 3 and 4, the history and the disliked tracks) by name.
        Row {
            androidx.compose.material3.TextButton(onClick = onToggle) { Text("История") }
            androidx.compose.material3.TextButton(onClick = onLongClick) { Text("Не нравится") }
        }
    }
}
