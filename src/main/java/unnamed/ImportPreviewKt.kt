package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DeleteSweep
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.content.buildImportPlaylistOverlapKeys
import music.aoi.shared.content.importPreviewArtistNameFromSubtitle
import music.aoi.shared.content.importPreviewIsrcKey
import music.aoi.shared.content.importPreviewTitleArtistKey
import music.aoi.shared.content.matchesImportPlaylistKeys

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var Empty: CounterCache

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var knownProviders: List<String>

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
    val pendingCount = remember(jobs) {
        jobs.count { it.status == "queued" || it.status == "running" }
    }
    // This is the first queued or running job in list order, and it is recomputed only when `jobs`
    // changes.
    val activeJob = remember(jobs) {
        jobs.firstOrNull { it.status == "queued" || it.status == "running" }
    }
    val colors = MaterialTheme.colorScheme
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val cardScale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = tween(100),
        label = "importCardScale"
    )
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
                    text = activeJob?.type?.let(::humanizeImportType) ?: "Нет активных задач",
                    style = MaterialTheme.typography.bodySmall,
                    color = colors.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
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

fun importPlaylistOverlapKeys(playlistId: String?, playlistTracks: List<TrackEntry>): Set<String> {
    // With no target playlist, there is nothing to overlap with.
    if (playlistId == null) return emptySet()
    return playlistTracks
        .asSequence()
        .filter { it.playlistId == playlistId }
        .flatMap { track ->
            buildImportPlaylistOverlapKeys(
                track.title,
                track.artist,
                importPreviewArtistNameFromSubtitle(track.subtitle),
                track.album
            )
        }
        .toSet()
}

/**
 * Items that resolve to no track id are skipped and do not count toward `limit`. A `limit` of zero
 * or less yields an empty map, and null means no cap.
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
        // An explicit selection for this source track is tried first. pickBestTrackId is only the
        // fallback, and the item is dropped if both return null.
        val trackId = findTrackIdForItem(item, selectedBySourceTrackId[item.sourceTrackId], variants)
            ?: pickBestTrackId(item, emptyList(), userLogin, variants)
            ?: return@forEach
        picks[item.sourceTrackId] = trackId
        picked++
    }
    return picks
}

fun statusMessage(sourceType: ImportSourceType, playlistTitle: String?): String = when (sourceType) {
    // Titles are trimmed, and a blank title falls back to the generic wording.
    ImportSourceType.Apple -> if (!playlistTitle.isNullOrBlank()) {
        "Импорт поставлен в очередь. Плейлист «${ playlistTitle.trim()}» появится после завершения."
    } else {
        "Импорт поставлен в очередь. Плейлист появится после завершения."
    }

    // The Spotify message ignores the playlist title.
    ImportSourceType.Spotify -> "Импорт поставлен в очередь. Треки появятся в Избранном после завершения."
    ImportSourceType.Yandex -> if (!playlistTitle.isNullOrBlank()) {
        "Импорт поставлен в очередь. Треки будут добавлены в «${playlistTitle.trim()}» после завершения."
    } else {
        "Импорт поставлен в очередь. Треки будут добавлены в выбранный плейлист после завершения."
    }
}

fun freeLimitMessage(message: String): String {
    val normalized = message.trim()
    // A blank message is returned untouched, not trimmed.
    if (normalized.isBlank()) return message
    if (
        normalized.contains("тарифе FREE", ignoreCase = true) &&
        normalized.contains("Plus", ignoreCase = true)
    ) {
        // Example: "...импортировали 30 / 50 ... осталось 20" becomes "FREE: доступно 20 из 50
        // треков (30/50 использовано)...". The message is rewritten only when it mentions both
        // "тарифе FREE" and "Plus".
        val importedMatch = Regex(
            "импортировали\\s*(\\d+)\\s*/\\s*(\\d+).*осталось\\s*(\\d+)",
            RegexOption.IGNORE_CASE
        ).find(normalized)
        if (importedMatch != null) {
            val imported = importedMatch.groupValues[1]
            val limit = importedMatch.groupValues[2]
            return "FREE: доступно ${importedMatch.groupValues[3]} из $limit треков ($imported/$limit использовано). Для полного импорта нужен Plus или Pro."
        }
        val limitMatch = Regex("максимум\\s*(\\d+)\\s*трек", RegexOption.IGNORE_CASE)
            .find(normalized)
        // When neither count pattern matches, the generic limit text below is returned.
        val quickLimit = limitMatch?.groupValues?.getOrNull(1)
        if (quickLimit != null) {
            return "FREE: лимит $quickLimit треков на аккаунт. Для полного импорта нужен Plus или Pro."
        }
        return "FREE: достигнут лимит треков на аккаунт. Для полного импорта нужен Plus или Pro."
    }
    return message
}

/**
 * Variants passed in take precedence. Blank track ids are dropped, and for a repeated id the first
 * one is kept. The item's own variants are added only when their id is not already present, and
 * their Yandex entries are skipped. If no passed variant survives, the item's variants are used
 * unfiltered, Yandex and blank ids included. The final sort is stable, so variants of equal rank
 * keep this order.
 */
fun uniqueVariants(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): List<ImportPreviewVariantDto> {
    val validVariants = variants.filter { it.trackId.isNotBlank() }
    val uniqueById = validVariants.distinctBy { it.trackId }
    val uniqueIds = uniqueById.map { it.trackId }.toSet()
    val filteredDtoVariants = if (uniqueById.isEmpty()) {
        item.variants
    } else {
        item.variants.filterNot { it.trackId in uniqueIds || it.provider.equals("yandex", ignoreCase = true) }
    }
    return (uniqueById + filteredDtoVariants).sortedBy { providerRank(it.provider) }
}

fun formatDuration(seconds: Int): String {
    // Negative input shows as "0:00". Minutes are not split into hours, so 125 gives "2:05" and
    // 3725 gives "62:05".
    val total = seconds.coerceAtLeast(0)
    return "${total / 60}:${(total % 60).toString().padStart(2, '0')}"
}

fun hasImportableKnownProvider(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Boolean =
    uniqueVariants(item, variants).any { variant ->
        val provider = variant.provider.trim().lowercase()
        // The provider is trimmed and lowercased before lookup, so `knownProviders` entries must
        // be lowercase to match.
        provider in knownProviders && isImportableVariant(variant)
    }

fun hasUnresolvedVariant(
    item: ImportPreviewItemDto,
    importPlaylistId: String?,
    existingImportTrackIds: Set<String>,
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variants: List<ImportPreviewVariantDto>
): Boolean = uniqueVariants(item, variants).any { variant ->
    val hasLibraryMatch = variant.state == "existing_library" || findLibraryMatches(libraryMatches, variant).isNotEmpty()
    // Without a target playlist, any library match counts. With one, the variant must also not
    // already be in that playlist, either by state or by overlap keys.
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

fun hasImportableVariant(item: ImportPreviewItemDto, variants: List<ImportPreviewVariantDto>): Boolean =
    uniqueVariants(item, variants).any(::isImportableVariant)

fun findLibraryMatches(
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variant: ImportPreviewVariantDto
): List<ImportPreviewVariantDto> {
    // Keys are tried in a fixed order: track id, then ISRC key, then title/artist key. The first
    // non-empty list wins, and an empty list under a key counts as no match.
    libraryMatches[variant.trackId].takeIf { !it.isNullOrEmpty() }?.let { return it }
    variant.isrc.importPreviewIsrcKey()?.let { isrc ->
        libraryMatches[isrc].takeIf { !it.isNullOrEmpty() }?.let { return it }
    }
    variant.artistName.importPreviewTitleArtistKey(variant.title)?.let { key ->
        libraryMatches[key].takeIf { !it.isNullOrEmpty() }?.let { return it }
    }
    return emptyList()
}

fun normalizeProviderName(raw: String): String {
    val provider = parseProvider(raw)
    if (provider != null) {
        return provider.label
    }
    // Unknown providers only get their first letter uppercased, so "foo" becomes "Foo".
    return raw.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}

fun providerRank(raw: String?): Int {
    // Matching ignores case and surrounding spaces. Null and unknown providers share the last
    // rank, 7.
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

@Composable
fun providerColor(raw: String): Color {
    val colors = MaterialTheme.colorScheme
    val provider = parseProvider(raw)
    return provider?.color ?: colors.primary
}

fun isImportableVariant(variant: ImportPreviewVariantDto): Boolean =
    variant.state == "addable" ||
        variant.state == "existing_library" ||
        variant.state == "yandex_fallback" ||
        variant.state == "youtube_fallback"

fun hasNothingToImport(
    item: ImportPreviewItemDto,
    existingImportTrackIds: Set<String>,
    libraryMatches: Map<String, List<ImportPreviewVariantDto>>,
    variants: List<ImportPreviewVariantDto>
): Boolean {
    // True only when the track is not already imported, no variant can be imported, and no variant
    // is already in the playlist or matched in the library.
    return item.sourceTrackId !in existingImportTrackIds &&
        uniqueVariants(item, variants).none(::isImportableVariant) &&
        uniqueVariants(item, variants).none { variant ->
            variant.state == "already_in_playlist" || findLibraryMatches(libraryMatches, variant).isNotEmpty()
        }
}
