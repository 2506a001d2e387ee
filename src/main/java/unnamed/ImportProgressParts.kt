package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The import progress in one row: the centre label (percent or elapsed time) beside the text lines. */
@Composable
fun CompactImportProgress(
    progress: Float?,
    accentColor: androidx.compose.ui.graphics.Color,
    centerLabel: String,
    title: String?,
    subtitle: String?,
    caption: String?,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        Text(text = centerLabel, color = accentColor)
        ProgressTextLines(title, subtitle, caption)
    }
}

/** The import's steps: how many of the reported steps are done. */
@Composable
fun ProgressStepsRow(current: Int, total: Int, accentColor: androidx.compose.ui.graphics.Color) {
    Text(text = if (total > 0) "$current / $total" else current.toString(), color = accentColor)
}
