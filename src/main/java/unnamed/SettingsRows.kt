package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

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
