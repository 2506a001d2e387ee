package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.Collator
import java.util.HashSet
import java.util.Locale
import music.aoi.shared.api.SearchItem

val collator: Collator = Collator.getInstance(Locale.forLanguageTag("ru"))

/**
 * The lookaheads stop "feat", "ft", "x" and "and" from matching inside longer words, so "feather"
 * is not split. "A feat. B & C" splits into "A", "B" and "C".
 */
val artistNormalizer: Regex =
    Regex(
        "\\bfeaturing(?![a-zа-яё])" +
            "|\\bfeat(?![a-zа-яё])\\.?\\s*" +
            "|\\bft(?![a-zа-яё])\\.?\\s*" +
            "|при\\s+участии" +
            "|при\\s+уч(?![a-zа-яё])\\.?\\s*" +
            "|," +
            "|&" +
            "|/" +
            "|;" +
            "|\\+" +
            "|×" +
            "|•" +
            "|·" +
            "|\\bx(?![a-zа-яё])" +
            "|\\band(?![a-zа-яё])" +
            "|\\(" +
            "|\\)",
        RegexOption.IGNORE_CASE,
    )

/**
 * Only lowercase letters are listed, so uppercase characters count as separators unless the text
 * is lowered first.
 */
val nonAlphanumPattern: Regex = Regex("[^a-z0-9а-яё]+")

val albumList: Regex = Regex("\\s+")

val excludedPlatforms = setOf("yandex", "yandexmusic", "spotify")

@Composable
fun DetailHeader(
    title: String,
    header: HeaderData,
    subtitle: String,
    caption: String,
    type: String,
    providers: List<String>,
    explicit: Boolean,
    style: TextStyle? = null,
    network: NetworkState,
    extra: String? = null,
) {
    SketchPanel {
        DetailHeaderContent(title, subtitle, caption, extra, header, style, type, providers, explicit, network)
    }
}

@Composable
fun SectionHeader(title: String) {
    SketchPanel {
        SectionHeaderContent(title)
    }
}

@Composable
fun TrackTitleText(title: String) {
    val style = MaterialTheme.typography.bodySmall
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 2.dp),
        color = MaterialTheme.colorScheme.secondary,
        style = style,
    )
}

@Composable
fun ToggleChip(
    title: String,
    enabled: Boolean,
    checked: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The click handler is passed only when checked. An unchecked chip gets null.
    ToggleChipContent(
        title,
        enabled,
        checked,
        iconSize = 16.dp,
        showIcon = true,
        onClick = if (checked) onClick else null,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlatformUnavailableNotice(
    platforms: List<String>,
    platform: String,
    enabled: Boolean,
    network: NetworkState,
    modifier: Modifier = Modifier,
) {
    val pendingPlatform = remember { mutableStateOf<String?>(null) }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        PlatformChips(platforms, network, platform, enabled, pendingPlatform)
    }
    pendingPlatform.value?.let { stored ->
        val display = when (stored.lowercase(Locale.ROOT)) {
            "tidal" -> "Tidal"
            "soundcloud" -> "SoundCloud"
            else -> stored.replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
        // Both buttons clear the pending platform, which closes the dialog.
        ConfirmDialog(
            title = stored,
            message = "Платформа $display доступна на подписке Aoi Plus и выше.",
            onDismiss = { pendingPlatform.value = null },
            onConfirm = { pendingPlatform.value = null },
        )
    }
}

@Composable
fun ItemHeader(title: String, subtitle: String? = null) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun SearchResultRow(
    entry: AlbumTrackRef,
    query: String?,
    network: NetworkState,
    playlistId: String?,
    onClick: (SearchItem) -> Boolean,
    context: SearchContext,
    library: LibraryActions,
    player: PlaybackController,
    subtitle: String? = null,
    onMenu: (SearchItem) -> Unit,
    onPlay: () -> Unit,
) {
    val representative = pickPreferredItem(query, entry.list, entry.item)
    val supportedPlatforms = entry.providers
    val selectedMeta = player.currentTrack()
    val selectedId = selectedMeta?.id
    val selectedTitle = selectedMeta?.title
    // The keys are rebuilt only when the selected id or title changes, not on every recomposition.
    val activeKeys = remember(selectedId, selectedTitle) {
        if (selectedMeta == null) {
            emptySet<String>()
        } else {
            HashSet<String>(8).also { TrackUtils.collectMatchKeys(selectedMeta, it) }
        }
    }
    val isSelectedTrack = player.isActive() && TrackUtils.matchesKeys(representative, activeKeys)
    val libraryEntry = player.isPlaying()
    val owned = entry.key
    val platformId = representative.id
    val streamId = representative.streamId
    val available = onClick(representative)
    // Local override of the library state, kept until the reported state catches up
    val optimisticState = remember("$owned:$platformId:${streamId ?: ""}") { mutableStateOf<Boolean?>(null) }
    // Drops the override once the reported state equals it. Until then the row shows the override,
    // even if the report never changes.
    LaunchedEffect(available, optimisticState.value) {
        if (optimisticState.value == available) optimisticState.value = null
    }
    val optimisticInLibrary = optimisticState.value ?: available
    val onLibraryChange: (Boolean) -> Unit = { optimisticState.value = it }
    // This is null when there is no playlist or when the item cannot be converted to track
    // metadata.
    val inlineDuration = remember(platformId, streamId, playlistId) {
        val totalDuration = TrackUtils.toTrackMeta(representative, true)
        if (totalDuration == null || playlistId == null) null else TrackUtils.playlistState(totalDuration, playlistId)
    }
    // buildSet keeps insertion order and drops duplicates, so the query is added only once, after
    // the supported platforms.
    val providerOptions = buildSet {
        addAll(supportedPlatforms)
        if (query != null) add(query)
    }.toList().ifEmpty { supportedPlatforms }
    // With no query, the item's own provider is shown as the title.
    val qualityTitle = if (query == null) representative.provider else query
    val badge = entry.badge

    ProviderTile(
        item = representative,
        providers = providerOptions,
        platformTitle = qualityTitle,
        bitRate = badge,
        query = subtitle,
        network = network,
        onMenu = onMenu,
        isCurrent = isSelectedTrack,
        isPlaying = libraryEntry,
        onPlayPause = { player.togglePlayback() },
        onRemove = onPlay,
        meta = if (playlistId == null) null else {
            { SearchRowContent(optimisticInLibrary, inlineDuration, onLibraryChange, representative, library, playlistId) }
        },
    )
}

fun SearchItem.extractReleaseYear(): String? {
    val releaseDate = metadata?.releaseDate?.trim()
    if (!releaseDate.isNullOrEmpty()) {
        // Only the start is matched, so "2021-03-05T10:00" becomes "05.03.2021". Without a full
        // date, a four-digit prefix like "2021" is used as the year.
        val matcher = Regex("^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})").find(releaseDate)
        if (matcher != null) {
            val (y, m, d) = matcher.destructured
            return "$d.$m.$y"
        }
        val year = releaseDate.take(4)
        if (year.length == 4 && year.all { it.isDigit() }) return year
    }
    // The fallback takes the first "•"-separated subtitle piece that is exactly four digits.
    subtitle?.split("•")?.forEach { piece ->
        val candidate = piece.trim()
        if (candidate.length == 4 && candidate.all { it.isDigit() }) return candidate
    }
    return null
}

fun addedTracksMessage(added: Int, existing: Int, playlist: String): String {
    val addedWord = when {
        // Russian plural forms: 11–14 take the genitive plural, an ending of 1 takes the singular,
        // and 2–4 the paucal form. So 21 → "21 трек добавлен", 3 → "3 трека добавлено", 112 → "112
        // треков добавлено".
        added % 100 in 11..14 -> "${added} треков добавлено"
        added % 10 == 1 -> "${added} трек добавлен"
        added % 10 in 2..4 -> "${added} трека добавлено"
        else -> "${added} треков добавлено"
    }
    val addedMessage = "$addedWord в «$playlist»"
    // A zero or negative count leaves out the "already in playlist" clause.
    if (existing <= 0) return addedMessage
    val existingWord = when {
        // 11–14 stay plural, so 11 → "уже были" while 21 → "уже был".
        existing % 100 in 11..14 -> "${existing} уже были в плейлисте"
        existing % 10 == 1 -> "${existing} уже был в плейлисте"
        else -> "${existing} уже были в плейлисте"
    }
    return "$addedMessage, $existingWord"
}

fun SearchItem.isMissingFromQuery(query: String): Boolean {
    val cleanQuery = query.cleanForSearch()
    // A blank query never flags an item, and neither does an item without artist names.
    if (cleanQuery.isBlank()) return false

    val artist = resolveArtistNames(null) ?: return false
    // If the whole artist string starts with the query, the item counts as matching without
    // checking the parts.
    if (artist.cleanForSearch().startsWith(cleanQuery)) return false

    val artistParts = artist.split(artistNormalizer)
        .map { it.cleanForSearch() }
        .filter { it.isNotBlank() }
    if (artistParts.isEmpty()) return false
    return !containsArtist(artistParts.toSet(), cleanQuery)
}
