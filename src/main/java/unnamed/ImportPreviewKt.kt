/*
 * Builds the import screens' UI pieces and the plain helpers behind them: a summary card for
 * running import jobs, a file-picker import dialog, progress rings and bars for preview building,
 * and the preview list with one card per source track. The helpers merge and rank provider
 * variants (uniqueVariants, providerRank), pick the track to import (preferredPlayableTrackId,
 * selectedVariant, resolveTrackIds), and sort rows into importable, duplicated, already in a
 * playlist or unmatched. They do the sorting with overlap keys built from track id, ISRC and
 * title/artist. ImportPreviewContent ties these together: it builds overlap maps from the
 * library's entries, groups duplicates, filters rows by ImportPlaylistMode and the search query,
 * counts each category, then hands everything to an inner content renderer. The render functions
 * that take a composer and a changed mask finish by assigning an object built from their own
 * arguments to the scope that composer.t() returns, when there is one.
 */
@file:JvmName("ImportPreviewKt")
@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DeleteSweep
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.Pair
import kotlin.math.max
import kotlin.math.roundToInt
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewProgressDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.content.VkImportUrlSupport
import music.aoi.shared.content.buildImportPlaylistOverlapKeys
import music.aoi.shared.content.formatImportPreviewDisplayReason
import music.aoi.shared.content.importPreviewArtistNameFromSubtitle
import music.aoi.shared.content.importPreviewIsrcKey
import music.aoi.shared.content.importPreviewReasonRedundantWithStatusMeta
import music.aoi.shared.content.importPreviewTitleArtistKey
import music.aoi.shared.content.isAlreadyInImportTargetPlaylist
import music.aoi.shared.content.matchesImportPlaylistKeys
import music.aoi.shared.content.matchesImportPreviewSearchQuery
import music.aoi.shared.content.resolveImportPreviewDisplayArtist
import music.aoi.shared.playback.normalizeProviderKey
import music.aoi.shared.playback.providerDisplayName

/** The providers an import matches tracks on (FileListState's keys: tidal, deezer, soundcloud). */
val knownProviders: List<String> = FileListState.entries.map { it.key }

/**
 * Compact card for the import job list. A tap opens history unless a refresh is running. The info
 * button opens status, the optional sweep button clears the archive, and the close button
 * dismisses. A free-tier note is added under the row when hasFreeTierLimit is set.
 */
@Composable
fun ImportJobsSummary(
    jobs: List<ImportJobDto>,
    hasFreeTierLimit: Boolean,
    isRefreshing: Boolean,
    onOpenHistory: () -> Unit,
    onOpenStatus: () -> Unit,
    onDismissJob: () -> Unit,
    onClearJobs: (() -> Unit)?
) {
    // Queued and running jobs both count as pending. Because the count is remembered with jobs as
    // its key, it is worked out again only when a different jobs list arrives.
    val pendingCount = remember(jobs) {
        jobs.count { it.status == "queued" || it.status == "running" }
    }
    // The first queued or running job in list order supplies the subtitle. When there is none, the
    // subtitle falls back to "Нет активных задач".
    val activeJob = remember(jobs) {
        jobs.firstOrNull { it.status == "queued" || it.status == "running" }
    }
    val colors = MaterialTheme.colorScheme
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Press feedback is a 100 ms shrink to 97 percent, applied through graphicsLayer, so the
    // card's layout size never changes while pressed.
    val cardScale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = tween(100),
        label = "importCardScale"
    )
    // The border is drawn at alpha 0.52 when a free-tier limit applies and 0.32 otherwise, with a
    // 200 ms animation between the two.
    val borderAlpha by animateFloatAsState(
        targetValue = if (hasFreeTierLimit) 0.52f else 0.32f,
        animationSpec = tween(200),
        label = "importCardBorder"
    )
    SketchSurface(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { scaleX = cardScale; scaleY = cardScale }
            .then(if (!isRefreshing) Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onOpenHistory
            ) else Modifier),
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, colors.outline.copy(alpha = borderAlpha)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The indicator is active only while at least one job is queued or running.
            SyncBusyIndicator(
                modifier = Modifier.size(28.dp),
                active = pendingCount > 0,
                contentDescription = "Импорт"
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = if (pendingCount > 0) "Импорт" else "Импорт готов",
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = activeJob?.sourceKind?.let(::humanizeImportType) ?: "Нет активных задач",
                    style = MaterialTheme.typography.bodySmall,
                    color = colors.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The pending count appears only when it is non-zero, so a finished state shows just
            // the title and the subtitle.
            if (pendingCount != 0) {
                Text(
                    text = pendingCount.toString(),
                    style = MaterialTheme.typography.labelMedium,
                    color = colors.onSurfaceVariant
                )
            }
            SyncActionIconButton(
                icon = Icons.Rounded.Info,
                contentDescription = "Статус импорта",
                onClick = onOpenStatus
            )
            // The archive-clear button exists only when a callback is supplied, and it is disabled
            // while a refresh runs so the list is not cleared mid-refresh.
            if (onClearJobs != null) {
                SyncActionIconButton(
                    icon = Icons.Rounded.DeleteSweep,
                    contentDescription = "Очистить архив импортов",
                    enabled = !isRefreshing,
                    onClick = onClearJobs
                )
            }
            SyncActionIconButton(
                icon = Icons.Rounded.Close,
                contentDescription = "Закрыть",
                onClick = onDismissJob
            )
        }
        if (hasFreeTierLimit) {
            Text(
                text = "FREE: лимит импорта. Plus/Pro снимают лимит.",
                style = MaterialTheme.typography.labelSmall,
                color = colors.onSurfaceVariant,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
            )
        }
    }
}

/**
 * Collects every overlap key of the tracks that belong to one playlist. A null id gives an empty
 * set. Each matching entry adds the keys built from its id, its ISRC, the artist parsed from its
 * subtitle line and its title, and the results are merged into one set.
 */
fun importPlaylistOverlapKeys(playlistId: String?, playlistTracks: List<TrackEntry>): Set<String> {
    if (playlistId == null) return emptySet()
    return playlistTracks
        .asSequence()
        .filter { it.playlistId == playlistId }
        .flatMap { track ->
            buildImportPlaylistOverlapKeys(
                track.id,
                track.isrc,
                importPreviewArtistNameFromSubtitle(track.artist),
                track.title
            )
        }
        .toSet()
}

/**
 * Maps each source track id to the track id that will be imported. Items are handled in order: a
 * playable choice among the preferred and selected variants comes first, then pickBestTrackId. An
 * item that yields no id is skipped and does not count toward limit. With limit 2 and items A (no
 * match), B, C and D, the result holds B and C.
 */
fun resolveTrackIds(
    items: List<ImportPreviewItemDto>,
    selectedBySourceTrackId: Map<String, String> = emptyMap(),
    bestImportBySourceTrackId: Map<String, List<ImportPreviewVariantDto>> = emptyMap(),
    limit: Int?,
    userLogin: String?
): Map<String, String> {
    val picks = mutableMapOf<String, String>()
    // Once `limit` tracks have been picked, the remaining items are skipped.
    var picked = 0
    items.forEach { item ->
        if (limit != null && picked >= limit) return@forEach
        val variants = bestImportBySourceTrackId[item.sourceTrackId].orEmpty()
        // The chain goes from the caller's preferred id, to the item's own selection, to the first
        // importable variant, and finally to pickBestTrackId with an empty list and the login, or
        // an empty string when it is null.
        val trackId = preferredPlayableTrackId(item, selectedBySourceTrackId[item.sourceTrackId], variants)
            ?: pickBestTrackId(item, emptyList(), userLogin.orEmpty(), variants)
            ?: return@forEach
        // If two items share a sourceTrackId, the later pick overwrites the earlier one, but
        // picked still rises twice. The limit can therefore be reached with fewer map entries than
        // it allows.
        picks[item.sourceTrackId] = trackId
        picked++
    }
    return picks
}

/**
 * Text shown once an import is queued. The playlist title is trimmed and quoted in the message,
 * and a null or blank title falls back to a generic sentence.
 */
fun statusMessage(sourceType: ImportSourceType, playlistTitle: String?): String = when (sourceType) {
    ImportSourceType.NewPlaylist -> if (!playlistTitle.isNullOrBlank()) {
        "Импорт поставлен в очередь. Плейлист «${ playlistTitle.trim()}» появится после завершения."
    } else {
        "Импорт поставлен в очередь. Плейлист появится после завершения."
    }

    // The Favorites message ignores the playlist title.
    ImportSourceType.Favorites -> "Импорт поставлен в очередь. Треки появятся в Избранном после завершения."
    ImportSourceType.Existing -> if (!playlistTitle.isNullOrBlank()) {
        "Импорт поставлен в очередь. Треки будут добавлены в «${playlistTitle.trim()}» после завершения."
    } else {
        "Импорт поставлен в очередь. Треки будут добавлены в выбранный плейлист после завершения."
    }
}

/**
 * Shortens the server's FREE-tier error into a one-line summary. A blank message comes back
 * unchanged, and so does any message without both "тарифе FREE" and "Plus". A message that matches
 * is rewritten from the first pattern that fits, and if none fits it becomes a generic limit line.
 */
fun freeLimitMessage(message: String): String {
    val normalized = message.trim()
    if (normalized.isBlank()) return message
    if (
        normalized.contains("тарифе FREE", ignoreCase = true) &&
        normalized.contains("Plus", ignoreCase = true)
    ) {
        // The pattern reads imported, limit and remaining in that order. ".*" does not cross line
        // breaks, so all three numbers must sit on one line. For "...импортировали 40 / 50 ...
        // осталось 10" the result is "FREE: доступно 10 из 50 треков (40/50 использовано)...".
        val importedMatch = Regex(
            "импортировали\\s*(\\d+)\\s*/\\s*(\\d+).*осталось\\s*(\\d+)",
            RegexOption.IGNORE_CASE
        ).find(normalized)
        if (importedMatch != null) {
            val imported = importedMatch.groupValues[1]
            val limit = importedMatch.groupValues[2]
            return "FREE: доступно ${importedMatch.groupValues[3]} из $limit треков ($imported/$limit использовано). Для полного импорта нужен Plus или Pro."
        }
        // Second form: "максимум 30 трек" yields "FREE: лимит 30 треков на аккаунт...". The match
        // also covers "треков", because "трек" is only a prefix.
        val limitMatch = Regex("максимум\\s*(\\d+)\\s*трек", RegexOption.IGNORE_CASE)
            .find(normalized)
        val quickLimit = limitMatch?.groupValues?.getOrNull(1)
        if (quickLimit != null) {
            return "FREE: лимит $quickLimit треков на аккаунт. Для полного импорта нужен Plus или Pro."
        }
        return "FREE: достигнут лимит треков на аккаунт. Для полного импорта нужен Plus или Pro."
    }
    return message
}

/**
 * Merges the caller's variants, such as search results or a manual pick, with the item's own.
 * Caller entries with a blank trackId are dropped and duplicates keep their first copy. Item
 * variants are then dropped if their id is already present or their provider is Yandex. The sort
 * by providerRank is stable, so at equal rank the caller's variants stay ahead of the item's.
 */
fun uniqueVariants(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): List<ImportPreviewVariantDto> {
    val validVariants = variants.filter { it.trackId.isNotBlank() }
    val uniqueById = validVariants.distinctBy { it.trackId }
    val uniqueIds = uniqueById.map { it.trackId }.toSet()
    // With no usable caller variants, the item's list is kept as it stands, including Yandex
    // entries and repeated ids. For example, caller [deezer:1] with item [tidal:2, yandex:3,
    // deezer:1] gives [tidal:2, deezer:1].
    val filteredDtoVariants = if (uniqueById.isEmpty()) {
        item.variants
    } else {
        item.variants.filterNot { it.trackId in uniqueIds || it.provider.equals("yandex", ignoreCase = true) }
    }
    return (uniqueById + filteredDtoVariants).sortedBy { providerRank(it.provider) }
}

/**
 * Formats as minutes:seconds with no hour part, so 3725 gives "62:05". Negative input is treated
 * as 0 and gives "0:00".
 */
fun formatDuration(seconds: Int): String {
    val total = seconds.coerceAtLeast(0)
    return "${total / 60}:${(total % 60).toString().padStart(2, '0')}"
}

/**
 * True when some merged variant both comes from a provider in knownProviders, compared trimmed and
 * lowercased, and is in an importable state.
 */
fun hasImportableKnownProvider(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Boolean =
    uniqueVariants(item, variants).any { variant ->
        val provider = variant.provider.trim().lowercase()
        provider in knownProviders && isImportableVariant(variant)
    }

/**
 * True when some merged variant is already in the library, either by state "existing_library" or
 * through a library lookup. With a target playlist, that variant must also not already be in it,
 * judged by the "already_in_playlist" state or by its keys matching existingImportTrackIds.
 * Without a target, any library match is enough.
 */
fun hasUnresolvedVariant(
    item: ImportPreviewItemDto,
    importPlaylistId: String?,
    existingImportTrackIds: Set<String>,
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variants: List<ImportPreviewVariantDto>
): Boolean = uniqueVariants(item, variants).any { variant ->
    val hasLibraryMatch = variant.state == "existing_library" || findLibraryMatches(libraryMatches, variant).isNotEmpty()
    hasLibraryMatch && (
        importPlaylistId == null ||
            (
                variant.state != "already_in_playlist" &&
                    !matchesImportPlaylistKeys(
                        variant,
                        existingImportTrackIds
                    )
                )
    )
}

/**
 * Same merge as uniqueVariants, so the caller's variants can make a row importable even when the
 * item's own cannot.
 */
fun hasImportableVariant(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Boolean =
    uniqueVariants(item, variants).any(::isImportableVariant)

/**
 * Looks up library matches in a fixed order: track id, then ISRC key, then title/artist key. The
 * first non-empty list wins, and an empty list under a key counts as no match, so the lookup moves
 * on to the next key. A null key from either key builder skips that step.
 */
fun findLibraryMatches(
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variant: ImportPreviewVariantDto
): List<ImportPreviewVariantDto> {
    libraryMatches[variant.trackId].takeIf { !it.isNullOrEmpty() }?.let { return it }
    importPreviewIsrcKey(variant.isrc)?.let { isrc ->
        libraryMatches[isrc].takeIf { !it.isNullOrEmpty() }?.let { return it }
    }
    importPreviewTitleArtistKey(variant.artistName, variant.title)?.let { key ->
        libraryMatches[key].takeIf { !it.isNullOrEmpty() }?.let { return it }
    }
    return emptyList()
}

/**
 * Prefers the provider's label from parseProvider. An unrecognised name only gets its first letter
 * title-cased, so "foo" becomes "Foo", and the rest is left as written.
 */
fun normalizeProviderName(raw: String): String {
    val provider = MusicHelpers.parseProvider(raw)
    if (provider != null) {
        return provider.label
    }
    return raw.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}

/**
 * Lower ranks sort first. The input is trimmed and lowercased, so " Deezer " ranks 2. Null and
 * unknown names rank 7, which providerKeyOrNull treats as unknown.
 */
fun providerRank(raw: String?): Int {
    return when (raw?.trim()?.lowercase()) {
        "tidal" -> 0
        "spotify" -> 1
        "deezer" -> 2
        "soundcloud" -> 3
        "youtube", "ytmusic", "youtubemusic" -> 4
        "yandex" -> 5
        "vk" -> 6
        else -> 7
    }
}

/**
 * The provider's stored colour is a packed Long, reinterpreted as ULong to rebuild the Color.
 * Providers that parseProvider does not know get the theme's primary colour.
 */
@Composable
fun providerColor(raw: String): Color {
    val colors = MaterialTheme.colorScheme
    val provider = MusicHelpers.parseProvider(raw)
    return provider?.color?.let { Color(it.toULong()) } ?: colors.primary
}

/** providerColor as lowered code calls it, with its composer: the colour packed. */
fun providerAccentColor(raw: String, composer: androidx.compose.runtime.Composer): Long {
    var color = 0L
    // color is written by the lambda while it runs, so it holds the provider colour only after the
    // invoke on the next line returns. It is the Color's packed ULong value taken as a Long.
    val body: @Composable () -> Unit = { color = providerColor(raw).value.toLong() }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    return color
}

/**
 * These four states count as importable. Every other state, "already_in_playlist" included, does
 * not.
 */
fun isImportableVariant(variant: ImportPreviewVariantDto): Boolean =
    variant.state == "addable" ||
        variant.state == "existing_library" ||
        variant.state == "yandex_fallback" ||
        variant.state == "youtube_fallback"

/**
 * True only when all three hold: the source id is not among existingImportTrackIds, no merged
 * variant is importable, and no variant is already in a playlist or found in the library. The
 * merge runs once for each of the two checks.
 */
fun hasNothingToImport(
    item: ImportPreviewItemDto,
    existingImportTrackIds: Set<String>,
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variants: List<ImportPreviewVariantDto>
): Boolean {
    return item.sourceTrackId !in existingImportTrackIds &&
        uniqueVariants(item, variants).none(::isImportableVariant) &&
        uniqueVariants(item, variants).none { variant ->
            variant.state == "already_in_playlist" || findLibraryMatches(libraryMatches, variant).isNotEmpty()
        }
}

/**
 * 22 dp square check box with rounded corners. A tap reports the flipped value, and nothing
 * changes here until the caller passes the new selected. tint arrives as a packed colour Long.
 */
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
	val tintColor = Color(tint.toULong())
	// A nearly black tint falls back to the scheme's text color.
	val resolvedTint = if (tintColor.red < 0.08f && tintColor.green < 0.08f && tintColor.blue < 0.08f) primaryText else tintColor

	val circleSized = modifier.size(22.dp)
	Surface(
		modifier = circleSized.clickable(
			enabled = enabled,
			onClick = { onClick(!selected) },
		),
		shape = RoundedCornerShape(7.dp),
		color = if (selected) {
			// A filled box uses the solid tint with a surface-coloured check. An outlined box uses
			// a 16 percent tint fill with a tinted check and a 72 percent tinted border.
			if (filled) resolvedTint else resolvedTint.copy(alpha = 0.16f)
		} else {
			colorScheme.surface.copy(alpha = 0.9f)
		},
		border = BorderStroke(
			width = 1.dp,
			color = if (selected) {
				resolvedTint.copy(alpha = if (filled) 1f else 0.72f)
			} else {
				// An unselected box shows only its outline, which fades from alpha 0.75 to 0.32
				// when disabled.
				colorScheme.outline.copy(alpha = if (enabled) 0.75f else 0.32f)
			},
		),
	) {
		if (selected) {
			Icon(
				imageVector = Icons.Filled.Check,
				contentDescription = null,
				tint = if (filled) colorScheme.surface else resolvedTint,
			)
		}
	}
}

/**
 * Returns the track id of the first variant whose provider equals the given one, ignoring case, or
 * null when there is none.
 */
fun trackIdForProvider(provider: String, variants: ArrayList<ImportPreviewVariantDto>): String? {
	return variants.firstOrNull { it.provider.equals(provider, ignoreCase = true) }?.trackId
}

/**
 * Import-from-file dialog. It keeps its own remembered state for the chosen file, parsed tracks,
 * errors and the target mode. The target is a new playlist, a chosen existing one or the favorites
 * playlist. The file picker feeds readImportFile, and ImportDialogContent draws everything from
 * this shared state.
 */
@Composable
fun DuplicatesDialog(
	playlists: List<PlaylistEntry>,
	store: LibraryStore,
	onDismiss: () -> Unit,
	onResult: (Any) -> Unit,
) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()
	// The favorites playlist, if any, is the primary target. All the others are offered as
	// existing playlists.
	val primarySource = remember(playlists) { playlists.firstOrNull { isFavorites(it) } }
	val sections = remember(playlists) { playlists.filter { !isFavorites(it) } }
	val sourceProvider = remember { wm4.of(FileListState.Tidal) }
	val selectedFormat = remember { wm4.of(TrackListSource.TXT) }
	val fileName = remember { wm4.of<String?>(null) }
	val fileText = remember { wm4.of<String?>(null) }
	val parsedTracks = remember { wm4.of<List<Any?>>(emptyList()) }
	val parseError = remember { wm4.of<String?>(null) }
	val activeTabIndex = remember { wm4.of(ImportSourceType.NewPlaylist) }
	// Keyed on sections, so a new playlist list resets the choice to the first non-favorites
	// playlist, or to null when there is none.
	val selectedPlaylistId = remember(sections) { wm4.of(sections.firstOrNull()?.id) }
	val newPlaylistName = remember { wm4.of("") }
	val importProgress = remember { mutableStateOf(0f) }
	val isImporting = remember { wm4.of(false) }
	val isParsing = remember { wm4.of(false) }
	val importError = remember { wm4.of<String?>(null) }
	val lifecycleOwner = LocalLifecycleOwner.current
	// Re-keyed on isImporting, so the lifecycle observer is removed and added again each time an
	// import starts or ends.
	DisposableEffect(lifecycleOwner, isImporting.value) {
		importLifecycleEffect(lifecycleOwner, onDismiss, isImporting, importError)
	}
	val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
		readImportFile(uri, scope, context, isParsing, importError, parsedTracks, parseError, selectedFormat, fileName, fileText)
	}
	// A new playlist has no id yet and gets null. An existing one uses the chosen id. Favorites
	// uses the favorites playlist, which is null when the list has none.
	val targetPlaylistId = when (activeTabIndex.value) {
		ImportSourceType.NewPlaylist -> null
		ImportSourceType.Existing -> selectedPlaylistId.value
		else -> primarySource?.id
	}
	// Importing needs parsed tracks, no running job and, for an existing playlist, a selected one.
	val canImport = !isImporting.value && !isParsing.value && parsedTracks.value.isNotEmpty() &&
		(activeTabIndex.value != ImportSourceType.Existing || selectedPlaylistId.value != null)
	// Outside taps and back do nothing while an import runs, so the dialog cannot be closed
	// mid-import.
	Dialog(
		onDismissRequest = { if (!isImporting.value) onDismiss() },
		properties = DialogProperties(
			usePlatformDefaultWidth = false,
			decorFitsSystemWindows = false,
		),
	) {
		// ImportDialogContent returns the dialog's composable body, which is run here with the
		// current composer and 0 for its changed flags.
		ImportDialogContent(
			filePicker, sourceProvider, selectedFormat, fileName, fileText, parsedTracks, parseError, importError,
			isParsing, isImporting, primarySource, sections, activeTabIndex, selectedPlaylistId, newPlaylistName,
			onDismiss, scope, store, targetPlaylistId, onResult, canImport, 0,
		).invoke(currentComposer, 0)
	}
}

/**
 * The import dialog's lifecycle observer, removed when the effect leaves: which events it acts on
 * nothing in this commit tells; the plainest form dismisses the dialog when its owner is destroyed
 * while no import runs.
 */
fun androidx.compose.runtime.DisposableEffectScope.importLifecycleEffect(
	owner: androidx.lifecycle.LifecycleOwner,
	onDismiss: () -> Unit,
	isImporting: MutableValue<Boolean>,
	importError: MutableValue<String?>,
): androidx.compose.runtime.DisposableEffectResult {
	// isImporting is read when the event arrives rather than when the observer is built, so the
	// check reflects the state at destroy time.
	val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
		if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && !isImporting.value) onDismiss()
	}
	owner.lifecycle.addObserver(observer)
	// The observer is removed when the effect leaves or its keys change, so only one is attached
	// at a time.
	return onDispose { owner.lifecycle.removeObserver(observer) }
}

/** The file picker's result: a picked file is read and parsed in scope (readFileVariant of TrackLoadingCoroutine.kt); none picked, nothing happens. */
@Suppress("UNCHECKED_CAST")
fun readImportFile(
	uri: android.net.Uri?,
	scope: kotlinx.coroutines.CoroutineScope,
	context: android.content.Context,
	isParsing: MutableValue<Boolean>,
	importError: MutableValue<String?>,
	parsedTracks: MutableValue<List<Any?>>,
	parseError: MutableValue<String?>,
	selectedFormat: MutableValue<TrackListSource>,
	selectedFile: MutableValue<String?>,
	fileName: MutableValue<String?>,
) {
	// OpenDocument reports null when the picker is cancelled, and that case changes no state.
	if (uri == null) return
	// Parsing runs in the dialog's coroutine scope, so leaving the composition cancels it.
	scope.launch {
		readFileVariant(
			context, uri, fileName, parseError, isParsing, parsedTracks, importError as androidx.compose.runtime.MutableState<Any?>,
			selectedFormat as androidx.compose.runtime.State<ImportOptions>, selectedFile as androidx.compose.runtime.MutableState<android.net.Uri?>,
		)
	}
}

/**
 * Picks the variant a row shows, from the same merged list used for importing. Order: the playable
 * pick, then the preferred id even if not importable, then the item's own selectedTrackId, then
 * the first variant by rank. It is null only when there are no candidates.
 */
fun selectedVariant(item: ImportPreviewItemDto, preferredTrackId: String?, searchResults: List<ImportPreviewVariantDto>): ImportPreviewVariantDto? {
	val candidates = uniqueVariants(item, searchResults)
	val playableTrackId = preferredPlayableTrackId(item, preferredTrackId, searchResults)
	// preferredPlayableTrackId falls back to the first importable candidate, so this branch
	// returns whenever any candidate is importable. The later branches therefore decide only among
	// rows with nothing importable.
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
	SketchSurface(
		shape = RoundedCornerShape(14.dp),
		border = BorderStroke(1.dp, colorScheme.error.copy(alpha = 0.22f)),
	) {}
}

/**
 * Returns ItemSet with each source id's match key and the groups of ids that share a key. An empty
 * input gives two empty maps. LinkedHashMap keeps the first-seen order of keys and ids.
 */
fun groupDuplicates(items: List<ImportPreviewItemDto>): ItemSet {
	if (items.isEmpty()) return ItemSet(emptyMap(), emptyMap())
	// Items are matched by normalized artist and title, so the same track from different providers groups together.
	val keyByTrackId = LinkedHashMap<String, String>()
	val trackIdsByKey = LinkedHashMap<String, MutableList<String>>()
	for (item in items) {
		val key = listOf(
			normalizeForMatch(item.sourceArtistName),
			normalizeForMatch(item.sourceTitle),
		).joinToString("|")
		keyByTrackId[item.sourceTrackId] = key
		// A source id listed twice is added twice under its key, so its list reaches size 2. After
		// toSet that group holds only the one id.
		trackIdsByKey.getOrPut(key) { ArrayList() }.add(item.sourceTrackId)
	}
	// Only keys held by more than one entry form a group. With s1 and s2 sharing artist and title,
	// the group is {s1, s2} and each keeps the same key.
	val duplicateGroups = trackIdsByKey
		.filterValues { it.size > 1 }
		.mapValues { it.value.toSet() }
	return ItemSet(keyByTrackId, duplicateGroups)
}

/**
 * Help icon that toggles a tooltip holding text. playbackPosition is true while the tooltip is
 * open, and it flips on each tap or closes through the tooltip's dismiss callback.
 */
@Composable
fun DuplicatesInfoSheet(text: String, modifier: Modifier = Modifier) {
	var playbackPosition by remember { mutableStateOf(false) }
	val interactionSource = remember { MutableInteractionSource() }
	val isPressed by interactionSource.collectIsPressedAsState()
	// The tooltip is placed 28 dp below the icon, converted to pixels with the current density.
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
			// The icon is drawn at full alpha while pressed or open and at 0.7 otherwise. With
			// indication set to null, this is the only press feedback.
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
 * Returns a track id only for an importable variant, tried in order: the preferred id, then the
 * item's selectedTrackId, then the first importable variant by provider rank. If the preferred id
 * is "yandex_fallback" only and a Tidal variant is addable, the preferred id still wins. Null
 * means no merged variant is importable.
 */
fun preferredPlayableTrackId(item: ImportPreviewItemDto, preferredTrackId: String?, searchResults: List<ImportPreviewVariantDto>): String? {
	val candidates = uniqueVariants(item, searchResults)
	if (!preferredTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == preferredTrackId && isImportableVariant(it) }?.let { return it.trackId }
	}
	val selectedTrackId = item.selectedTrackId
	if (!selectedTrackId.isNullOrBlank()) {
		candidates.firstOrNull { it.trackId == item.selectedTrackId && isImportableVariant(it) }?.let { return it.trackId }
	}
	val validTrack = candidates.firstOrNull { isImportableVariant(it) }
	if (validTrack != null) {
		return validTrack.trackId
	}
	return null
}

/**
 * Error-styled card for a single message, drawn in the scheme's error colour.
 */
@Composable
fun StatusMessageCard(message: String, modifier: Modifier = Modifier) {
	val colorScheme = MaterialTheme.colorScheme
	SketchSurface(
		modifier = modifier,
		shape = RoundedCornerShape(16.dp),
		border = BorderStroke(1.dp, colorScheme.error.copy(alpha = 0.22f)),
	) {
		Text(text = message, color = colorScheme.error)
	}
}

/**
 * The one mode with custom text is TracksAlreadyInPlaylist with a non-blank playlist name, which
 * gets a sentence quoting the trimmed name. Every other case uses the mode's title.
 */
fun describeStatus(status: ImportPlaylistMode, selectedPlaylistName: String?): String =
	when (status) {
		ImportPlaylistMode.TracksAlreadyInPlaylist -> selectedPlaylistName
			?.trim()
			?.takeIf { it.isNotBlank() }
			?.let { "Треки, которые уже есть в плейлисте «$it»." }
			?: status.title
		else -> status.title
	}

/**
 * Step header row: the number is shown as "$number." (3 becomes "3."), followed by the title. Both
 * text calls take their colours and styles from values read through composer.j.
 */
fun renderStepHeader(number: Int, title: String, composer: xm2, changed: Int) {
    composer.b0(-225655711)
    // Only changed is checked here. The second argument is false only when bits 2 and 16 are set
    // and bit 1 is clear, for example changed = 18. In that case the else branch calls
    // composer.U() instead of building the row.
    if (composer.R(changed and 1, (changed and 0x13) != 18)) {
        val base = si4.a
        val rowModifier = w18.G(wv6.e(base, 1.0f), 2.0f, 6.0f)
        val verticalAlignment = t16.H
        val measurePolicy = i86.a(vc0(10.0f, true, a9(19.toByte())), verticalAlignment, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = s53.y(composer, rowModifier)
        composer.d0()
        if (composer.S) {
            composer.k(vd3.p0)
        } else {
            composer.m0()
        }
        j05.t(composer, measurePolicy, m19.I)
        j05.t(composer, localMap, m19.H)
        j05.t(composer, compositeKeyHash, m19.J)
        j05.r(composer, m19.K)
        j05.t(composer, materialized, m19.G)
        val numberLabel = "$number."
        val colorScheme = u81.a
        val numberColor = (composer.j(colorScheme) as s81).a
        val typography = mm7.a
        val numberStyle = (composer.j(typography) as km7).n
        val numberWeight = rh2.C
        ud7.b(numberLabel, wv6.p(base, 18.0f), numberColor, 0L, numberWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
            numberStyle, composer, 1572912, 0, 131000)
        val titleWeight = ke3(1.0f, true)
        val titleStyle = (composer.j(typography) as km7).l
        ud7.b(title, titleWeight, (composer.j(colorScheme) as s81).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 6, 0, 131064)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        // The stored object carries the same number, changed and title, so a later run receives
        // the original arguments.
        scope.d = StepHeaderRestart(number, changed, title)
    }
}

/**
 * Trims and lowercases each name with the root locale, then keeps only names found in
 * knownProviders. Input order and repeats are kept, so two spellings of one provider give two
 * entries. The result is a read-only copy.
 */
fun filterKnownProviders(providers: List<String>): List<String> {
    val normalized = providers.map {
        it.trim().lowercase(Locale.ROOT)
    }
    val result = ArrayList<String>()
    for (provider in normalized) {
        if (provider in knownProviders) {
            result.add(provider)
        }
    }
    return result.toList()
}

/**
 * Card for one search result. The border is coloured by provider when selected and muted
 * otherwise. Its body is a ScreenContentLambda that gets the parsed display parts, the subtitle,
 * the detail line and the action callback.
 */
fun renderSearchResultCard(
    item: SearchItem,
    selected: Boolean,
    onClick: () -> Unit,
    onAction: () -> Unit,
    actionEnabled: Boolean,
    composer: xm2,
    changed: Int,
) {
    composer.b0(-1509592336)
    // Each of the five parameters adds one bit of a pair: the higher bit when composer.h or
    // composer.g returns true, the lower bit otherwise. The pairs are 4/2 for item, 32/16 for
    // selected, 256/128 for onClick, 2048/1024 for onAction and 16384/8192 for actionEnabled.
    val dirty = changed or (if (composer.h(item)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128) or (if (composer.h(onAction)) 2048 else 1024) or
        (if (composer.g(actionEnabled)) 16384 else 8192)
    // 0x2493 keeps bit 1 and the lower bit of every pair. With changed = 0 and all five checks
    // false, dirty is 9362, the test yields false, and composer.U() runs instead of the body.
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val palette = ArrowStates.current(composer)
        val colorScheme = u81.a
        val scheme = composer.j(colorScheme) as s81
        val providerName = item.provider ?: ""
        val parts = SearchItemUi.displayParts(item)
        val detail = SearchItemUi.detailLine(item)
        // Prefer the parsed line, fall back to the raw subtitle; blank values count as missing
        val subtitle = parts.subtitleLine?.takeUnless { it.isBlank() }
            ?: item.subtitle?.takeUnless { it.isBlank() }
        // darkSurface chooses the idle border's alpha: 0.56 when the value from dz7.T is below
        // 0.5, and 0.34 otherwise.
        val darkSurface = dz7.T((composer.j(colorScheme) as s81).p) < 0.5f
        val providerKey = providerName.trim().lowercase(Locale.ROOT)
        var borderColor: Long
        // The border colour follows the trimmed, lowercased provider. Tidal uses h81.c, SoundCloud
        // and Deezer use their MusicProvider colours, and any other name goes through
        // providerAccentColor. Each branch opens its own group key before composer.p(false).
        when (providerKey) {
            "tidal" -> {
                composer.a0(311740525)
                composer.p(false)
                borderColor = h81.c
            }
            "soundcloud" -> {
                composer.a0(311742418)
                composer.p(false)
                borderColor = MusicProvider.SoundCloud.color
            }
            "deezer" -> {
                composer.a0(311744210)
                composer.p(false)
                borderColor = MusicProvider.Deezer.color
            }
            else -> {
                composer.a0(311745092)
                borderColor = providerAccentColor(providerName, composer)
                composer.p(false)
            }
        }
        val idleBorder = h81.b(if (darkSurface) 0.56f else 0.34f, (composer.j(colorScheme) as s81).B)
        val shape = z76.a(16.0f)
        val base = si4.a
        var borderWidth = 1.0f
        val cardModifier = wv6.e(base, 1.0f)
        // Only a selected card keeps the provider color, with a thicker border
        if (selected) {
            borderWidth = 1.5f
        } else {
            borderColor = idleBorder
        }
        SketchComponentsKt.SketchSurface(cardModifier, shape, 0.0f, dz7.f(borderWidth, borderColor), onClick, false,
            im0.W(-1697554453,
                ScreenContentLambda(item, providerName, detail, onAction, palette, actionEnabled, scheme, subtitle, parts),
                composer),
            composer, ((dirty shl 6) and 0xe000) or 0x180006, 36)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SearchResultCardRestart(item, selected, onClick, onAction, actionEnabled, changed)
    }
}

/**
 * Checks a URL against one service by substring on the trimmed, lowercased text. VK is the
 * exception: it gets the raw URL through VkImportUrlSupport. The when covers every enum entry, so
 * adding a service will not compile until a branch is added here.
 */
fun matchesServiceUrl(service: ImportProviderEnum, url: String): Boolean {
    val normalized = url.trim().lowercase(Locale.ROOT)
    return when (service) {
        // Spotify needs a playlist path or URI, so track links fail. Deezer and SoundCloud accept
        // any link on their domains.
        ImportProviderEnum.Tidal -> normalized.contains("tidal.com") || normalized.startsWith("tidal:")
        ImportProviderEnum.Spotify -> normalized.contains("spotify.com/playlist") || normalized.startsWith("spotify:playlist:")
        ImportProviderEnum.Deezer -> normalized.contains("deezer.com") || normalized.contains("deezer.fr")
        ImportProviderEnum.SoundCloud -> normalized.contains("soundcloud.com")
        // && binds tighter than ||, so a watch URL counts only when it also has "list=". For
        // example, "youtube.com/watch?v=x&list=PL1" passes, while "youtube.com/watch?v=x" does
        // not.
        ImportProviderEnum.YouTubeMusic -> normalized.contains("music.youtube.com/playlist") || normalized.contains("youtube.com/playlist") || normalized.contains("youtube.com/watch") && normalized.contains("list=")
        ImportProviderEnum.YandexMusic -> normalized.contains("music.yandex")
        ImportProviderEnum.VkMusic -> VkImportUrlSupport.serviceMatchesUrl(url)
    }
}

/**
 * Section header drawn through MusicHelpers.ProviderTile, marked when step is non-null. A non-null
 * step also adds a count badge, and onTap is forwarded to the tile.
 */
fun renderSectionHeader(title: String, step: Int?, onTap: () -> Unit, composer: xm2, changed: Int) {
    composer.b0(-1976549923)
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(step)) 32 else 16) or
        (if (composer.h(onTap)) 256 else 128)
    // Pairs are 4/2 for title, 32/16 for step and 256/128 for onTap. The test is false only for
    // the value 146, meaning bits 2, 16 and 128 are set and bit 1 is clear.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = zr0.c(t16.x, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val base = si4.a
        val materialized = s53.y(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k(vd3.p0)
        } else {
            composer.m0()
        }
        j05.t(composer, measurePolicy, m19.I)
        j05.t(composer, localMap, m19.H)
        j05.t(composer, compositeKeyHash, m19.J)
        j05.r(composer, m19.K)
        j05.t(composer, materialized, m19.G)
        // (dirty and 0xe) passes title's bits through unchanged. Shifting left by 15 and masking
        // with 0x1c00000 keeps only onTap's pair: 256 becomes 0x800000 and 128 becomes 0x400000.
        MusicHelpers.ProviderTile(title, step != null, true, null, false, 18.0f, true, onTap, composer,
            (dirty and 0xe) or 0x1b0180 or ((dirty shl 15) and 0x1c00000), 24)
        // Without a step, only an empty group is opened and closed, so no badge is drawn.
        if (step == null) {
            composer.a0(211187058)
            composer.p(false)
        } else {
            composer.a0(211187059)
            val count = step
            val topEnd = t16.z
            // Count badge pinned to the top end corner
            s77.a(vn5.I(ks0.a.a(base, topEnd), 4.0f, -4.0f), z76.a, (composer.j(u81.a) as s81).a, 0L, 0.0f, 0.0f, null,
                im0.W(545543624, CounterTextLambda(count), composer), composer, 12582912, 120)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = RestartLambdaGroup(title, step, onTap, changed, 20.toByte())
    }
}

/**
 * Turns a search result into a preview variant in state "addable", so a manual pick is importable
 * straight away. The artist, album and duration all come from the subtitle.
 */
fun toImportPreviewVariant(item: SearchItem): ImportPreviewVariantDto {
    val provider = (item.provider ?: "").trim().lowercase(Locale.ROOT)
    val providerId = (item.providerId ?: "").trim()
    // With provider " Deezer " and providerId "123", the id is "deezer:track:123". If either part
    // is blank, the search item's own id is used.
    val variantId: String =
        if (!provider.isBlank() && !providerId.isBlank()) "$provider:track:$providerId" else item.id
    val displayTitle = item.title
    // The artist is the first "•" segment of the subtitle, trimmed, or null when that segment is
    // blank. The album field receives the whole subtitle.
    val artistParts = item.subtitle?.let { subtitle ->
        subtitle.split("•").firstOrNull()?.let {
            it.trim()
        }?.takeIf {
            it.isNotBlank()
        }
    }
    val albumTitle = item.subtitle
    val isrc = item.metadata?.isrc
    val artworkUrl = item.artworkUrl
    val externalUrl = item.externalUrl
    val streamId = item.streamId
    val qualityLabel = item.qualityLabel
    // Duration comes from an m:ss or h:mm:ss segment of the subtitle
    val durationSeconds = item.subtitle?.let { subtitle ->
        val timeText = subtitle.split("•").map { it.trim() }.firstOrNull { part ->
            val match = part.trim()
            // A segment must be 1–2 digits, a colon and 2 digits, with an optional ":ss" part.
            // "3:45" gives 225 and "1:02:03" gives 3723. The pattern guarantees the parts are
            // numeric, so mapNotNull drops nothing and only sizes 2 and 3 occur.
            Pattern.compile("^\\d{1,2}:\\d{2}(:\\d{2})?$").matcher(match).matches()
        }
        if (timeText == null) {
            return@let null
        }
        val parts = timeText.trim().split(":").mapNotNull { part ->
            part.toIntOrNull()
        }
        return@let if (parts.size in 2..3) parts.size.let { size ->
            if (2 != size) {
                if (3 == size) parts.get(0) * 3600 + parts.get(1) * 60 + parts.get(2) else null
            } else {
                parts.get(0) * 60 + parts.get(1)
            }
        } else null
    }
    val explicit = item.explicit
    val playable = item.playable
    return ImportPreviewVariantDto(
        variantId,
        provider,
        providerId,
        displayTitle,
        artistParts,
        albumTitle,
        null,
        isrc,
        artworkUrl,
        externalUrl,
        streamId,
        qualityLabel,
        durationSeconds,
        explicit,
        playable,
        "addable",
    )
}

/**
 * Fixed-width playlist card with a border whose alpha shows selection. The body is
 * ComposeContentLambda2, built from the option, the palette, the selected flag and the scheme.
 */
fun renderSelectableCard(option: PlaylistEntry, selected: Boolean, onTap: () -> Unit, composer: xm2, changed: Int) {
    composer.b0(580584826)
    val dirty = changed or (if (composer.f(option)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onTap)) 256 else 128)
    // Pairs are 4/2 for option, 32/16 for selected and 256/128 for onTap. The comparison against
    // 146 works as in renderSectionHeader.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val palette = ArrowStates.current(composer)
        val colorScheme = u81.a
        val scheme = composer.j(colorScheme) as s81
        val cardModifier = wv6.p(si4.a, 130.0f)
        val shape = z76.a(16.0f)
        val baseColor: Long
        val alpha: Float
        // Selected cards take their border from the scheme's a colour at alpha 0.6. Unselected
        // cards take it from B at 0.45.
        if (selected) {
            composer.a0(-403717620)
            baseColor = (composer.j(colorScheme) as s81).a
            alpha = 0.6f
        } else {
            composer.a0(-403715539)
            baseColor = (composer.j(colorScheme) as s81).B
            alpha = 0.45f
        }
        val borderColor = h81.b(alpha, baseColor)
        composer.p(false)
        // As in the search card, the left shift by 6 and the 0xe000 mask pass only onTap's bits to
        // SketchSurface.
        SketchComponentsKt.SketchSurface(cardModifier, shape, 0.0f, dz7.f(1.0f, borderColor), onTap, false,
            im0.W(-1835729419, ComposeContentLambda2(option, palette, selected, scheme), composer), composer,
            ((dirty shl 6) and 0xe000) or 0x180006, 36)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ToggleRestartLambdaGroup(option, selected, onTap, changed, 9.toByte())
    }
}

/**
 * Compact progress block with three parts. A header row holds primaryText and the leadIcon text in
 * the given colour. Below it sits a rounded track with a coloured fill, and a footer row holds
 * secondaryText and the optional progressText.
 */
fun renderProgressPreview(
    progress: Float?,
    color: Long,
    leadIcon: String,
    primaryText: String,
    secondaryText: String,
    progressText: String?,
    modifier: vi4,
    composer: xm2,
    changed: Int,
) {
    composer.b0(1640924267)
    var dirty: Int
    // A parameter's pair is worked out here only when changed has neither of its bits. Otherwise
    // the caller's bits are kept. The pairs run 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000 and
    // 0x180000, from progress through modifier.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(progress)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(leadIcon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(primaryText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(secondaryText)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(progressText)) 131072 else 65536)
    }
    val dirtyFlags = if ((changed and 0x180000) == 0) dirty or (if (composer.f(modifier)) 1048576 else 524288) else dirty
    // 0x92493 covers bit 1 and the lower bit of all seven pairs, and 599186 is those lower bits
    // alone. The body is skipped only when every parameter reported its lower bit.
    if (composer.R(dirtyFlags and 1, (dirtyFlags and 0x92493) != 599186)) {
        // Progress is clamped, so 1.7 becomes 1.0 and -0.2 becomes 0.0. A null progress stays
        // null.
        val normalizedProgress = progress?.coerceIn(0.0f, 1.0f)
        val animatedProgress = ek.b(normalizedProgress ?: 0.0f, hu1.i0(550, 0, null, 6),
            "import-preview-progress-compact", composer, 3120, 20)
        // Without a known progress a short placeholder fill is shown
        val fillFraction = if (normalizedProgress == null) 0.18f
        else (animatedProgress.value as Number).toFloat().coerceIn(0.0f, 1.0f)
        val dark = n44.D(composer)
        val palette = ArrowStates.current(composer)
        // The unfilled track is the palette's onDark colour at alpha 0.15 in dark mode, and
        // onLight at 0.06 otherwise.
        val progressTrack = if (dark) h81.b(0.15f, palette.onDark) else h81.b(0.06f, palette.onLight)
        val columnModifier = wv6.e(modifier, 1.0f)
        val columnPolicy = b91.a(vc0(6.0f, true, a9(19.toByte())), t16.J, composer, 6)
        val columnHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val columnMaterialized = s53.y(composer, columnModifier)
        composer.d0()
        val inserting = composer.S
        val nodeFactory = vd3.p0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = m19.I
        j05.t(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = m19.H
        j05.t(composer, columnLocalMap, setLocalMap)
        val setCompositeKeyHash = m19.J
        j05.t(composer, columnHash, setCompositeKeyHash)
        val reuseUpdate = m19.K
        j05.r(composer, reuseUpdate)
        val setModifier = m19.G
        j05.t(composer, columnMaterialized, setModifier)

        val base = si4.a
        val headerModifier = wv6.e(base, 1.0f)
        val centered = t16.K
        val headerPolicy = b91.a(vc0(2.0f, true, a9(19.toByte())), centered, composer, 54)
        val headerHash = composer.T.hashCode()
        val headerLocalMap = composer.l()
        val headerMaterialized = s53.y(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, headerPolicy, setMeasurePolicy)
        j05.t(composer, headerLocalMap, setLocalMap)
        j05.t(composer, headerHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, headerMaterialized, setModifier)
        val typography = mm7.a
        val primaryStyle = (composer.j(typography) as km7).m
        val colorScheme = u81.a
        ud7.b(primaryText, null, (composer.j(colorScheme) as s81).q, 0L, rh2.C, null, 0L, na7(3), 0L, 0, false, 0, 0,
            null, primaryStyle, composer, ((dirtyFlags shr 9) and 0xe) or 0x180000, 0, 129978)
        val leadStyle = (composer.j(typography) as km7).n
        ud7.b(leadIcon, null, color, 0L, rh2.D, null, 0L, na7(3), 0L, 0, false, 0, 0, null, leadStyle, composer,
            ((dirtyFlags shr 6) and 0xe) or 0x180000 or ((dirtyFlags shl 3) and 0x380), 0, 129978)
        composer.p(true)

        val rowShape = z76.a(999.0f)
        val trackModifier = q73.s(wv6.g(wv6.e(base, 1.0f), 4.0f), rowShape)
        val rectangle = s53.t
        val trackBackground = jf0.u(trackModifier, progressTrack, rectangle)
        val trackPolicy = zr0.c(t16.x, false)
        val trackHash = composer.T.hashCode()
        val trackLocalMap = composer.l()
        val trackMaterialized = s53.y(composer, trackBackground)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, trackPolicy, setMeasurePolicy)
        j05.t(composer, trackLocalMap, setLocalMap)
        j05.t(composer, trackHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, trackMaterialized, setModifier)
        // A zero fraction draws no fill node at all. A known progress of 0 shows an empty track
        // once the animated value reaches 0.
        if (fillFraction > 0.0f) {
            composer.a0(1256761370)
            zr0.a(jf0.u(q73.s(wv6.e(base, fillFraction.coerceIn(0.0f, 1.0f)).d(wv6.b), z76.a(999.0f)), color, rectangle),
                composer, 0)
            composer.p(false)
        } else {
            composer.a0(1257062163)
            composer.p(false)
        }
        composer.p(true)

        val footerModifier = wv6.e(base, 1.0f)
        val footerPolicy = b91.a(vc0(2.0f, true, a9(19.toByte())), centered, composer, 54)
        val footerHash = composer.T.hashCode()
        val footerLocalMap = composer.l()
        val footerMaterialized = s53.y(composer, footerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.m0()
        }
        j05.t(composer, footerPolicy, setMeasurePolicy)
        j05.t(composer, footerLocalMap, setLocalMap)
        j05.t(composer, footerHash, setCompositeKeyHash)
        j05.r(composer, reuseUpdate)
        j05.t(composer, footerMaterialized, setModifier)
        val secondaryStyle = (composer.j(typography) as km7).o
        ud7.b(secondaryText, null, (composer.j(colorScheme) as s81).s, 0L, null, null, 0L, na7(3), 0L, 0, false, 0, 0,
            null, secondaryStyle, composer, (dirtyFlags shr 12) and 0xe, 0, 130042)
        // progressText is optional. When present, it is drawn at 60 percent alpha of the secondary
        // text colour.
        if (progressText == null) {
            composer.a0(652873285)
            composer.p(false)
        } else {
            composer.a0(652873286)
            val progressStyle = (composer.j(typography) as km7).o
            ud7.b(progressText, null, h81.b(0.6f, (composer.j(colorScheme) as s81).s), 0L, null, null, 0L, na7(3), 0L,
                0, false, 0, 0, null, progressStyle, composer, 0, 0, 130042)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ProgressPreviewRestart(progress, color, leadIcon, primaryText, secondaryText, progressText, modifier,
            changed)
    }
}

/**
 * Dropdown for the preview filter mode. The field shows the mode's enum name, while the menu items
 * and the caption use describeStatus text. The same description also feeds the help tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderSelector(
    selected: ImportPlaylistMode,
    providers: ArrayList<ImportPlaylistMode>,
    sourceName: String,
    onSelect: (ImportPlaylistMode) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }

    // Falls back to "All" when the selected provider is not offered.
    val current = providers.firstOrNull { it == selected } ?: ImportPlaylistMode.All

    val description = describeStatus(current, sourceName)
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.weight(1f),
            ) {
                OutlinedTextField(
                    value = current.name,
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                )
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    providers.forEach { provider ->
                        DropdownMenuItem(
                            text = { Text(text = describeStatus(provider, sourceName)) },
                            onClick = {
                                expanded = false
                                if (provider != selected) {
                                    onSelect(provider)
                                }
                            },
                        )
                    }
                }
            }
            DuplicatesInfoSheet(description)
        }
        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Large ring for preview progress. A null progress draws a spinning quarter arc labelled "идёт
 * обработка". A known value draws a clockwise arc from the top labelled "выполнено", and
 * centerLabel sits in the middle.
 */
@Composable
@JvmName("ImportProgress")
fun ImportProgressRing(
    progress: Float?,
    accentColor: Color,
    centerLabel: String,
    title: String?,
    subtitle: String?,
    caption: String?,
    current: Int,
    total: Int,
    modifier: Modifier,
) {
    val clampedProgress = progress?.coerceIn(0f, 1f)
    // The sweep animates over 600 ms toward the clamped value. Null animates toward 0 but is not
    // drawn.
    val animatedProgress by animateFloatAsState(
        targetValue = clampedProgress ?: 0f,
        animationSpec = tween(600),
        label = "import-preview-progress-full",
    )
    val isIndeterminate = clampedProgress == null
    // A linear 0 to 360 loop every 1400 ms. Only the indeterminate arc reads it.
    val rotation by rememberInfiniteTransition(label = "import-preview-indeterminate").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "import-preview-indeterminate-rotation",
    )
    val darkTheme = isSystemInDarkTheme()
    val palette = appColors()
    val trackColor =
        if (darkTheme) {
            palette.darkTrack.copy(alpha = 0.08f)
        } else {
            palette.lightTrack.copy(alpha = 0.06f)
        }
    // Very dark accents are swapped for the theme's primary colour on dark backgrounds.
    val indicatorColor =
        if (darkTheme && accentColor.luminance() < 0.22f) {
            MaterialTheme.colorScheme.primary
        } else {
            accentColor
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(140.dp),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val stroke = Stroke(width = 10.dp.toPx(), cap = StrokeCap.Round)
                // The full 360 degree track is drawn first, so the progress arc is painted over it
                // with the same 10 dp round-capped stroke.
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = stroke,
                )
                if (isIndeterminate) {
                    // drawArc measures 0 degrees at three o'clock, so subtracting 90 starts the 90
                    // degree arc at twelve o'clock when rotation is 0.
                    drawArc(
                        color = indicatorColor,
                        startAngle = rotation - 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        style = stroke,
                    )
                } else {
                    // The sweep is the progress share of a full turn: 0.25 gives 90 degrees, drawn
                    // clockwise from the top.
                    drawArc(
                        color = indicatorColor,
                        startAngle = -90f,
                        sweepAngle = 360f * animatedProgress,
                        useCenter = false,
                        style = stroke,
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = centerLabel,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
                Text(
                    text = if (isIndeterminate) "идёт обработка" else "выполнено",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        ProgressTextLines(title, subtitle, caption)
        // The steps row is added only for a positive current.
        if (current > 0) {
            ProgressStepsRow(current, total, accentColor)
        }
    }
}

/**
 * Progress card for building a preview. It maps the server's step, or elapsed time when there is
 * no step, to one of three phase lines. It turns processed/total into a percentage and estimates
 * the remaining time from both the overall and the recent processing rate.
 */
@Composable
fun ImportPreviewProgressCard(
    sourceLabel: String,
    targetProvider: String,
    elapsedSeconds: Int,
    progress: ImportPreviewProgressDto?,
) {
    val phases = remember(sourceLabel, targetProvider) {
        buildList {
            add("Читаем плейлист из " + sourceLabel)
            add("Подбираем лучшие версии на " + providerDisplayName(targetProvider) + ", Deezer и SoundCloud")
            add("Собираем итоговый предпросмотр")
        }
    }
    // Unknown or missing steps fall back to elapsed time: under 5 s gives phase 0, 5 to 44 s gives
    // phase 1, and 45 s or more gives phase 2. The index is clamped to the phase list.
    val phaseIndex = when (progress?.step) {
        "started", "playlist_loading", "fetching" -> 0
        "playlist_loaded", "variant_matching" -> 1
        "finalizing", "completed" -> 2
        else -> if (elapsedSeconds >= 45) 2 else if (elapsedSeconds >= 5) 1 else 0
    }.coerceIn(0, phases.lastIndex)

    val totalTracks = progress?.totalTracks
    val processedTracks = progress?.processedTracks ?: 0
    // With total 200 and processed 50, the fraction is 0.25 and the label reads 25 percent.
    // Processed is clamped, so 250 of 200 gives 1.0. A null or zero total gives null, which makes
    // the ring indeterminate and shows elapsed time in the centre.
    val normalizedProgress =
        if (totalTracks != null && totalTracks > 0) {
            processedTracks.coerceIn(0, totalTracks) / totalTracks.toFloat()
        } else {
            null
        }
    val progressPercent = normalizedProgress?.let { (it * 100f).roundToInt().coerceIn(0, 100) }
    // Takes the larger of the local ticker and the server's elapsed time, so 12,345 ms from the
    // server with a local 10 s gives 12 s.
    val resolvedElapsedSeconds = maxOf(
        elapsedSeconds,
        progress?.let { (it.elapsedMs / 1_000L).toInt() } ?: 0,
    )
    // Holds the last (processed count, wall time) snapshot between recompositions. The estimate
    // below reads it and replaces it at most once every 5 seconds.
    var rateWindowState by remember { mutableStateOf<Pair<Int, Long>?>(null) }
    // Recomputed whenever total, processed or elapsed seconds change. Reading and writing the
    // snapshot inside this block makes the recent rate depend on how often those inputs change.
    val estimatedRemainingSeconds = remember(
        totalTracks,
        processedTracks,
        resolvedElapsedSeconds,
    ) {
        val now = System.currentTimeMillis()
        val previous = rateWindowState
        val current = Pair(processedTracks, now)
        // Rate measured since the last stored snapshot.
        val recentRate =
            if (previous != null && previous.first < processedTracks) {
                val processedDelta = (processedTracks - previous.first).toDouble()
                val windowSeconds = (now - previous.second) / 1_000.0
                if (windowSeconds >= 1.0) processedDelta / windowSeconds else null
            } else {
                null
            }
        if (previous == null || now - previous.second >= 5_000L) {
            rateWindowState = current
        }
        val total = totalTracks?.takeIf { it > 0 }
        if (total != null) {
            val done = processedTracks.coerceIn(0, total)
            // An estimate needs at least one track done, more than 2 s elapsed and work still
            // left. Before that, the result is null and no caption is shown.
            if (done > 0 && resolvedElapsedSeconds > 2 && done < total) {
                // Overall rate, blended with the recent rate when one is known.
                var throughput = done.toDouble() / resolvedElapsedSeconds
                if (recentRate != null && recentRate > 0.0) {
                    // Example: 60 done in 30 s is 2 per second. Blended with a recent 5 per
                    // second, that gives 2 times 0.3 plus 5 times 0.7, which is 4.1. With total
                    // 200, the 140 remaining take about 34 s.
                    throughput = throughput * 0.3 + recentRate * 0.7
                }
                if (throughput > 0.0) {
                    ((total - done).coerceAtLeast(0) / throughput).roundToInt().coerceAtLeast(0)
                } else {
                    null
                }
            } else if (done >= total) {
                0
            } else {
                null
            }
        } else {
            null
        }
    }
    // A blank or missing server message falls back to the default title.
    val titleText = progress?.message?.trim()?.ifBlank { null } ?: "Проверяем плейлист"
    val elapsedLabel = formatDuration(resolvedElapsedSeconds)

    PanelCard(
        shape = RoundedCornerShape(18.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        ImportProgressIndicator(
            progress = normalizedProgress,
            accentColor = MaterialTheme.colorScheme.primary,
            centerLabel = progressPercent?.let { "$it%" } ?: elapsedLabel,
            title = titleText,
            subtitle = phases[phaseIndex],
            caption = estimatedRemainingSeconds?.let { formatDuration(it) },
        )
    }
}

/**
 * Chooses between CompactImportProgress and the full ring from the compact flag. The other
 * arguments pass through unchanged, and the ring receives 0 as its current step.
 */
@Composable
@JvmName("ImportProgressIndicator")
fun ImportProgressIndicator(
    progress: Float?,
    accentColor: Color,
    centerLabel: String,
    title: String?,
    subtitle: String?,
    caption: String?,
    total: Int = 0,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    if (compact) {
        CompactImportProgress(progress, accentColor, centerLabel, title, subtitle, caption, modifier)
    } else {
        ImportProgressRing(progress, accentColor, centerLabel, title, subtitle, caption, 0, total, modifier)
    }
}

@Composable
fun ProgressTextLines(
    title: String?,
    subtitle: String?,
    caption: String?,
    modifier: Modifier = Modifier,
) {
    // Null lines are dropped before indexing, so the first non-null line gets the emphasis. With
    // title null, the subtitle is drawn in the strong style. Blank strings are kept as lines.
    val lines = listOfNotNull(title, subtitle, caption)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        lines.forEachIndexed { index, line ->
            // The first line is emphasised, the rest are secondary.
            val style = if (index == 0) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelMedium
            val color = if (index == 0) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
            val fontWeight = if (index == 0) FontWeight.SemiBold else FontWeight.Normal
            Text(
                text = line,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

/**
 * Card for one source track. It merges variants, picks the variant to show and its artwork, works
 * out a status note and up to four provider chips, and chooses a visual style by artworkVariant.
 * The actual row is drawn by ImportPreviewVariantRow.
 */
@Composable
fun ImportPreviewItem(
    item: ImportPreviewItemDto,
    importing: String?,
    variants: List<ImportPreviewVariantDto>,
    importLocked: Boolean,
    providersWithMatch: Map<String, List<String>>,
    selectedPreviewProviderLabel: String?,
    providerSelectionLabels: Set<String>,
    allowPlayableSearchWithoutSourceArtist: Boolean,
    onSwitchProvider: (Boolean) -> Unit,
    onSearchForProvider: (String, String) -> Unit,
    onSearchAll: () -> Unit,
    artworkVariant: Int?
) {
    val orderedVariants = remember(item.variants, variants) { uniqueVariants(item, variants) }
    // importing is passed as the preferred track id, so it steers which variant leads the card.
    val previewLead = remember(orderedVariants, importing, variants) { selectedVariant(item, importing, variants) }
    val canImport = remember(orderedVariants, importLocked) { hasImportableVariant(item, variants) && !importLocked }
    // Artwork comes from the first variant with a non-blank URL, caller variants first. If none
    // has one, the card falls back to the selectedVariant result, which may itself lack artwork.
    val previewArtworkUrl = remember(orderedVariants, variants) {
        variants.firstOrNull { !it.artworkUrl.isNullOrBlank() }
            ?: orderedVariants.firstOrNull { !it.artworkUrl.isNullOrBlank() }
            ?: selectedVariant(item, null, variants)
    }
    // Note about where the track already exists; otherwise the formatted reason when no usable non-Yandex variant exists
    val statusNote = remember(item, orderedVariants, importLocked, providersWithMatch, selectedPreviewProviderLabel, providerSelectionLabels) {
        // Finds the first merged variant that is already placed somewhere: by state
        // "already_in_playlist" or "existing_library", by a playlist holding one of its keys, or
        // by its keys matching the selection labels when a preview provider label is set.
        val providersAlreadyInPlaylist = orderedVariants.firstOrNull {
            it.state == "already_in_playlist" || it.state == "existing_library" ||
                matchingPlaylists(providersWithMatch, it).isNotEmpty() ||
                (selectedPreviewProviderLabel != null && matchesImportPlaylistKeys(it, providerSelectionLabels))
        }
        if (providersAlreadyInPlaylist != null) {
            val mine = matchingPlaylists(providersWithMatch, providersAlreadyInPlaylist)
            if (mine.isNotEmpty()) {
                // Names at most two playlists. With five playlists the note reads "Уже в
                // плейлистах: a, b и ещё 3".
                val preview = mine.take(2).joinToString(", ")
                if (mine.size > 2) {
                    "Уже в плейлистах: $preview и ещё " + (mine.size - 2)
                } else {
                    "Уже в плейлисте: $preview"
                }
            } else if (selectedPreviewProviderLabel != null && matchesImportPlaylistKeys(providersAlreadyInPlaylist, providerSelectionLabels) || providersAlreadyInPlaylist.state == "already_in_playlist") {
                "Уже есть в целевом плейлисте"
            } else {
                "Уже есть в вашей медиатеке"
            }
        } else if (orderedVariants.any { it.provider.trim().lowercase() != "yandex" && isImportableVariant(it) }) {
            null
        } else {
            item.reason?.let { formatImportPreviewDisplayReason(it) }?.takeIf { !it.isBlank() }
        }
    }
    val chipVariants = remember(orderedVariants) {
        // If any Tidal, Deezer or SoundCloud variant is importable, the Yandex and YouTube chips
        // are hidden. The remaining chips are sorted by rank, chips for unknown providers are
        // dropped, and at most four are kept.
        val highPriority = setOf("tidal", "deezer", "soundcloud")
        val lowPriority = setOf("yandex", "youtube", "youtubemusic", "ytmusic")
        val hasHighPriority = orderedVariants.any { highPriority.contains(it.provider.trim().lowercase()) && isImportableVariant(it) }
        val displayOrderedVariants = orderedVariants.filterNot { hasHighPriority && lowPriority.contains(it.provider.trim().lowercase()) }
        displayOrderedVariants.sortedWith(compareBy { providerRank(it.provider) }).filter { providerKeyOrNull(it.provider) != null }.take(4)
    }
    val previewTitle = previewLead?.title?.takeIf { it.isNotBlank() } ?: item.sourceTitle
    val previewArtist = resolveImportPreviewDisplayArtist(item.sourceArtistName, previewLead?.artistName)
    val colors = LocalColorScheme.current
    val isDarkTheme = ColorMath.luminance(colors.surface) < 0.5f
    // The accent provider comes from the lead variant first, then the artwork variant, then the
    // item's selected provider, then its source provider.
    val previewProvider = previewLead?.provider
        ?: if (previewArtworkUrl != null) previewArtworkUrl.provider else item.selectedProvider ?: item.sourceProvider
    val providerAccent = providerColor(previewProvider).value.toLong()
    // A row counts as main only when it is both allowed and importable. Main rows get
    // provider-coloured outlines and stronger tints in the style table.
    val isMain = allowPlayableSearchWithoutSourceArtist && canImport
    // Styles 0 to 9 vary the shape, the tint and ten numeric settings, and any other value gets
    // the plain default. Outlines use alpha 0.56 on dark surfaces and 0.34 on light ones, tinted
    // with the provider accent only for main rows.
    val sketchStyle = remember(isMain, isDarkTheme, providerAccent, artworkVariant, colors) {
        val sketchBackground = if (isDarkTheme) Color2.withAlpha(0.88f, colors.surfaceVariant) else Color2.withAlpha(0.86f, colors.surface)
        val sketchOutline = if (isMain) Color2.withAlpha(if (isDarkTheme) 0.56f else 0.34f, providerAccent) else Color2.withAlpha(if (isDarkTheme) 0.56f else 0.34f, colors.outline)
        when (artworkVariant) {
            0 -> PlaylistImportText(Dp2.rounded(16f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            1 -> PlaylistImportText(Dp2.rounded(18f), Color2.withAlpha(if (isMain) 0.13f else 0.08f, providerAccent), Color2.withAlpha(if (isMain) 0.44f else 0.22f, providerAccent), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            2 -> PlaylistImportText(Dp2.rounded(16f), sketchBackground, sketchOutline, if (isMain) 0.9f else 0.42f, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            3 -> PlaylistImportText(Dp2.rounded(999f), Color2.withAlpha(0.56f, colors.surfaceVariant), Color2.withAlpha(if (isMain) 0.42f else 0.2f, providerAccent), 0.0f, 0.0f, 50.0f, 16.0f, 12.0f, 9.0f, 9.0f, 0.0f, 0.0f, 13.0f)
            4 -> PlaylistImportText(Dp2.rounded(20f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.36f else 0.6f, 14.0f, 0.0f)
            5 -> PlaylistImportText(Dp2.roundedCorners(12f, 22f, 12f, 22f), Color2.withAlpha(if (isMain) 0.1f else 0.05f, providerAccent), Color2.withAlpha(if (isMain) 0.4f else 0.18f, providerAccent), 0.0f, 0.0f, 56.0f, 18.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            6 -> PlaylistImportText(Dp2.rounded(14f), Color2.withAlpha(0.74f, colors.surface), Color2.withAlpha(if (isMain) 0.52f else 0.26f, colors.secondary), 0.0f, 0.0f, 48.0f, 12.0f, 8.0f, 8.0f, 8.0f, 0.0f, 0.0f, 13.0f)
            7 -> PlaylistImportText(Dp2.rounded(18f), if (isDarkTheme) Color2.withAlpha(0.94f, colors.surface) else Color2.withAlpha(0.5f, colors.surfaceVariant), sketchOutline, if (isMain) 0.26f else 0.14f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.22f else 0.42f, 0.0f, 13.0f)
            8 -> PlaylistImportText(Dp2.rounded(18f), Color2.withAlpha(0.92f, colors.surface), Color2.withAlpha(if (isMain) 0.36f else 0.18f, providerAccent), 0.0f, 0.0f, 75.0f, 16.0f, 8.0f, 7.0f, 8.0f, if (isDarkTheme) 0.14f else 0.2f, 10.0f, 12.0f)
            9 -> PlaylistImportText(Dp2.roundedCorners(20f, 10f, 20f, 10f), Color2.withAlpha(if (isMain) 0.12f else 0.06f, providerAccent), Color2.withAlpha(if (isMain) 0.48f else 0.2f, providerAccent), 0.0f, 0.0f, 54.0f, 14.0f, 0.0f, 0.0f, 0.0f, if (isDarkTheme) 0.2f else 0.32f, 0.0f, 0.0f)
            else -> PlaylistImportText(Dp2.rounded(14f), sketchBackground, sketchOutline, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        }
    }
    // True when every variant comes from Yandex
    val showStatusNote = remember(orderedVariants) {
        orderedVariants.isNotEmpty() && orderedVariants.all { it.provider.trim().lowercase() == "yandex" }
    }
    // The retry control appears only in style 8.
    val showRetry = artworkVariant == 8
    val rowModifier = ModifierFactory.fillWidth(ContentSlot, 1.0f)
    // The row is clickable only when it can be imported. A click reports the opposite of
    // allowPlayableSearchWithoutSourceArtist, so the caller gets the toggled value.
    val cardModifier = AnimationFactory.clickable(rowModifier, canImport, null, null, { onSwitchProvider(!allowPlayableSearchWithoutSourceArtist) }, 0)
    val textColor = sketchStyle.shape
    // Tidal rows use the contrast colour for their border, at full strength when main and at alpha
    // 0.32 otherwise. Every other provider uses the style's border colour.
    val resolvedGlyphColor = if (previewProvider.equals("tidal", ignoreCase = true)) {
        if (isMain) Color2.contrast else Color2.withAlpha(0.32f, Color2.contrast)
    } else {
        sketchStyle.borderColor
    }
    SketchSurface(
        modifier = ModifierFactory.fillWidth(ContentSlot, 1.0f),
        shape = textColor,
        border = ColorMath.borderStroke(1.0f, resolvedGlyphColor)
    ) {
        // The row reads its look as an ArtworkStyle: the card's accent width (as the stripe and its stroke), artwork size,
        // corner and paddings (start, top, end as the gap to the text); the card sets no content frame, large title or highlight.
        ImportPreviewVariantRow(cardModifier, ArtworkStyle(sketchStyle.accentWidth, sketchStyle.accentWidth, sketchStyle.artworkPaddingStart, sketchStyle.artworkPaddingTop, sketchStyle.artworkPaddingEnd, sketchStyle.artworkSize, sketchStyle.artworkCorner, 0.0f, 0.0f, 0.0f, 0.0f, false, false), providerAccent, previewArtworkUrl, item, importing, variants, previewTitle, showRetry, importLocked, isMain, canImport, onSwitchProvider, previewArtist, chipVariants, allowPlayableSearchWithoutSourceArtist, onSearchForProvider, statusNote, previewLead, onSearchAll, showStatusNote).invoke(currentComposer, 0)
    }
}

/**
 * Status line under a preview row: the importing text, a note about a repeat in the source
 * playlist, a reason or a "not imported" warning, and a search button.
 */
@Composable
fun ImportPreviewStatus(
    item: ImportPreviewItemDto,
    importing: String?,
    variantsEmpty: Boolean,
    canImport: Boolean,
    collapsed: Boolean,
    hasPendingSwitch: ImportPreviewVariantDto?,
    onSearchAll: () -> Unit,
    showRetrySearch: Boolean
) {
    val rowAlignment = Alignments.rowAlignment
    val rawReason = item.reason?.let { formatImportPreviewDisplayReason(it) }
    val statusText = if (rawReason.isNullOrBlank()) null else rawReason
    val reasonRedundant = importPreviewReasonRedundantWithStatusMeta(importing, item.reason)
    SketchRow(
        horizontalArrangement = SpacedArrangement(4.0f, true, a9(19.toByte())),
        verticalAlignment = rowAlignment
    ) {
        // The importing text is hidden for rows in state "unavailable".
        importing?.takeUnless { item.state == "unavailable" }?.let { status ->
            SketchText(text = status, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), overflow = 2, maxLines = 2, style = LocalTextStyles.current.secondaryText)
        }
        if (variantsEmpty) {
            SketchText(text = "Повтор в исходном плейлисте", color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        }
        // Only one of these three texts shows. The reason needs to be non-redundant and non-blank,
        // and it also needs either no pending switch or a row that cannot be imported. The third
        // branch covers the case where a switch is pending and the row cannot be imported.
        if (canImport && !collapsed) {
            SketchText(text = "Трек не будет импортирован.", color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        } else if (statusText != null && statusText.isNotBlank() && hasPendingSwitch == null && !reasonRedundant) {
            SketchText(text = statusText, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        } else if (!canImport && statusText != null && statusText.isNotBlank() && !reasonRedundant) {
            SketchText(text = statusText, color = LocalColorScheme.current.onSurface, textAlign = TextAlignment(5), style = LocalTextStyles.current.secondaryText)
        }
        // The search button is hidden for repeats and for importable rows unless showRetrySearch
        // is set. With canImport true, showRetrySearch true and variantsEmpty false, it is shown.
        if (!(canImport && !showRetrySearch || variantsEmpty)) {
            SketchTextButton(onClick = onSearchAll, modifier = AlignedModifier(rowAlignment), content = StatusLambdas.buttonContent)
        }
    }
}

val Empty = CounterCache()

/**
 * Preview screen state and filtering. It builds overlap maps from the library, groups duplicates,
 * keeps a search query per preview, filters rows by mode and query, and works out the counters
 * shown in the header. Everything then goes to the inner ImportPreviewContent overload.
 */
@Composable
fun ImportPreviewContent(
    dto: ImportPreviewDto,
    playlistEntries: List<TrackEntry>,
    trackEntries: List<TrackEntry>,
    playlistName: String?,
    subtitle: String?,
    sourceLabel: String,
    variantsByTrackId: Map<String, List<ImportPreviewVariantDto>>,
    titlesByTrackId: Map<String, String>,
    skippedTrackIds: Set<String>,
    importMode: ImportPlaylistMode,
    isBusy: Boolean,
    onBack: () -> Unit,
    onRemove: (String) -> Unit,
    onPlayAll: () -> Unit,
    onShare: () -> Unit,
    onRefresh: (String) -> Unit,
    onTrackSelected: (String, String) -> Unit,
    onVariantSelected: (String, String) -> Unit,
    onSearchChanged: (String) -> Unit,
) {
    val existingById = remember(playlistEntries) {
        // Maps each entry's id to its playlist id. If an id appears in several entries, the last
        // one wins.
        playlistEntries.associate { it.id to it.playlistId }
    }
    // Maps every overlap key to the set of playlist ids holding a track with that key. Only tracks
    // whose id appears in playlistEntries are counted.
    val overlapKeyMap = remember(trackEntries, existingById) {
        val map = mutableMapOf<String, MutableSet<String>>()
        for (t in trackEntries) {
            val plId = existingById[t.id] ?: continue
            val artist = importPreviewArtistNameFromSubtitle(t.artist)
            val keys = buildImportPlaylistOverlapKeys(t.id, t.isrc, artist, t.title)
            for (k in keys) map.getOrPut(k) { mutableSetOf() }.add(plId)
        }
        map.mapValues { (_, v) -> v.toHashSet() }
    }
    val existingKeys = remember(trackEntries, playlistName) {
        // The target is matched against TrackEntry.playlistId, so playlistName must carry the same
        // id those entries use.
        importPlaylistOverlapKeys(playlistName, trackEntries)
    }
    val items = remember(dto.items) { dto.items }
    val groups = remember(dto.items) { groupDuplicates(dto.items) }
    // A group of three copies counts 2 duplicates, because the first copy is not a duplicate.
    val duplicateCount = remember(groups) { groups.idsByKey.values.sumOf { max(it.size - 1, 0) } }
    val duplicateIds = remember(groups) { collectAllIds(groups) }
    // Unlike duplicateIds, this holds every id in any group, the first copy included. It drives
    // the Duplicates mode.
    val groupedTrackIds = remember(groups) {
        groups.idsByKey.values.flatMap { it }.toSet()
    }
    val provider = dto.provider
    val sourceTitle = dto.sourceTitle
    // The provider plus the source title keys the query and visibleTracks state, so opening a
    // different source starts with an empty query.
    val title = "${provider}:${sourceTitle.orEmpty()}"
    val searchQueryState = remember(title) { wm4.of("") }
    var searchQuery by searchQueryState
    val visibleTracksState = remember(title) { wm4.of(emptyList<ImportPreviewItemDto>()) }
    var visibleTracks by visibleTracksState
    // Runs once for each title. A blank sourceLabel clears the visible-track list.
    LaunchedEffect(title) {
        if (sourceLabel.isBlank()) visibleTracks = emptyList()
    }
    // Runs on first composition and again whenever the playlist name or mode changes. With no
    // target playlist, "Уже в плейлисте" goes back to All (by name, as the selection scope keeps it).
    LaunchedEffect(playlistName, importMode) {
        if (importMode == ImportPlaylistMode.TracksAlreadyInPlaylist && playlistName == null) onRemove(ImportPlaylistMode.All.name)
    }
    val allItems = remember(
        items, importMode, searchQuery, duplicateIds, groupedTrackIds,
        playlistName, existingKeys, overlapKeyMap, variantsByTrackId,
    ) {
        items.filter { item ->
            val variants = variantsByTrackId[item.sourceTrackId].orEmpty()
            // In All mode every row passes, and only the search query below filters.
            val visible = if (importMode == ImportPlaylistMode.All) {
                true
            } else {
                val duplicate = item.sourceTrackId in duplicateIds
                val hasVariant = uniqueVariants(item, variants).any { isImportableVariant(it) }
                val targetPlayed = isAlreadyInImportTargetPlaylist(item, playlistName, existingKeys, variants)
                val dupOrMatch = isDuplicateOrMatch(item, playlistName, existingKeys, overlapKeyMap, variants)
                val forceDup = isDuplicateFor(item, duplicateIds, overlapKeyMap, variants)
                uniqueVariants(item, variants)
                when (importMode) {
                    ImportPlaylistMode.All -> true
                    // Ok rows have an importable variant, are not already in the target and are
                    // not a duplicate within the preview.
                    ImportPlaylistMode.Ok -> hasVariant && !targetPlayed && !duplicate
                    ImportPlaylistMode.TracksAlreadyInPlaylist -> targetPlayed
                    ImportPlaylistMode.DuplicatesOrTracksAlreadyInPlaylist -> dupOrMatch
                    ImportPlaylistMode.DuplicatesFor -> forceDup
                    ImportPlaylistMode.Duplicates -> item.sourceTrackId in groupedTrackIds
                    // YouTube rows are those in state "youtube_fallback", or those with an
                    // importable YouTube variant and no real match. The Yandex mode below applies
                    // the same rule to Yandex.
                    ImportPlaylistMode.YoutubeTracks -> item.state == "youtube_fallback" ||
                        (uniqueVariants(item, variants).filter { isImportableVariant(it) }.any {
                            when (it.provider.trim().lowercase(Locale.ROOT)) {
                                "youtube", "youtubemusic", "ytmusic" -> true
                                else -> false
                            }
                        } && !isMatchResolved(item, variants))
                    ImportPlaylistMode.YandexTracksOrUnmatch -> item.state == "yandex_fallback" ||
                        (uniqueVariants(item, variants).filter { isImportableVariant(it) }.any {
                            it.provider.equals("yandex", ignoreCase = true)
                        } && !isMatchResolved(item, variants))
                }
            }
            // The search query applies in every mode and checks the row's caller variants as well
            // as its own fields.
            visible && matchesImportPreviewSearchQuery(
                item,
                searchQuery,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )
        }
    }
    val hasQuery = searchQuery.isNotBlank()
    // Counts rows that will really import something: rows not duplicated, not skipped, and with a
    // playable pick. titlesByTrackId is read as each row's preferred track id.
    val resolvedCount = remember(dto.items, variantsByTrackId, titlesByTrackId, skippedTrackIds, duplicateIds) {
        dto.items.count { item ->
            item.sourceTrackId !in duplicateIds && item.sourceTrackId !in skippedTrackIds &&
                preferredPlayableTrackId(
                    item,
                    titlesByTrackId[item.sourceTrackId],
                    variantsByTrackId[item.sourceTrackId].orEmpty(),
                ) != null
        }
    }
    val selectableCount = remember(dto.items, variantsByTrackId, duplicateIds) {
        dto.items.count { item ->
            item.sourceTrackId !in duplicateIds &&
                hasImportableVariant(item, variantsByTrackId[item.sourceTrackId].orEmpty())
        }
    }
    val selectableIds = remember(dto.items, variantsByTrackId, duplicateIds) {
        dto.items.filter { item ->
            item.sourceTrackId !in duplicateIds &&
                hasImportableVariant(item, variantsByTrackId[item.sourceTrackId].orEmpty())
        }.map { it.sourceTrackId }.toSet()
    }
    // Needs at least one selectable row, so an empty or fully unmatched preview never counts as
    // resolved.
    val allSelectableResolved = selectableCount > 0 && resolvedCount >= selectableCount
    // Rows matched to no track (a manual pick gives one).
    val unmatchedCount = remember(dto.items, variantsByTrackId) {
        dto.items.count { item ->
            uniqueVariants(item, variantsByTrackId[item.sourceTrackId].orEmpty()).isEmpty()
        }
    }
    // Passing no variants gives the unmatched count from the items alone, before any pick.
    val baseUnmatchedCount = remember(dto.items) {
        dto.items.count { uniqueVariants(it, emptyList()).isEmpty() }
    }
    val alreadyInPlaylistCount = remember(dto.items, playlistName, existingKeys, variantsByTrackId) {
        dto.items.count { item ->
            isAlreadyInImportTargetPlaylist(
                item,
                playlistName,
                existingKeys,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )
        }
    }
    // Rows held by a playlist other than the target.
    val otherPlaylistCount = remember(dto.items, playlistName, overlapKeyMap, variantsByTrackId) {
        dto.items.count { item ->
            isDuplicateFor(
                item,
                emptySet(),
                overlapKeyMap.mapValues { it.value - setOfNotNull(playlistName) },
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )
        }
    }
    // Rows matched by hand in this preview (a manual pick keeps its search's results under the row).
    val manualPickCount = remember(dto.items, variantsByTrackId) {
        dto.items.count { item -> !variantsByTrackId[item.sourceTrackId].isNullOrEmpty() }
    }
    // Without a query, only the first 100 rows go in the main list and the rest go to
    // fallbackItems. With 250 rows that gives 100 and 150. A query shows every match in the main
    // list.
    val filteredItems = remember(allItems, hasQuery) {
        if (hasQuery) allItems else allItems.take(100)
    }
    val fallbackItems = remember(allItems, hasQuery) {
        if (hasQuery) emptyList() else allItems.drop(100)
    }
    // Prefetches the trimmed, non-blank artwork of the rows shown in the main list, using the same
    // variant choice as the cards.
    val visibleArtworkUrls = remember(allItems, titlesByTrackId, variantsByTrackId, hasQuery) {
        (if (hasQuery) allItems else allItems.take(100)).mapNotNull { item ->
            val title = titlesByTrackId[item.sourceTrackId]
            selectedVariant(
                item,
                title,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )?.artworkUrl?.trim()?.takeIf { !it.isBlank() }
        }
    }
    PrefetchImages(visibleArtworkUrls)
    PanelCard(
        shape = RoundedCornerShape(18.dp),
        contentPadding = PaddingValues(12.dp),
    ) {
        // The inner overload is invoked with PanelCard's content scope as its receiver and the
        // current composer.
        ImportPreviewContent(
            dto,
            selectableCount,
            allItems,
            hasQuery,
            filteredItems,
            fallbackItems,
            onBack,
            isBusy,
            resolvedCount,
            playlistName,
            alreadyInPlaylistCount,
            subtitle,
            otherPlaylistCount,
            unmatchedCount,
            duplicateCount,
            sourceLabel,
            manualPickCount,
            baseUnmatchedCount,
            visibleTracksState,
            allSelectableResolved,
            onShare,
            onPlayAll,
            importMode,
            onRemove,
            searchQueryState,
            onRefresh,
            titlesByTrackId,
            variantsByTrackId,
            duplicateIds,
            overlapKeyMap,
            existingKeys,
            skippedTrackIds,
            onTrackSelected,
            onVariantSelected,
            onSearchChanged,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Overlap keys of a preview row: with no variants, the source track's own ISRC and title/artist
 * keys; otherwise the keys of its variants (as uniqueVariants orders them).
 */
private fun overlapKeys(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Set<String> =
    if (variants.isEmpty()) {
        listOfNotNull(importPreviewIsrcKey(item.sourceIsrc), importPreviewTitleArtistKey(item.sourceArtistName, item.sourceTitle)).toSet()
    } else {
        uniqueVariants(item, variants).flatMap { variantKeys(it) }.toSet()
    }

private fun variantKeys(variant: ImportPreviewVariantDto): Set<String> =
    buildImportPlaylistOverlapKeys(variant.trackId, variant.isrc, variant.artistName, variant.title)

/**
 * A repeat: the row is a later copy within the preview (duplicateIds), or one of its keys is held
 * by a playlist already (overlapKeyMap). Empty variants judge the row by its source track alone.
 */
fun isDuplicateFor(
    item: ImportPreviewItemDto,
    duplicateIds: Set<String>,
    overlapKeyMap: Map<String, Set<String>>,
    variants: List<ImportPreviewVariantDto>,
): Boolean {
    if (item.sourceTrackId in duplicateIds) return true
    // A key whose playlist set is empty does not count. otherPlaylistCount relies on this after
    // removing the target's id.
    return overlapKeys(item, variants).any { !overlapKeyMap[it].isNullOrEmpty() }
}

/** Already in the target playlist, or held by some playlist under one of its keys. */
fun isDuplicateOrMatch(
    item: ImportPreviewItemDto,
    targetPlaylistId: String?,
    existingKeys: Set<String>,
    overlapKeyMap: Map<String, Set<String>>,
    variants: List<ImportPreviewVariantDto>,
): Boolean =
    isAlreadyInImportTargetPlaylist(item, targetPlaylistId, existingKeys, variants) ||
        isDuplicateFor(item, emptySet(), overlapKeyMap, variants)

/**
 * True when the row resolves to a real match (a variant found as it is, or already in the
 * library), not only to a Yandex or YouTube fallback.
 */
fun isMatchResolved(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Boolean =
    uniqueVariants(item, variants).any { it.state == "addable" || it.state == "existing_library" }

/** Ids of the playlists that hold a track under one of the variant's keys (the overlap map's sets), each once, in order. */
fun matchingPlaylists(playlistsByKey: Map<String, Collection<String>>, variant: ImportPreviewVariantDto): List<String> =
    variantKeys(variant).flatMap { playlistsByKey[it].orEmpty() }.distinct()

/** A chip's provider key (trimmed, lowercased), or null for a provider outside the known seven. */
fun providerKeyOrNull(provider: String?): String? =
    normalizeProviderKey(provider).takeIf { providerRank(it) < 7 }

/** The active job's line under "Импорт": what kind of source it imports. */
fun humanizeImportType(sourceKind: String): String = when (sourceKind.trim().lowercase()) {
    "playlist" -> "Импорт плейлиста"
    else -> sourceKind
}

// Worked out from ItemListLambda, its restart lambda, and its parameter names: the title, then (while
// expanded) each item as a row that hands the query and the item to onItemClick.
fun ImportPreviewSection(items: List<*>, query: String, expanded: Boolean, title: String, onItemClick: Function2<Any?, Any?, Any?>, modifier: vi4?, composer: xm2, changed: Int) {
    val c = composer.startRestartGroup(0x2b6d1c47)
    emitNode(c, "Column", modifier, null) {
        androidx.compose.ui.node.emitLeaf(c, "Text", null, title)
        c.startReplaceGroup(0x2b6d1c48)
        // Rows are emitted only while expanded. Each row's text is the item's toString(), so a
        // null item reads "null".
        if (expanded) for (item in items) androidx.compose.ui.node.emitLeaf(c, "Text", Modifier.clickable { onItemClick.invoke(query, item) }, item.toString())
        c.endReplaceGroup()
    }
    c.endRestartGroup()?.block = ItemListLambda(items, query, expanded, title, onItemClick, modifier, changed, 0)
}
