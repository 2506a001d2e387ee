package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layoutElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import music.aoi.shared.api.SearchItem

// The rows of the search results list (SearchUiUtils' SearchResultsContent): a result's title and
// subtitle, tappable, with the providers it is on as chips that pick which provider's version is
// shown, and an optional trailing control; and the parts of a result card (SearchResultsKt's
// RenderSearchItem, ItemThumbnail): its card, gestures, thumbnail and long-press menu.

/** The providers as chips; tapping one (while enabled) selects it. */
@Composable
fun ProviderChips(
    providers: List<String>,
    selected: String?,
    enabled: Boolean = true,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (providers.isEmpty()) return
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (provider in providers) {
            val isSelected = provider.equals(selected, ignoreCase = true)
            Text(
                text = provider,
                modifier = Modifier.clickable(enabled = enabled && !isSelected) { onSelect(provider) },
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/** One result: its title and subtitle, the provider chips, and the trailing control after them. */
@Composable
fun SearchResultRow(
    item: SearchItem,
    providers: List<String>,
    selectedProvider: String?,
    subtitle: String?,
    onProviderChange: (String) -> Unit,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) = ResultRow(item, providers, selectedProvider, subtitle, false, onProviderChange, onClick, trailing)

@Composable
private fun ResultRow(
    item: SearchItem,
    providers: List<String>,
    selectedProvider: String?,
    subtitle: String?,
    selected: Boolean,
    onProviderChange: (String) -> Unit,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)?,
    onLongClick: (() -> Unit)? = null,
) {
    Row(Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = item.title,
                maxLines = 1,
                fontWeight = if (selected) FontWeight.SemiBold else null,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (!subtitle.isNullOrBlank()) {
                Text(text = subtitle, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
            ProviderChips(providers, selectedProvider, onSelect = onProviderChange)
        }
        trailing?.invoke()
    }
}

/** An artist (or any group) result; a selected one has its title in bold. */
@Composable
fun GroupRow(
    item: SearchItem,
    providers: List<String>,
    selectedProvider: String?,
    selected: Boolean,
    subtitle: String?,
    onProviderChange: (String) -> Unit,
    onClick: () -> Unit,
) = ResultRow(item, providers, selectedProvider, subtitle, selected, onProviderChange, onClick, null)

/** An album result. */
@Composable
fun renderAlbumItem(
    item: SearchItem,
    onClick: () -> Unit,
    providers: List<String>,
    selectedProvider: String?,
    onProviderChange: (String) -> Unit,
    subtitle: String?,
) {
    SearchResultRow(item, providers, selectedProvider, subtitle, onProviderChange, onClick)
}

/** A track result, shown as the item of its selected provider (the group's own item while none is picked). */
@Composable
fun TrackRow(
    track: SearchTrack,
    selectedProvider: String?,
    onProviderChange: (String) -> Unit,
    onPlay: () -> Unit,
    trailing: (@Composable () -> Unit)?,
) {
    val item = track.tracks.firstOrNull { it.provider.equals(selectedProvider, ignoreCase = true) } ?: track.primary
    SearchResultRow(item, track.platforms, selectedProvider, item.subtitle, onProviderChange, onPlay, trailing)
}

/** A status line of the results: its title and message, marked while loading. */
@Composable
fun StatusCard(title: String, message: String, loading: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = if (loading) "$title…" else title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        Text(text = message, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The trailing action of a result card (SearchResultRow's ActionState): its icon, whether it is on,
 * whether a tap is taken, and what a tap runs; shown as its icon's name, tappable while enabled.
 */
class ActionState(@JvmField val icon: LabelStyle?, @JvmField val checked: Boolean, @JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit) {
    @Composable
    operator fun invoke() = Text(text = icon?.name ?: "", modifier = Modifier.clickable(enabled = enabled, onClick = onClick))
}

/** The same action under the name the result card takes it by. */
typealias ActionContent = ActionState

/** A result card: its content on a surface of the shape. */
@Composable
fun ItemCard(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) =
    Surface(modifier = modifier, shape = shape, content = content)

/** A card's gestures: a tap runs onClick, a long press onLongClick. */
fun itemGestures(onLongClick: () -> Unit, onClick: () -> Unit): Modifier = Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** The long-press menu: its content while expanded. */
@Composable
fun SwitchRow(expanded: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (expanded) Column(verticalArrangement = Arrangement.spacedBy(4.dp)) { content() }
}

/** The menu's entries, one per item, by label; choosing one closes the menu and runs it. */
@Composable
fun OptionsMenuContent(entries: List<MenuEntry>, opened: MutableState<Boolean>) {
    for (entry in entries) {
        Text(text = entry.label, modifier = Modifier.clickable { opened.value = false; entry.onClick() })
    }
}

/** A result's artwork (the image at thumbnailUrl, or the placeholder of its media type), described by its title. */
@Composable
fun ObserveAndShow(
    thumbnailUrl: String?,
    provider: String?,
    title: String,
    modifier: Modifier,
    shape: Dp,
    enabled: Boolean,
    mediaType: MediaType,
) = Box(modifier.layoutElement("image", thumbnailUrl ?: mediaType, title, shape))

/** A track result with the providers its group is on (related) as chips: tapping one picks that provider's version (onItemClick); sourceTitle is its group's key. */
@Composable
fun GroupedTrackList(
    item: SearchItem,
    related: List<String>,
    provider: String?,
    sourceTitle: String?,
    onItemClick: ((String) -> Unit)?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
) {
    ResultRow(item, related, provider, item.subtitle, false, { chosen -> onItemClick?.invoke(chosen) }, onClick, trailingContent, onLongClick)
}

/** A card's body: the artwork, the title and subtitle with its group's providers (items, sourceTitle the shown one; sourceProvider is the group's key), and the actions. */
@Composable
fun ThumbnailBox(
    searchItem: SearchItem,
    onItemClick: ((String) -> Unit)?,
    onOptionsClick: ActionContent?,
    items: List<String>,
    sourceProvider: String?,
    sourceTitle: String?,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        val mediaType = when (searchItem.type) {
            "playlists" -> MediaType.Playlist
            "albums" -> MediaType.Album
            "artists" -> MediaType.Artist
            else -> MediaType.Track
        }
        ObserveAndShow(searchItem.artworkUrl, searchItem.provider, searchItem.title, Modifier, Dp(56f), true, mediaType)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = searchItem.title, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
            val subtitle = searchItem.subtitle
            if (!subtitle.isNullOrBlank()) Text(text = subtitle, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            ProviderChips(items, sourceTitle, enabled = onItemClick != null, onSelect = { chosen -> onItemClick?.invoke(chosen) })
        }
        onOptionsClick?.invoke()
    }
}

/** The app's bordered card surface (the search hints and the history chips sit on it). */
@Composable
fun SketchSurfaceCardVm(shape: Shape, border: BorderStroke? = null, content: @Composable () -> Unit) =
    Surface(shape = shape, border = border, content = content)
