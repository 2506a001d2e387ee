@file:JvmName("ImportPreviewKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layoutElement
import androidx.compose.ui.text.font.FontWeight
import music.aoi.shared.api.SearchItem

// Pieces of the import screens that their restart blocks call and the first commit lacks (one part
// of the ImportPreviewKt facade): each shows the values it is given, in the plain form of
// AppRows.kt, and runs its callbacks on a tap.

/** The import screen's header: its title and, when known, the number of tracks; a tap goes back. */
@Composable
fun ImportHeader(title: String, count: Int?, onBack: () -> Unit) {
    Column(Modifier.clickable(onClick = onBack)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        if (count != null) Text("$count ${tracksWord(count)}", style = MaterialTheme.typography.bodyMedium)
    }
}

/** The line under a mode in the mode list: the detail given for it, else the mode's own title (no caller tells more). */
fun describeMode(mode: ImportPlaylistMode, detail: String?): String =
    detail?.takeIf { it.isNotBlank() } ?: mode.title

/** One option of a choice list: its label, and its place in the chosen order (null when not chosen). */
@Composable
fun optionRow(label: String, index: Int?, onClick: () -> Unit) {
    Row(Modifier.clickable(onClick = onClick)) {
        if (index != null) Text("${index + 1}", fontWeight = FontWeight.Bold)
        Text(label)
    }
}

/** A profile's header on the import screen: the service it comes from and its name. */
@Composable
fun drawProfileHeader(name: String, provider: MusicProvider) {
    Column {
        Text(provider.label, color = Color(provider.color.toULong()), style = MaterialTheme.typography.labelLarge)
        Text(name, style = MaterialTheme.typography.titleMedium)
    }
}

/** A search result in the import's pick list: its title and subtitle; a tap picks it. */
@Composable
fun renderSearchItemRow(item: SearchItem, highlighted: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, compact: Boolean) {
    Column(Modifier.clickable(onClick = onClick)) {
        Text(item.title, fontWeight = if (highlighted) FontWeight.Bold else null, style = MaterialTheme.typography.bodyLarge)
        val subtitle = item.subtitle
        if (!compact && subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** The import modes offered: each mode's title, the chosen one bold and marked selected; a tap chooses it (onSelect takes its name, as the selection scope state keeps it). */
@Composable
fun ModeSelector(mode: ImportPlaylistMode, modes: List<ImportPlaylistMode>, targetName: String?, onSelect: (String) -> Unit) {
    Column {
        if (targetName != null) Text(targetName, style = MaterialTheme.typography.labelLarge)
        for (entry in modes) {
            Text(
                entry.title,
                Modifier.layoutElement("selected", entry == mode).clickable { onSelect(entry.name) },
                fontWeight = if (entry == mode) FontWeight.Bold else FontWeight.Medium,
            )
        }
    }
}

/** A running import's progress: its title, the percentage and count lines and the hint under them. */
@Composable
fun progressBlock(
    progress: Float?,
    color: Long,
    percentText: String,
    countText: String,
    title: String,
    hint: String,
    flags: Int = 0,
    enabled: Boolean = true,
    modifier: Modifier? = null,
) {
    Column(modifier ?: Modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(percentText, color = Color(color.toULong()))
        Text(countText, style = MaterialTheme.typography.bodyMedium)
        Text(hint, style = MaterialTheme.typography.bodySmall)
    }
}

/** A choice card of the import dialogs: its title and description, bold when chosen, and its content; a tap chooses it while enabled. */
@Composable
fun drawLabeledCard(
    title: String,
    description: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showDescription: Boolean,
    content: (@Composable () -> Unit)? = null,
) {
    Row(Modifier.clickable(enabled = enabled, onClick = onClick)) {
        if (content != null) content()
        Column {
            Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
            if (showDescription) Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A button of the import dialogs' action row: its label, bold for the main action; a tap runs it while enabled. */
@Composable
fun drawActionChip(label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, primary: Boolean = false) {
    Row(modifier.clickable(enabled = enabled, onClick = onClick)) {
        Text(label, fontWeight = if (primary) FontWeight.Bold else FontWeight.Medium)
    }
}

/**
 * The suspend function PlaylistSuspendState is the continuation frame of (its locals: a request, a
 * name, a user and session, the playlists read so far, the next cursor, a profile, a page token).
 * Nothing calls it or builds its frame, and no line tells its work: it has no body.
 */
suspend fun matchVariants(request: Any?, name: Any?, user: Any?): Any? = throw UnsupportedOperationException("No body for matchVariants")

/** The link import preview's row filter (ImportContentLambda's selection scope state keeps its name, "All" at first); an unknown name shows all rows. */
fun parseSelectionScope(scope: String?, @Suppress("UNUSED_PARAMETER") targetPlaylistId: String?): ImportPlaylistMode =
    ImportPlaylistMode.entries.firstOrNull { it.name == scope } ?: ImportPlaylistMode.All

/** The link import's list of target playlists: a column of the content, its top and bottom spacing as given. */
fun choiceColumn(@Suppress("UNUSED_PARAMETER") top: Any?, @Suppress("UNUSED_PARAMETER") bottom: Any?, content: Any?, composer: androidx.compose.runtime.Composer) = composeIn(composer) {
    Column { (content as ComposableLambda2).invoke(this, androidx.compose.runtime.currentComposer, 0) }
}
