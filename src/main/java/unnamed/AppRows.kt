package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import music.aoi.shared.api.HistoryItemDto
import music.aoi.shared.api.NotificationItemDto
import music.aoi.shared.api.PlaylistSummaryDto

// Rows of the app's lists whose bodies the first commit lacks (their restart blocks call them under
// the names SharedUiUtils and AppUiHelpers hand on): each shows its item's own text and runs the
// action on a tap.

/** A notification: its title and body, marked while unread. */
@Composable
fun NotificationItemRow(item: NotificationItemDto, onClick: () -> Unit) {
    Column(Modifier.layoutElement("unread", !item.read).clickable(onClick = onClick)) {
        Text(item.title, style = MaterialTheme.typography.titleSmall)
        Text(item.body, style = MaterialTheme.typography.bodySmall)
    }
}

/** A listened track of the history: its title and artist. */
@Composable
fun HistoryEntryRow(item: HistoryItemDto, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick)) {
        Text(item.track.title, style = MaterialTheme.typography.titleSmall)
        item.track.artistName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A playlist: its title and number of tracks. */
@Composable
fun PlaylistSummaryRow(playlist: PlaylistSummaryDto, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick)) {
        Text(playlist.title, style = MaterialTheme.typography.titleSmall)
        Text(playlist.trackCount.toString(), style = MaterialTheme.typography.bodySmall)
    }
}
