package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import music.aoi.shared.api.SearchItem
import java.util.Locale

val variantKeywords = listOf(
    "slowed",
    "sped up",
    "speed up",
    "nightcore",
    "reverb",
    "8d",
    "karaoke",
    "remix",
    "cover",
    "кавер"
)

@Composable
fun SearchFilterSegment(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    val colorScheme = MaterialTheme.colorScheme
    // All three colours use the same 180 ms tween, so background, text and border change together.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) colorScheme.primary.copy(alpha = 0.2f) else Color.Transparent,
        animationSpec = tween(180),
        label = "search-filter-segment-bg"
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) colorScheme.primary else colorScheme.onSurface.copy(alpha = 0.76f),
        animationSpec = tween(180),
        label = "search-filter-segment-text"
    )
    val borderColor by animateColorAsState(
        targetValue = if (selected) colorScheme.primary.copy(alpha = 0.42f) else Color.Transparent,
        animationSpec = tween(180),
        label = "search-filter-segment-border"
    )

    Box(
        modifier = modifier
            .heightIn(min = 28.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = textColor,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// Sort priority of a streaming provider; unknown providers go last.
fun providerIndex(provider: String?): Int {
    // Matching ignores case and surrounding spaces. A null provider falls into the last group.
    return when (provider?.let { it.trim().lowercase(Locale.ROOT) }) {
        "tidal" -> 0
        "deezer" -> 1
        "soundcloud" -> 2
        "yandex", "yandexmusic" -> 3
        else -> 10
    }
}

@Composable
fun EmptyResultsBlock(
    title: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A 999.dp corner radius is larger than the card's height, so the ends are fully rounded.
    SketchSurfaceCardVm(shape = RoundedCornerShape(999.dp)) {
        TextButton(onClick = onClick) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelMedium
            )
        }

        TextButton(onClick = onDismiss) {
            Text(
                text = "Закрыть",
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// Local override of a toggle value, reset whenever the key changes.
@Composable
fun rememberToggleOverride(key: String, value: Boolean): Pair<Boolean, (Boolean) -> Unit> {
    // Keyed on key only, so switching to another key drops any override while a change in value
    // alone keeps it.
    val override = remember(key) { mutableStateOf<Boolean?>(null) }
    // Once the upstream value catches up with the override, the override is cleared so later
    // upstream changes show through.
    LaunchedEffect(value, override.value) {
        if (override.value == value) override.value = null
    }
    val current = override.value ?: value
    // Choosing the upstream value stores null rather than a copy, so current then follows value
    // directly.
    val setter = remember(key, value, override) {
        { newValue: Boolean -> override.value = if (newValue == value) null else newValue }
    }
    return Pair(current, setter)
}

@Composable
fun SearchHistorySection(
    queries: List<String>,
    onSelect: (String) -> Unit,
    onRemove: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "История поиска",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each history query is shown as a chip: tapping it selects the query and the close
            // button removes it.
            items(queries) { query ->
                EmptyResultsBlock(query, { onSelect(query) }, { onRemove(query) })
            }
        }
    }
}

fun resolveSearchMatch(
    playlistId: String?,
    track: TrackInfo?,
    items: List<SearchItem>,
    playlistsByTrackId: Map<String, Set<String>>,
    playlistsByIsrc: Map<String, Set<String>>,
    index: MatchIndex
): SearchMatch {
    // A null, empty or whitespace-only playlist id means nothing can be matched, so the result is
    // not-added with no entry and no ISRC.
    val normalizedPlaylistId = playlistId?.trim().orEmpty()
    if (normalizedPlaylistId.isBlank()) {
        return SearchMatch(false, null, null)
    }
    // Insertion-ordered sets put the passed track's keys ahead of the search items' keys, so they
    // are looked up first and its ISRC comes first.
    val ids = LinkedHashSet<String>()
    val sourceIds = LinkedHashSet<String>()
    val isrcs = LinkedHashSet<String>()
    val trackKeys = LinkedHashSet<String>()
    val titleArtistKeys = LinkedHashSet<String>()
    collectMatchKeys(ids, sourceIds, isrcs, trackKeys, titleArtistKeys, track)
    for (item in items) {
        collectMatchKeys(ids, sourceIds, isrcs, trackKeys, titleArtistKeys, searchItemToTrack(item, true))
        // The ISRC in the item's metadata is added on top of whatever the converted track already
        // supplied.
        normalizeIsrc(item.metadata?.isrc)?.let { isrcs.add(it) }
        val trackKey = if (item.type == "tracks") {
            val title = normalizeMatchText(itemTitle(item))
            // Without a structured artist, take the first non-blank part of the subtitle
            val artist = itemPrimaryArtist(item).name
                ?: item.subtitle
                    ?.split("•")
                    ?.map { it.trim() }
                    ?.firstOrNull { it.isNotBlank() }
            val idKey = item.id.trim().lowercase(Locale.ROOT)
            // Blank parts are dropped, so a missing artist yields just the title. With artist "A"
            // and title "B" the key is the two normalized texts joined as "A::B". If both are
            // blank, the trimmed, lowercased item id is used instead.
            val joined = listOf(normalizeMatchText(artist), title)
                .filter { it.isNotBlank() }
                .joinToString("::")
            (if (joined.isNotBlank()) joined else idKey).takeIf { it.isNotBlank() }
        } else {
            // Only items of type "tracks" get a track key. The title-and-artist key below is built
            // for every item.
            null
        }
        trackKey?.takeIf { it.isNotBlank() }?.let { trackKeys.add(it) }
        titleArtistKey(itemTitle(item), itemPrimaryArtist(item).name ?: item.subtitle)
            ?.let { titleArtistKeys.add(it) }
    }
    val matchedPlaylists = buildSet {
        // Source ids are looked up in the same track-id map as ids.
        for (id in ids) playlistsByTrackId[id]?.let { addAll(it) }
        for (sourceId in sourceIds) playlistsByTrackId[sourceId]?.let { addAll(it) }
        for (isrc in isrcs) playlistsByIsrc[isrc]?.let { addAll(it) }
    }
    // Checked in order of reliability: id, source id, ISRC, track key, title and artist
    val entryId = ids.firstNotNullOfOrNull { index.byId[it] }
        ?: sourceIds.firstNotNullOfOrNull { index.bySourceId[it] }
        ?: isrcs.firstNotNullOfOrNull { index.byIsrc[it] }
        ?: trackKeys.firstNotNullOfOrNull { index.byTrackKey[it] }
        ?: titleArtistKeys.firstNotNullOfOrNull { index.byTitleArtist[it] }
    // The track counts as added when it belongs to this playlist by id, source id or ISRC, or when
    // any key hits the index at all.
    val isAdded = matchedPlaylists.contains(normalizedPlaylistId) || entryId != null
    // The ISRC returned is the first one collected, the track's own ahead of any item's.
    return SearchMatch(isAdded, entryId, isrcs.firstOrNull())
}

@Composable
fun SearchEntryItem(
    entry: SearchEntry,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    SearchEntryRow(entry, Modifier, selected, enabled, onClick)
}

fun collectMatchKeys(
    ids: LinkedHashSet<String>,
    sourceIds: LinkedHashSet<String>,
    isrcs: LinkedHashSet<String>,
    trackKeys: LinkedHashSet<String>,
    titleArtistKeys: LinkedHashSet<String>,
    track: TrackInfo?
) {
    // A null track adds no keys. Values that are blank after trimming are skipped as well.
    if (track == null) return
    // Ids are trimmed but not lowercased, so their case must match the keys in the lookup maps.
    track.id.trim().takeIf { it.isNotBlank() }?.let { ids.add(it) }
    track.sourceId?.trim()?.takeIf { it.isNotBlank() }?.let { sourceIds.add(it) }
    normalizeIsrc(track.isrc)?.let { isrcs.add(it) }
    trackMatchKey(track).takeIf { it.isNotBlank() }?.let { trackKeys.add(it) }
    titleArtistKey(trackTitle(track), trackPrimaryArtist(track).name ?: track.artist)
        ?.let { titleArtistKeys.add(it) }
}

@Composable
fun SearchHintCard(type: SearchType, playlistName: String?) {
    // A playlist name, when given, overrides the search type for both the title and the body text.
    val title = if (playlistName != null) {
        "Поиск для плейлиста «$playlistName»"
    } else {
        when (type) {
            SearchType.ALL -> "Поиск по каталогу"
            SearchType.TRACKS -> "Поиск треков"
            SearchType.ARTISTS -> "Поиск исполнителей"
            SearchType.ALBUMS -> "Поиск альбомов"
        }
    }
    val body = if (playlistName != null) {
        "Введите название трека или исполнителя, затем выберите трек для добавления."
    } else {
        when (type) {
            SearchType.ALL -> "Треки, исполнители и альбомы в одном списке."
            SearchType.TRACKS -> "По названию, исполнителю или альбому."
            SearchType.ARTISTS -> "Введите имя исполнителя."
            SearchType.ALBUMS -> "По названию альбома или исполнителю."
        }
    }
    SketchSurfaceCardVm(
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.34f))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = body,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// Key of a track from a supported external provider, e.g. "external:deezer:track:<id>".
fun externalTrackKey(type: String?, provider: String?, idInProvider: String?): String? {
    // Only the providers listed below give a key. Any other provider, a blank provider or a blank
    // id gives null.
    if (type != "tracks") return null
    val normalizedProvider = provider?.trim()?.lowercase(Locale.ROOT) ?: ""
    val normalizedId = idInProvider?.trim() ?: ""
    if (normalizedProvider.isBlank() || normalizedId.isBlank()) return null
    return when (normalizedProvider) {
        "deezer", "soundcloud", "tidal" -> "external:$normalizedProvider:track:$normalizedId"
        else -> null
    }
}
