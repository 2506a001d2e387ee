package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto

@Composable
fun SelectionSurface(
	selected: Boolean,
	enabled: Boolean,
	onClick: (Boolean) -> Unit,
	modifier: Modifier = Modifier,
	tint: Long,
	filled: Boolean,
) {
	val colorScheme = MaterialTheme.colorScheme
	val primaryText = colorScheme.onSurface
	// Tint is the packed bit value of a Compose Color, not an ARGB int, so it is rebuilt through
	// the ULong constructor.
	val tintColor = Color(tint.toULong())
	// A nearly black tint falls back to the scheme's text color.
	val resolvedTint = if (tintColor.red < 0.08f && tintColor.green < 0.08f && tintColor.blue < 0.08f) primaryText else tintColor

	// The 22 dp size comes after the caller's modifier, so a size the caller already set takes
	// precedence.
	val circleSized = modifier.size(22.dp)
	Surface(
		modifier = circleSized.clickable(
			enabled = enabled,
			onClick = { onClick(!selected) },
		),
		shape = RoundedCornerShape(7.dp),
		color = if (selected) {
			if (filled) resolvedTint else resolvedTint.copy(alpha = 0.16f)
		} else {
			colorScheme.surface.copy(alpha = 0.9f)
		},
		border = BorderStroke(
			width = 1.dp,
			color = if (selected) {
				resolvedTint.copy(alpha = if (filled) 1f else 0.72f)
			} else {
				// A disabled, unselected box gets a fainter outline and no other visual cue.
				colorScheme.outline.copy(alpha = if (enabled) 0.75f else 0.32f)
			},
		),
	) {
		if (selected) {
			// The check uses the surface color on a filled box to contrast with the solid tint,
			// and the tint itself on the light wash.
			Icon(
				imageVector = Icons.Filled.Check,
				contentDescription = null,
				tint = if (filled) colorScheme.surface else resolvedTint,
			)
		}
	}
}

fun trackIdForProvider(provider: String, variants: ArrayList<ImportPreviewVariantDto>): String? {
	// The provider match ignores case. The result is null when no variant matches or the list is
	// empty.
	return variants.firstOrNull { it.provider.equals(provider, ignoreCase = true) }?.trackId
}

@Composable
fun DuplicatesDialog(
	playlists: List<PlaylistEntry>,
	store: LibraryStore,
	onDismiss: () -> Unit,
	onResult: (Any) -> Unit,
) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()
	// The favorites playlist is kept apart from the sections, so it never appears in the
	// existing-playlist choice.
	val primarySource = remember(playlists) { playlists.firstOrNull { isFavorites(it) } }
	val sections = remember(playlists) { playlists.filter { !isFavorites(it) } }
	val sourceProvider = remember { mutableStateOf(FileListState.Tidal) }
	val selectedFormat = remember { mutableStateOf(FileFormat.TXT) }
	val fileName = remember { mutableStateOf<String?>(null) }
	val fileText = remember { mutableStateOf<String?>(null) }
	val parsedTracks = remember { mutableStateOf<List<Any?>>(emptyList()) }
	val parseError = remember { mutableStateOf<String?>(null) }
	val activeTabIndex = remember { mutableStateOf(ImportSourceType.NewPlaylist) }
	// The selection resets to the first section whenever the sections change, and is null when
	// there are none.
	val selectedPlaylistId = remember(sections) { mutableStateOf(sections.firstOrNull()?.id) }
	val newPlaylistName = remember { mutableStateOf("") }
	val importProgress = remember { mutableStateOf(0f) }
	val isImporting = remember { mutableStateOf(false) }
	val isParsing = remember { mutableStateOf(false) }
	val importError = remember { mutableStateOf<String?>(null) }
	val lifecycleOwner = LocalLifecycleOwner.current
	// The effect restarts when the import state flips, so lifecycle handling always sees whether
	// an import is running.
	DisposableEffect(lifecycleOwner, isImporting.value) {
		importLifecycleEffect(lifecycleOwner, onDismiss, isImporting, importError)
	}
	val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
		readImportFile(uri, scope, context, isParsing, importError, parsedTracks, parseError, selectedFormat, fileName, fileText)
	}
	// Null means a new playlist is created. The favorites tab resolves to null too when no
	// favorites playlist exists.
	val targetPlaylistId = when (activeTabIndex.value) {
		ImportSourceType.NewPlaylist -> null
		ImportSourceType.Existing -> selectedPlaylistId.value
		else -> primarySource?.id
	}
	// Importing needs parsed tracks, no running job and, for an existing playlist, a selected one.
	val canImport = !isImporting.value && !isParsing.value && parsedTracks.value.isNotEmpty() &&
		(activeTabIndex.value != ImportSourceType.Existing || selectedPlaylistId.value != null)
	Dialog(
		onDismissRequest = { if (!isImporting.value) onDismiss() },
		properties = DialogProperties(
			usePlatformDefaultWidth = false,
			decorFitsSystemWindows = false,
		),
	) {
		ImportDialogContent(
			filePicker, sourceProvider, selectedFormat, fileName, fileText, parsedTracks, parseError, importError,
			isParsing, isImporting, primarySource, sections, activeTabIndex, selectedPlaylistId, newPlaylistName,
			onDismiss, scope, store, targetPlaylistId, onResult, canImport,
		)
	}
}

/**
 * Priority is the playable id, then the preferred id even if not valid, then the item's own
 * selection, then the first candidate. The result is null only when there are no candidates.
 */
fun selectedVariant(item: ImportPreviewItemDto, preferredTrackId: String?, searchResults: List<ImportPreviewVariantDto>): ImportPreviewVariantDto? {
	val candidates = variantsForItem(item, searchResults)
	val playableTrackId = preferredPlayableTrackId(item, preferredTrackId, searchResults)
	if (!playableTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == playableTrackId }?.let { return it }
	}
	if (!preferredTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == preferredTrackId }?.let { return it }
	}
	val selectedTrackId = item.selectedTrackId
	if (!selectedTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == item.selectedTrackId }?.let { return it }
	}
	return candidates.firstOrNull()
}

@Composable
fun StatusCard() {
	val colorScheme = MaterialTheme.colorScheme
	BorderedCard(
		shape = RoundedCornerShape(14.dp),
		border = BorderStroke(1.dp, colorScheme.error.copy(alpha = 0.22f)),
	) {}
}

fun groupDuplicates(items: List<ImportPreviewItemDto>): ItemSet {
	if (items.isEmpty()) return ItemSet(emptyMap(), emptyMap())
	// Items are matched by normalized artist and title, so the same track from different providers groups together.
	val keyByTrackId = LinkedHashMap<String, String>()
	val trackIdsByKey = LinkedHashMap<String, MutableList<String>>()
	for (item in items) {
		// Each key is "artist|title" after normalization, so two items whose normalized artist and
		// title match share one key.
		val key = listOf(
			normalizeTitle(item.sourceArtistName),
			normalizeTitle(item.sourceTitle),
		).joinToString("|")
		// A repeated source track id keeps the last key seen.
		keyByTrackId[item.sourceTrackId] = key
		trackIdsByKey.getOrPut(key) { ArrayList() }.add(item.sourceTrackId)
	}
	// Only keys shared by more than one id become groups. Single items appear only in the key map,
	// and first-seen order is kept.
	val duplicateGroups = trackIdsByKey
		.filterValues { it.size > 1 }
		.mapValues { it.value.toSet() }
	return ItemSet(keyByTrackId, duplicateGroups)
}

@Composable
fun DuplicatesInfoSheet(text: String, modifier: Modifier = Modifier) {
	var playbackPosition by remember { mutableStateOf(false) }
	val interactionSource = remember { MutableInteractionSource() }
	val isPressed by interactionSource.collectIsPressedAsState()
	// The tooltip sits 28 dp below the icon, converted to pixels for the current density.
	val tooltipOffset = IntOffset(0, with(LocalDensity.current) { 28.dp.roundToPx() })
	Box(modifier = modifier) {
		Box(
			modifier = Modifier
				.size(20.dp)
				.clip(CircleShape)
				.clickable(
					interactionSource = interactionSource,
					indication = null,
					onClick = { playbackPosition = !playbackPosition },
				),
			contentAlignment = Alignment.Center,
		) {
			// With no ripple, the alpha change is the only press and open feedback.
			Icon(
				HelpIcon,
				"Пояснение про дубликаты",
				Modifier
					.size(16.dp)
					.graphicsLayer { alpha = if (isPressed || playbackPosition) 1f else 0.7f },
				MaterialTheme.colorScheme.onSurfaceVariant,
			)
		}
		if (playbackPosition) {
			SketchTooltipButton(text, tooltipOffset, { playbackPosition = false }, null, 280.dp)
		}
	}
}

/**
 * Only valid variants count here. The order is the preferred id, then the item's selection, then
 * any valid candidate, else null.
 */
fun preferredPlayableTrackId(item: ImportPreviewItemDto, preferredTrackId: String?, searchResults: List<ImportPreviewVariantDto>): String? {
	val candidates = variantsForItem(item, searchResults)
	if (!preferredTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == preferredTrackId && isValidVariant(it) }?.let { return it.trackId }
	}
	val selectedTrackId = item.selectedTrackId
	if (!selectedTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == item.selectedTrackId && isValidVariant(it) }?.let { return it.trackId }
	}
	val validTrack = candidates.firstOrNull { isValidVariant(it) }
	if (validTrack != null) {
		return validTrack.trackId
	}
	return null
}

@Composable
fun StatusMessageCard(message: String, modifier: Modifier = Modifier) {
	val colorScheme = MaterialTheme.colorScheme
	BorderedCard(
		modifier = modifier,
		shape = RoundedCornerShape(16.dp),
		border = BorderStroke(1.dp, colorScheme.error.copy(alpha = 0.22f)),
	) {
		Text(text = message, color = colorScheme.error)
	}
}

fun describeStatus(status: MusicProvider, selectedPlaylistName: String?): String =
	when (status) {
		// A null or blank playlist name falls back to the generic label.
		MusicProvider.InTargetPlaylist -> selectedPlaylistName
			?.trim()
			?.takeIf { it.isNotBlank() }
			?.let { "Треки, которые уже есть в плейлисте «$it»." }
			?: status.label
		else -> status.label
	}
