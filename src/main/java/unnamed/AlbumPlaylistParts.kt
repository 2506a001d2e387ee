@file:JvmName("AlbumPlaylistParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.launch
import music.aoi.shared.api.SearchItem

/*
 * The small parts the album, artist and search screens (AlbumPlaylist.kt, AlbumPlaylistKt.kt) are
 * built from as Compose source: section titles, chips, menus and their entries, icon buttons,
 * a track row of an album card and its loading line.
 */

/** A section's title. */
@Composable
fun SectionHeaderContent(title: String) {
    Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
}

/** A provider chip: its title, marked while checked; it can be tapped only when given onClick (and enabled). */
@Composable
fun ToggleChipContent(
    title: String,
    enabled: Boolean,
    checked: Boolean,
    iconSize: androidx.compose.ui.unit.Dp,
    showIcon: Boolean,
    onClick: (() -> Unit)?,
) {
    val tappable = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Text(
        text = title,
        modifier = tappable,
        fontWeight = if (checked) FontWeight.SemiBold else FontWeight.Normal,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** A line of text; tappable when given onClick. */
@Composable
fun TextActionBody(text: String, onClick: (() -> Unit)?) {
    Text(text = text, modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
}

/** An icon (a built vector) in the tint (a packed colour), dimmed while disabled. */
@Composable
fun IconButtonContent(icon: LabelStyle, tint: Long, enabled: Boolean) {
    val color = Color(tint.toULong())
    Icon(ImageVector(icon.name), null, tint = if (enabled) color else color.copy(alpha = 0.38f))
}

/** The "more actions" icon. */
@Composable
fun MoreActionsIcon() {
    Icon(ImageVector("Rounded.MoreVert"), "Ещё")
}

/** A button made of its content: tapping it calls onClick. */
@Composable
fun SubmitButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.clickable(onClick = onClick)) { content() }
}

/** A menu over the screen while expanded; back (or a tap outside) dismisses it. */
@Composable
fun FloatingMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (expanded) {
        Dialog(onDismissRequest = onDismiss) { Column(content = content) }
    }
}

/** A menu's entries: each option's icon and label; choosing one closes the menu, then runs it. */
@Composable
fun TrackListSlot(options: List<Triple<String, LabelStyle, () -> Unit>>, expanded: MutableState<Boolean>) {
    for ((label, icon, action) in options) {
        Row(Modifier.clickable {
            expanded.value = false
            action()
        }) {
            Icon(ImageVector(icon.name), null)
            Text(text = label)
        }
    }
}

/** A row's "more" button: it opens the row's menu. */
@Composable
fun TrackMenuSlot(expanded: MutableState<Boolean>) {
    SubmitButton(onClick = { expanded.value = true }) { MoreActionsIcon() }
}

/** What an album card shows while its tracks load: three blank track lines. */
@Composable
fun TracksLoadingPlaceholder() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(3) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f))
            )
        }
    }
}

/** The album card's icons. */
fun expandIcon(): ImageVector = ImageVector("Rounded.ExpandMore")

fun mixIcon(): ImageVector = ImageVector("Rounded.Shuffle")

fun playlistAddIcon(): ImageVector = ImageVector("Rounded.PlaylistAdd")

/**
 * Pull to refresh around the content (Material 3's PullToRefreshBox, dz7.d in the lowered screens):
 * the content in a box; the tree has no pull gesture, so onRefresh runs only when the screen calls it.
 */
@Composable
fun RefreshableBox(isRefreshing: Boolean, onRefresh: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(content = content)
}

/** An album card's action: its icon and label, tappable. */
@Composable
fun ActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: ImageVector) {
    Row(modifier.clickable(onClick = onClick)) {
        Icon(icon, null)
        Text(text = label)
    }
}

/** A search item's actions menu: play, queue, share and more; choosing one closes the menu, then runs it. */
@Composable
fun folderContent(onPlay: () -> Unit, onQueue: () -> Unit, onShare: () -> Unit, onMore: () -> Unit, expanded: MutableState<Boolean>) {
    for ((label, action) in listOf("Воспроизвести" to onPlay, "В очередь" to onQueue, "Поделиться" to onShare, "Ещё" to onMore)) {
        Text(
            text = label,
            modifier = Modifier.clickable {
                expanded.value = false
                action()
            },
        )
    }
}

/**
 * The options menu of the artist page's lists: sorting and filtering (each only where offered, the
 * filter marked while hidden items show) and a reset; choosing one closes the menu, then runs it.
 */
@Composable
fun SwitchRowContent(
    onExpandedChange: (Boolean) -> Unit,
    onSort: () -> Unit,
    showHidden: Boolean,
    onFilter: () -> Unit,
    showSort: Boolean,
    showFilter: Boolean,
    onReset: () -> Unit,
) {
    val entries = listOfNotNull(
        if (showSort) Triple("Сортировка", false, onSort) else null,
        if (showFilter) Triple("Фильтр", showHidden, onFilter) else null,
        Triple("Сбросить", false, onReset),
    )
    for ((label, marked, action) in entries) {
        Text(
            text = label,
            modifier = Modifier.clickable {
                onExpandedChange(false)
                action()
            },
            fontWeight = if (marked) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/** A switch showing checked; tapping it toggles through onToggle. */
@Composable
fun SwitchRowBody(checked: Boolean, onToggle: () -> Unit) {
    androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() })
}

/**
 * A track row of a search result: its title (marked while it plays), the artist, the provider and
 * the explicit mark, the platforms that hold it, the duration, the given content (the row's menu) and an add action showing
 * whether repeat is on; tapping the row runs onClick. The stand-in tree has no long press, so
 * onLongClick (opening the menu) is reached through the content.
 */
@Composable
fun SearchRow(
    title: String,
    artist: String,
    artwork: String?,
    provider: String?,
    isPlaying: Boolean,
    isRepeatOn: Boolean,
    onAddAction: () -> Unit,
    explicit: Boolean,
    providers: List<String>,
    subtitle: String?,
    direction: Direction,
    duration: String?,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    Row(Modifier.clickable(onClick = onClick)) {
        Column {
            Text(text = if (explicit) "$title [E]" else title, fontWeight = if (isPlaying) FontWeight.SemiBold else FontWeight.Normal)
            Text(text = listOfNotNull(artist, subtitle ?: provider).joinToString(" • "))
            if (providers.isNotEmpty()) Text(text = providers.joinToString(" · "))
        }
        duration?.let { Text(text = it) }
        Text(text = if (isRepeatOn) "⟳" else "+", modifier = Modifier.clickable(onClick = onAddAction))
        content()
    }
}

/** A notice with its title and message; the button confirms, back dismisses. */
@Composable
fun ConfirmDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Text(text = title, fontWeight = FontWeight.SemiBold)
            Text(text = message)
            androidx.compose.material3.TextButton(onClick = onConfirm) { Text(text = "OK") }
        }
    }
}

/** The album page's text presets (firstPreset, secondPreset, thirdPreset); nothing in the page reads a member of them. */
class StylePreset

/** What DetailHeader hands its content besides the texts; nothing reads or tells its values. */
class HeaderData

/** The network's state as the album rows and chips take it; nothing reads or tells its values. */
class NetworkState

/** The library a search row's add toggle acts on: the library store. */
typealias LibraryActions = LibraryStore

/** The group's quality badge: the label of the quality its item to play comes in. */
val AlbumGroup.badge: String? get() = primaryItem.qualityLabel

/** An album or artist header's texts: the title (in style when given), its subtitle, caption and extra line, the providers and an explicit mark. */
@Composable
fun DetailHeaderContent(
    title: String,
    subtitle: String,
    caption: String,
    extra: String?,
    header: HeaderData,
    style: TextStyle?,
    type: String,
    providers: List<String>,
    explicit: Boolean,
    network: NetworkState,
) {
    Column {
        Text(text = title, fontWeight = FontWeight.SemiBold, style = style ?: MaterialTheme.typography.titleLarge)
        Text(text = subtitle)
        Text(text = caption, style = MaterialTheme.typography.bodySmall)
        if (extra != null) Text(text = extra, style = MaterialTheme.typography.bodySmall)
        if (providers.isNotEmpty()) Text(text = providers.joinToString(" • "), style = MaterialTheme.typography.labelMedium)
        if (explicit) Text(text = "E", style = MaterialTheme.typography.labelMedium)
    }
}

/** A chip for each platform, the current one marked; tapping one keeps it as the pending platform (its notice then opens). */
@Composable
fun PlatformChips(
    platforms: List<String>,
    network: NetworkState,
    platform: String,
    enabled: Boolean,
    pendingPlatform: MutableState<String?>,
) {
    for (item in platforms) {
        ToggleChipContent(item, enabled, item.equals(platform, ignoreCase = true), 16.dp, true) { pendingPlatform.value = item }
    }
}

/**
 * A track tile: the item's title, its detail line (query), platform and quality badge, with the
 * row's trailing content (meta) and its menu. A tap on the current track plays or pauses it; on
 * another, onRemove (what the caller passes to play it) runs.
 */
@Composable
fun ProviderTile(
    item: SearchItem,
    providers: List<String>,
    platformTitle: String?,
    bitRate: String?,
    query: String?,
    network: NetworkState,
    onMenu: (SearchItem) -> Unit,
    isCurrent: Boolean,
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
    onRemove: () -> Unit,
    meta: (@Composable () -> Unit)?,
) {
    Row(Modifier.clickable { if (isCurrent) onPlayPause() else onRemove() }) {
        Column {
            Text(text = item.title, fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal)
            if (query != null) Text(text = query, style = MaterialTheme.typography.bodySmall)
            val badges = listOfNotNull(platformTitle, bitRate)
            if (badges.isNotEmpty()) Text(text = badges.joinToString(" • "), style = MaterialTheme.typography.labelMedium)
        }
        meta?.invoke()
        Box(Modifier.clickable { onMenu(item) }) { MoreActionsIcon() }
    }
}

/**
 * A search row's playlist toggle: marked while the track is in playlist [playlistId]; a tap shows the
 * other state at once (onLibraryChange) and adds the track to the playlist or takes it out. A track
 * with no entry (no stream) cannot be added.
 */
@Composable
fun SearchRowContent(
    inPlaylist: Boolean,
    entry: TrackEntry?,
    onLibraryChange: (Boolean) -> Unit,
    item: SearchItem,
    library: LibraryActions,
    playlistId: String,
) {
    val scope = rememberCoroutineScope()
    Text(
        text = if (inPlaylist) "✓" else "+",
        modifier = Modifier.clickable(enabled = inPlaylist || entry != null) {
            val adding = !inPlaylist
            onLibraryChange(adding)
            scope.launch {
                if (adding) library.setFavorite(entry!!, playlistId) else library.unlikeTrack(playlistId, item.id, item.providerId)
            }
        },
    )
}
