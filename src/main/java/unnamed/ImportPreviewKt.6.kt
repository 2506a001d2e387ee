package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.math.max
import music.aoi.shared.api.ImportPreviewDto
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.content.buildImportPlaylistOverlapKeys
import music.aoi.shared.content.importPreviewArtistNameFromSubtitle
import music.aoi.shared.content.isAlreadyInImportTargetPlaylist
import music.aoi.shared.content.matchesImportPreviewSearchQuery

val Empty = CounterCache()

@Composable
fun ImportPreviewContent(
    dto: ImportPreviewDto,
    playlistEntries: List<PlaylistEntry>,
    trackEntries: List<TrackEntry>,
    playlistName: String,
    subtitle: String,
    sourceLabel: String,
    titlesByTrackId: Map<String, String>,
    variantsByTrackId: Map<String, List<ImportPreviewVariantDto>>,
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
    // If a track id appears in several playlist entries, associate keeps the last entry's playlist
    // id.
    val existingById = remember(playlistEntries) {
        playlistEntries.associate { it.trackId to it.playlistId }
    }
    // Maps each overlap key to the ids of playlists that already hold a track with that key.
    // Tracks with no playlist entry are skipped.
    val overlapKeyMap = remember(trackEntries, existingById) {
        val map = mutableMapOf<String, MutableSet<String>>()
        for (t in trackEntries) {
            val plId = existingById[t.trackId] ?: continue
            val artist = importPreviewArtistNameFromSubtitle(t.subtitle)
            val keys = buildImportPlaylistOverlapKeys(t.title, t.album, artist, t.duration)
            for (k in keys) map.getOrPut(k) { mutableSetOf() }.add(plId)
        }
        // Freezes the mutable builder sets so the remembered map is not changed in place later.
        map.mapValues { (_, v) -> v.toHashSet() }
    }
    val existingKeys = remember(trackEntries, playlistName) {
        buildExistingKeys(playlistName, trackEntries)
    }
    val items = remember(dto.items) { dto.items }
    val groups = remember(dto.items) { groupDuplicates(dto.items) }
    // Each group of n items counts its n - 1 extra copies, so groups of 3 and 1 give 2. max keeps
    // an empty group from subtracting.
    val duplicateCount = remember(groups) { groups.idsByKey.values.sumOf { max(it.size - 1, 0) } }
    val duplicateIds = remember(groups) { collectAllIds(groups) }
    val groupedTrackIds = remember(groups) {
        groups.idsByKey.values.flatMap { it }.toSet()
    }
    val provider = dto.provider
    val sourceTitle = dto.sourceTitle
    // A null sourceTitle becomes an empty string, so "provider:" is still a stable key for the
    // state below.
    val title = "${provider}:${sourceTitle.orEmpty()}"
    // Keyed on title, so switching to another provider or source title resets the search text and
    // the visible tracks.
    var searchQuery by remember(title) { mutableStateOf("") }
    var visibleTracks by remember(title) { mutableStateOf(emptyList<ImportPreviewItemDto>()) }
    // Keyed on title only, so a later change of sourceLabel alone does not rerun it. The list is
    // cleared only when the source label is blank at the moment the source changes.
    LaunchedEffect(title) {
        if (sourceLabel.isBlank()) visibleTracks = emptyList()
    }
    // Runs on first composition and again whenever the playlist name or mode changes. Every mode
    // other than All calls onRemove for the current playlist name.
    LaunchedEffect(playlistName, importMode) {
        if (importMode != ImportPlaylistMode.All) onRemove(playlistName)
    }
    val allItems = remember(
        items, importMode, searchQuery, duplicateIds, groupedTrackIds,
        playlistName, existingKeys, overlapKeyMap, variantsByTrackId,
    ) {
        items.filter { item ->
            val variants = variantsByTrackId[item.sourceTrackId].orEmpty()
            // All mode shows every item without running the per-mode checks.
            val visible = if (importMode == ImportPlaylistMode.All) {
                true
            } else {
                val duplicate = item.sourceTrackId in duplicateIds
                val hasVariant = variantsFor(item, variants).any { isMatchedVariant(it) }
                val targetPlayed = isAlreadyInImportTargetPlaylist(item, playlistName, existingKeys, variants)
                val dupOrMatch = isDuplicateOrMatch(item, playlistName, existingKeys, overlapKeyMap, variants)
                val forceDup = isDuplicateFor(item, duplicateIds, overlapKeyMap, variants)
                variantsFor(item, variants)
                when (importMode) {
                    ImportPlaylistMode.All -> true
                    ImportPlaylistMode.Ok -> hasVariant && !targetPlayed && !duplicate
                    ImportPlaylistMode.TracksAlreadyInPlaylist -> targetPlayed
                    ImportPlaylistMode.DuplicatesOrTracksAlreadyInPlaylist -> dupOrMatch
                    ImportPlaylistMode.DuplicatesFor -> forceDup
                    ImportPlaylistMode.Duplicates -> item.sourceTrackId in groupedTrackIds
                    ImportPlaylistMode.YoutubeTracks -> item.state == "youtube_fallback" ||
                        (variantsFor(item, variants).filter { isMatchedVariant(it) }.any {
                            // Trimming and lowercasing with Locale.ROOT lets " YouTube " match
                            // regardless of the device locale.
                            when (it.provider.trim().lowercase(Locale.ROOT)) {
                                "youtube", "youtubemusic", "ytmusic" -> true
                                else -> false
                            }
                        } && !isMatchResolved(item, variants))
                    ImportPlaylistMode.YandexTracksOrUnmatch -> item.state == "yandex_fallback" ||
                        (variantsFor(item, variants).filter { isMatchedVariant(it) }.any {
                            it.provider.equals("yandex", ignoreCase = true)
                        } && !isMatchResolved(item, variants))
                }
            }
            // The search query narrows the mode filter and is checked against every variant of the
            // item.
            visible && matchesImportPreviewSearchQuery(
                item,
                searchQuery,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )
        }
    }
    val hasQuery = searchQuery.isNotBlank()
    // Duplicates and skipped tracks are left out even when they resolve to a track id.
    val resolvedCount = remember(dto.items, variantsByTrackId, titlesByTrackId, skippedTrackIds, duplicateIds) {
        dto.items.count { item ->
            item.sourceTrackId !in duplicateIds && item.sourceTrackId !in skippedTrackIds &&
                resolveImportTrackId(
                    item,
                    titlesByTrackId[item.sourceTrackId],
                    variantsByTrackId[item.sourceTrackId].orEmpty(),
                ) != null
        }
    }
    val selectableCount = remember(dto.items, variantsByTrackId, duplicateIds) {
        dto.items.count { item ->
            item.sourceTrackId !in duplicateIds &&
                isSelectable(item, variantsByTrackId[item.sourceTrackId].orEmpty())
        }
    }
    val selectableIds = remember(dto.items, variantsByTrackId, duplicateIds) {
        dto.items.filter { item ->
            item.sourceTrackId !in duplicateIds &&
                isSelectable(item, variantsByTrackId[item.sourceTrackId].orEmpty())
        }.map { it.sourceTrackId }.toSet()
    }
    // False when nothing is selectable, so an empty preview never reports itself as fully
    // resolved.
    val allSelectableResolved = selectableCount > 0 && resolvedCount >= selectableCount
    val duplicateForCount = remember(dto.items, variantsByTrackId, duplicateIds, overlapKeyMap) {
        dto.items.count { item ->
            isDuplicateFor(item, duplicateIds, overlapKeyMap, variantsByTrackId[item.sourceTrackId].orEmpty())
        }
    }
    // Passing no variants gives the duplicate count from the items alone, before any variant
    // choice.
    val baseDuplicateCount = remember(dto.items, duplicateIds, overlapKeyMap) {
        dto.items.count { isDuplicateFor(it, duplicateIds, overlapKeyMap, emptyList()) }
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
    val duplicateOrMatchCount = remember(dto.items, playlistName, existingKeys, overlapKeyMap, variantsByTrackId) {
        dto.items.count { item ->
            isDuplicateOrMatch(
                item,
                playlistName,
                existingKeys,
                overlapKeyMap,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )
        }
    }
    // Items that count as duplicates on their own but not once their variants are considered
    val newDuplicateCount = remember(dto.items, variantsByTrackId, duplicateIds, overlapKeyMap) {
        dto.items.count { item ->
            isDuplicateFor(item, duplicateIds, overlapKeyMap, emptyList()) &&
                !isDuplicateFor(item, duplicateIds, overlapKeyMap, variantsByTrackId[item.sourceTrackId].orEmpty())
        }
    }
    // Without a query only the first 100 items are listed and the rest go to fallbackItems. For
    // example, 250 items split into 100 and 150. With a query every match is listed and the
    // fallback is empty.
    val filteredItems = remember(allItems, hasQuery) {
        if (hasQuery) allItems else allItems.take(100)
    }
    val fallbackItems = remember(allItems, hasQuery) {
        if (hasQuery) emptyList() else allItems.drop(100)
    }
    // Covers the same items as filteredItems. Items without a best variant, or whose artwork URL
    // is blank after trimming, are dropped.
    val visibleArtworkUrls = remember(allItems, titlesByTrackId, variantsByTrackId, hasQuery) {
        (if (hasQuery) allItems else allItems.take(100)).mapNotNull { item ->
            val title = titlesByTrackId[item.sourceTrackId]
            findBestVariant(
                item,
                title,
                variantsByTrackId[item.sourceTrackId].orEmpty(),
            )?.artworkUrl?.trim()?.takeIf { !it.isBlank() }
        }
    }
    PrefetchImages(visibleArtworkUrls)
    ContentCard(
        shape = RoundedCornerShape(18.dp),
        contentPadding = PaddingValues(12.dp),
    ) {
        ImportPreviewCardContent(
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
            duplicateOrMatchCount,
            duplicateForCount,
            duplicateCount,
            sourceLabel,
            newDuplicateCount,
            baseDuplicateCount,
            visibleTracks,
            { visibleTracks = it },
            allSelectableResolved,
            onShare,
            onPlayAll,
            importMode,
            onRemove,
            searchQuery,
            { searchQuery = it },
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
        )
    }
}
