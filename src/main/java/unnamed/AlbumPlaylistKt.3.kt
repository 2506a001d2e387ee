package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import java.text.Collator
import java.util.Locale
import kotlin.Triple
import music.aoi.shared.api.SearchItem

/**
 * PRIMARY strength makes comparisons ignore case and accent differences; the collator follows the
 * default locale read when this file is first loaded.
 */
val collator: Collator = Collator.getInstance().apply { strength = Collator.PRIMARY }

@Composable
fun showSearchItemMenu(
    context: AlbumTrackRef,
    preferredProvider: String?,
    player: PlaybackController,
    onClick: () -> Unit,
    onAddToPlaylist: () -> Unit,
    onDownload: () -> Unit,
    onStartWave: () -> Unit,
    onShare: () -> Unit
) {
    val item = pickPreferredItem(preferredProvider, context.candidates, context.trackItem)
    val info = remember(item) { TrackUtils.albumInfoOf(item) }
    val currentTrack = player.getCurrentTrack()
    // Keyed on title and artist rather than the track object, so the match keys are rebuilt only
    // when one of those changes.
    val keys: Set<String> = remember(currentTrack?.title, currentTrack?.artist) {
        if (currentTrack == null) {
            emptySet()
        } else {
            HashSet<String>(8).also { TrackUtils.addMatchKeys(currentTrack, it) }
        }
    }
    // Both checks must hold: a matching item whose queue is paused is not shown as playing.
    val isPlaying = player.isQueuePlaying() && TrackUtils.matchesAnyKey(item, keys)

    // Keyed on item.id so the menu starts closed again when this row shows a different item.
    val expanded = remember(item.id) { mutableStateOf(false) }
    val options = listOf(
        Triple("Добавить в плейлист", ViewUtils.getQueueMusicIcon(), onAddToPlaylist),
        Triple("Скачать", AppUtils.getDownloadIcon(), onDownload),
        Triple("Начать волну", ItemFilter.playNextIcon(), onStartWave),
        Triple("Поделиться", ScrollAnimator.shareIcon(), onShare)
    )

    Box(
        modifier = ModifierFactory.fillWidth(Modifier, 1f)
    ) {
        SearchRow(
            title = TrackUtils.titleOf(item),
            artist = info.artistName?.let { StringUtils.isBlankText(it).let { b -> if (b) "Исполнитель не указан" else it } } ?: "Исполнитель не указан",
            artwork = item.artworkUrl?.let { StringUtils.isBlankText(it).let { b -> if (b) context.fallbackArtwork else it } } ?: context.fallbackArtwork,
            provider = item.provider,
            isPlaying = isPlaying,
            isRepeatOn = player.isRepeatEnabled(),
            onAddAction = { player.shuffle() },
            explicit = item.explicit,
            providers = context.providers,
            subtitle = preferredProvider ?: item.provider,
            direction = Direction.ListedOnly,
            // Prefer the prepared duration text, otherwise format positive seconds as m:ss
            duration = info.durationText ?: info.durationSeconds?.let { sec ->
                val seconds = sec.toInt().takeIf { it > 0 } ?: return@let null
                // For example, 125 seconds gives "2:05"; Locale.ROOT keeps ASCII digits whatever
                // the device locale.
                val m = seconds / 60; val r = seconds % 60
                String.format(Locale.ROOT, "%d:%02d", m, r)
            },
            content = { TrackMenuSlot(expanded) },
            onClick = onClick,
            onLongClick = { expanded.value = true }
        )

        val anim = expanded.value
        FloatingMenu(
            expanded = anim,
            onDismiss = { expanded.value = false },
            offset = DpOffset(0.dp, 6.dp)
        ) {
            TrackListSlot(
                options = options,
                expanded = expanded
            )
        }
    }
}

@Composable
fun showItemActions(
    item: SearchItem,
    onPlay: () -> Unit,
    onQueue: () -> Unit,
    onShare: () -> Unit,
    onMore: () -> Unit
) {
    // Not keyed, so the open state lasts for as long as this call stays in the composition.
    val expanded = remember { mutableStateOf(false) }

    SubmitButton(onClick = { expanded.value = true }) {
        MoreActionsIcon()
    }

    FloatingMenu(
        expanded = expanded.value,
        onDismiss = { expanded.value = false }
    ) {
        folderContent(onPlay, onQueue, onShare, onMore, expanded = expanded)
    }
}

@Composable
fun showOptionsPanel(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    showSort: Boolean,
    showFilter: Boolean,
    showHidden: Boolean,
    onSort: () -> Unit,
    onFilter: () -> Unit,
    onReset: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        showIconButton(
            icon = ErrorMapper.defaultLabel(),
            onClick = { onExpandedChange(true) }
        )

        // Expanded state is owned by the caller: dismissing only reports false, and the menu
        // closes once the caller passes it back.
        FloatingMenu(
            expanded = expanded,
            onDismiss = { onExpandedChange(false) }
        ) {
            SwitchRowContent(
                onExpandedChange = onExpandedChange,
                onSort = onSort,
                showHidden = showHidden,
                onFilter = onFilter,
                showSort = showSort,
                showFilter = showFilter,
                onReset = onReset
            )
        }
    }
}

@Composable
fun showSwitchRow(checked: Boolean, onCheckedChange: () -> Unit) {
    SketchPanel {
        SwitchRowBody(checked = checked, onToggle = onCheckedChange)
    }
}

@Composable
fun showTextAction(text: String, onClick: (() -> Unit)? = null) {
    SketchPanel {
        TextActionBody(text = text, onClick = onClick)
    }
}

/**
 * The default tint is read from the composition local at each call.
 */
@Composable
fun showIconButton(
    icon: LabelStyle,
    onClick: () -> Unit,
    enabled: Boolean = true,
    tint: Long = ColorSchemeLocal.current.primary
) {
    SketchSurface(
        modifier = ModifierFactory.size(Modifier, 42.0f),
        shape = CircleShape,
        onClick = onClick,
        enabled = enabled
    ) {
        IconButtonContent(
            icon = icon,
            tint = tint,
            enabled = enabled
        )
    }
}
