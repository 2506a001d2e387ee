/*
 * Turns backend search and artist-catalog results into grouped album and track entries, and draws
 * the album screens, cards and rows that show them. groupTracks or loadArtistCatalog put search
 * items from several providers into buckets and order each bucket by full-audio support and
 * playability; pickBestItem, findArtworkUrl and normalizeLowercase then give each bucket its
 * primary item, cover and platform list. addItemToGroup, resolveCatalogMatch and
 * searchSoundcloudFallback can later add matching versions from other providers to a bucket.
 * Matching relies on buildSearchQuery and transliterate, which lowercase, drop featured-artist
 * words and romanize Cyrillic so that Russian and Latin spellings meet on one key.
 * AlbumPlaylistContent keeps the album page state in MutableState values keyed by a cache key, and
 * playAlbumTrack and playSearchResults turn the chosen items into a player queue.
 */
@file:JvmName("AlbumPlaylistKt")
@file:JvmMultifileClass

package unnamed

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.Collator
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink
import music.aoi.shared.api.SearchTrackPagingState
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.TrackMetadata

/**
 * Russian-locale collator shared by normalizeLowercase and sortItems, so platform names and titles
 * are ordered by locale rules rather than by raw code points, which matters once Cyrillic and
 * Latin strings are mixed.
 */
val collator: Collator = Collator.getInstance(Locale.forLanguageTag("ru"))

/**
 * Split points inside an artist credit: English and Russian featuring markers, punctuation
 * separators, a lone x, the word and, and parentheses. The lookahead after each word form stops a
 * match when a letter follows, so names such as Xavier or Andy are not cut. Case is ignored, so "A
 * feat. B & C" splits into "A ", "B " and " C". isMissingFromQuery uses it to get the single
 * artist names.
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
 * Matches any run of characters other than lowercase Latin letters, digits and lowercase Cyrillic.
 * It has no IGNORE_CASE, so uppercase letters also count as separators and text has to be
 * lowercased before it is applied.
 */
val nonAlphanumPattern: Regex = Regex("[^a-z0-9а-яё]+")

/**
 * Matches any run of whitespace.
 */
val albumList: Regex = Regex("\\s+")

/**
 * Platform names that collectPlatforms drops after trimming and lowercasing, so they never reach
 * an item's or a group's platform list.
 */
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
    // Wraps the header in a PanelCard. DetailHeaderContent takes the arguments in its own order,
    // with extra and header placed between caption and style.
    PanelCard {
        DetailHeaderContent(title, subtitle, caption, extra, header, style, type, providers, explicit, network)
    }
}

@Composable
fun SectionHeader(title: String) {
    // Section title drawn inside the same PanelCard frame as DetailHeader.
    PanelCard {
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

/**
 * Always shows the icon at a fixed 16 dp size and hands the click callback straight to
 * ToggleChipContent.
 */
@Composable
fun ToggleChip(
    title: String,
    enabled: Boolean,
    checked: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The click handler is passed whether the chip is checked or not.
    ToggleChipContent(
        title,
        enabled,
        checked,
        iconSize = 16.dp,
        showIcon = true,
        onClick = onClick,
    )
}

/**
 * Lays out the platform chips in a wrapping row and, once a platform name is pending, shows a
 * dialog saying that the platform needs a higher subscription tier.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlatformUnavailableNotice(
    platforms: List<String>,
    platform: String,
    enabled: Boolean,
    network: NetworkState,
    modifier: Modifier = Modifier,
) {
    // Name of the platform whose notice is open, or null when no dialog is shown. PlatformChips
    // receives this state, and both dialog buttons set it back to null.
    val pendingPlatform = remember { mutableStateOf<String?>(null) }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        PlatformChips(platforms, network, platform, enabled, pendingPlatform)
    }
    // The dialog title shows the stored name unchanged, and the message shows a display form of
    // it: "tidal" becomes "Tidal", "soundcloud" becomes "SoundCloud", and any other value only has
    // its first letter uppercased, so "deezer" becomes "Deezer".
    pendingPlatform.value?.let { stored ->
        val display = when (stored.lowercase(Locale.ROOT)) {
            "tidal" -> "Tidal"
            "soundcloud" -> "SoundCloud"
            else -> stored.replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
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
        // Only a null subtitle hides the second line. An empty string still adds an empty Text.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * One search result row. It picks the item to show for the selected provider, marks it when it is
 * the track now playing, and keeps a local library toggle in step with the state reported by
 * onClick.
 */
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
    // query picks the version. pickPreferredItem chooses among the entry's items and falls back to
    // the primary item.
    val representative = pickPreferredItem(query, entry.items, entry.primaryItem)
    val supportedPlatforms = entry.platforms
    val selectedMeta = player.currentTrack()
    val selectedId = selectedMeta?.id
    val selectedTitle = selectedMeta?.title
    // The lookup keys of the playing track are rebuilt only when its id or title changes. The
    // HashSet starts with capacity 8 and is filled by indexKeys.
    val activeKeys = remember(selectedId, selectedTitle) {
        if (selectedMeta == null) {
            emptySet<String>()
        } else {
            HashSet<String>(8).also { selectedMeta.indexKeys(it) }
        }
    }
    // The row is marked current only while playback is active and the shown item shares at least
    // one key with the playing track.
    val isSelectedTrack = player.isPlaybackActive() && representative.matchesAnyKey(activeKeys)
    val libraryEntry = player.isPlaying()
    val owned = entry.key
    val platformId = representative.id
    val streamId = representative.streamId
    // The Boolean that onClick returns for the shown item is treated as its reported library
    // state.
    val available = onClick(representative)
    // Local override of the library state, kept until the reported state catches up
    val optimisticState = remember("$owned:$platformId:${streamId ?: ""}") { mutableStateOf<Boolean?>(null) }
    // Once the reported state equals the local override, the override is cleared and the row
    // follows the reported value again. For example, a tap sets the override to true, the row
    // shows true at once, and when onClick later returns true the override drops back to null.
    LaunchedEffect(available, optimisticState.value) {
        if (optimisticState.value == available) optimisticState.value = null
    }
    // The row shows the override while it exists and the reported state otherwise.
    val optimisticInLibrary = optimisticState.value ?: available
    val onLibraryChange: (Boolean) -> Unit = { optimisticState.value = it }
    // Remembered by ids and playlist rather than by the item object. It is null unless the item
    // converts to a track and a playlist id is given.
    val inlineDuration = remember(platformId, streamId, playlistId) {
        val totalDuration = representative.toTrack(true)
        if (totalDuration == null || playlistId == null) null else totalDuration.toTrackEntry(playlistId)
    }
    // Ordered set of the entry's platforms with the query added at the end unless already present.
    // With platforms ["deezer","tidal"], query "tidal" gives ["deezer","tidal"] and query "qobuz"
    // gives ["deezer","tidal","qobuz"].
    val providerOptions = buildSet {
        addAll(supportedPlatforms)
        if (query != null) add(query)
    }.toList().ifEmpty { supportedPlatforms }
    // The platform label follows the query when there is one and the item's own provider when
    // there is none.
    val qualityTitle = if (query == null) representative.provider else query
    val badge = entry.badge

    // onPlay becomes the tile's onRemove callback and togglePlayback its play/pause action. The
    // meta slot, which holds the library toggle and the inline entry, exists only when a
    // playlistId is given.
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

/**
 * Despite its name, returns the full date as dd.mm.yyyy when the release date starts with a full
 * date, and a bare year otherwise. "2021-03-05" (separators -, / or .) gives "05.03.2021".
 * "2021-03" gives "2021". If the date is missing or does not start with four digits, the first
 * 4-digit piece of the subtitle is used, so "Album • 2019 • 12" gives "2019". The result is null
 * when nothing fits.
 */
fun SearchItem.extractReleaseYear(): String? {
    val releaseDate = metadata?.releaseDate?.trim()
    if (!releaseDate.isNullOrEmpty()) {
        val matcher = Regex("^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})").find(releaseDate)
        if (matcher != null) {
            val (y, m, d) = matcher.destructured
            return "$d.$m.$y"
        }
        // The date does not start with a full date, so the code falls back to its first four
        // characters, used only when all four are digits.
        val year = releaseDate.take(4)
        if (year.length == 4 && year.all { it.isDigit() }) return year
    }
    // The subtitle is read as parts separated by •. The first part that is exactly four digits
    // after trimming counts as the year.
    subtitle?.split("•")?.forEach { piece ->
        val candidate = piece.trim()
        if (candidate.length == 4 && candidate.all { it.isDigit() }) return candidate
    }
    return null
}

/**
 * Builds a Russian status line for tracks added to a playlist, with the plural form chosen from
 * the last two digits and then the last digit. 21 gives "21 трек добавлен", 3 gives "3 трека
 * добавлено", and 12 or 115 take the "треков" form. The part about tracks that were already there
 * is added only when existing is positive, and 11 of them take the "были" form.
 */
fun addedTracksMessage(added: Int, existing: Int, playlist: String): String {
    val addedWord = when {
        added % 100 in 11..14 -> "${added} треков добавлено"
        added % 10 == 1 -> "${added} трек добавлен"
        added % 10 in 2..4 -> "${added} трека добавлено"
        else -> "${added} треков добавлено"
    }
    val addedMessage = "$addedWord в «$playlist»"
    if (existing <= 0) return addedMessage
    val existingWord = when {
        existing % 100 in 11..14 -> "${existing} уже были в плейлисте"
        existing % 10 == 1 -> "${existing} уже был в плейлисте"
        else -> "${existing} уже были в плейлисте"
    }
    return "$addedMessage, $existingWord"
}

/**
 * True when the normalized query is not one of the item's credited artists. It is false for a
 * blank query, for a missing artist, when the normalized full artist string starts with the query,
 * and when splitting leaves no non-blank names. Only after these checks does containsArtist get
 * the split names.
 */
fun SearchItem.isMissingFromQuery(query: String): Boolean {
    val cleanQuery = normalizeMatchText(query)
    if (cleanQuery.isBlank()) return false

    val artist = parseSearchMeta().artist ?: return false
    if (normalizeMatchText(artist).startsWith(cleanQuery)) return false

    // Splits at featuring markers and separators, normalizes each part and drops empty ones. The
    // set removes duplicates before containsArtist sees them.
    val artistParts = artist.split(artistNormalizer)
        .map { normalizeMatchText(it) }
        .filter { it.isNotBlank() }
    if (artistParts.isEmpty()) return false
    return !containsArtist(artistParts.toSet(), cleanQuery)
}

// Album and track matching helpers: collecting platforms, building the release-date key,
// and the catalog and SoundCloud fallback lookups.

fun collectPlatforms(item: SearchItem): List<String> {
    // Collects platform names from the item's links, its platform list and its provider.
    // listOfNotNull skips a missing list or provider. The names are trimmed and lowercased, blank
    // and excluded ones are dropped, duplicates removed and the rest sorted by plain string order.
    // Links [" Tidal"], platforms ["spotify","deezer"] and provider "tidal" give
    // ["deezer","tidal"].
    val raw = listOfNotNull(
        item.platformLinks.map { it.platform },
        item.platforms,
        item.provider?.let { listOf(it) },
    ).flatten()
    return raw
        .mapNotNull { it.trim().lowercase().ifBlank { null } }
        .filterNot { excludedPlatforms.contains(it) }
        .distinct()
        .sortedBy { it }
}

fun capitalize(provider: String): String {
    // Uses the registered provider label when lookupProvider knows the name. Otherwise the first
    // character is uppercased, so "deezer" gives "Deezer".
    return lookupProvider(provider)?.label ?: provider.replaceFirstChar { it.uppercase() }

}

/**
 * Release date as a yyyymmdd number, so that comparing numbers orders dates. "2021-03-05" gives
 * 20210305, a date that starts with only a year such as "2021" gives 20210101, and a 4-digit
 * subtitle part is used the same way. The result is null when no date can be found, and sortItems
 * places such items last.
 */
fun releaseDateKey(item: SearchItem): Long? {
    item.metadata?.releaseDate?.takeIf { it.isNotBlank() }?.trim()?.let { raw ->
        "^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})".toRegex().find(raw)?.let { matchResult ->
            val (y, m, d) = matchResult.destructured
            return (y + m + d).toLongOrNull()
        }
        raw.take(4).takeIf { it.length == 4 && it.all(Char::isDigit) }
            ?.let { return "${it}0101".toLongOrNull() }
    }
    item.subtitle?.let { subtitle ->
        subtitle.split("•").map(String::trim).firstOrNull { it.length == 4 && it.all(Char::isDigit) }
            ?.let { year -> return "${year}0101".toLongOrNull() }
    }
    return null
}

/**
 * True when soundcloud appears in the group's platform list or in the collected platforms of any
 * of its items, ignoring case.
 */
fun AlbumTrackRef.hasSoundcloudMatch(): Boolean {
    val target = "soundcloud".trim().lowercase()
    return platforms.any { it.equals(target, ignoreCase = true) } || items.any { item ->
        collectPlatforms(item).any { it.equals(target, ignoreCase = true) }
    }
}

/**
 * Matching key for an item, made of its search title and album name and then transliterated. When
 * the album is missing, the extra trailing space is removed by the final trim in transliterate.
 * groupTracks groups on this key through toCacheEntry and also uses it as the group's key.
 */
fun buildSearchQuery(item: SearchItem): String {
    val albumInfo = item.albumInfo()
    val album = albumInfo.album ?: ""
    val query = "${item.resolveSearchTitle()} $album"
    return query.transliterate()
}

/**
 * Queues the items for offline storage one at a time, in order, and sums up the outcomes. Items
 * that do not convert to a track are skipped without being counted. 3 new and 1 already stored
 * gives "Офлайн: 3 • уже скачаны: 1", and the counts that stay at zero are left out, except the
 * first one.
 */
suspend fun describeDownloadStatus(
    items: ArrayList<SearchItem>,
    store: OfflineStore,
    api: BackendApi,
): String {
    var enq = 0
    var already = 0
    var inQueue = 0
    var failed = 0
    val tracks = items.mapNotNull { it.toTrack(true) }
    for (track in tracks) {
        when (store.enqueueTrack(track, api, false)) {
            FavoriteResult.Success -> enq++
            FavoriteResult.AlreadyDownloaded -> already++
            FavoriteResult.InProgress -> inQueue++
            is FavoriteResult.Failure -> failed++
        }
    }
    return buildString {
        append("Офлайн: ").append(enq)
        if (already > 0) append(" • уже скачаны: $already")
        if (inQueue > 0) append(" • уже в очереди: $inQueue")
        if (failed > 0) append(" • ошибки: $failed")
    }
}

/**
 * Tries to give the group a version from the given provider. The group comes back unchanged when
 * it already matches the provider. For track groups the library store is searched by album, title,
 * artist, track number and ISRC. For SoundCloud, a search through the backend is the last resort.
 */
suspend fun resolveCatalogMatch(
    group: AlbumTrackRef,
    provider: String,
    query: String?,
    api: BackendApi,
    store: LibraryStore,
    cacheMode: CacheMode,
): AlbumTrackRef {
    if (matchesQuery(group, provider)) return group
    val base = group.primaryItem
    val match = if (base.type == "tracks") {
        val albumInfo = base.trackAlbumInfo()
        // The album comes from the track's album info, then from the first subtitle part, and is
        // empty when neither exists.
        val album = albumInfo.album ?: base.subtitle?.split("•")?.firstOrNull()?.trim() ?: ""
        val title = base.resolveSearchTitle().trim()
        // Without a usable title the store is not asked at all.
        if (title.isBlank()) null
        else store.findMatchingTrack(
            albumName = album,
            trackTitle = title,
            trackArtistFallback = albumInfo.artist,
            trackNumber = albumInfo.trackNumber,
            isrc = base.metadata?.isrc,
            provider = provider,
            source = "catalog_switch",
        )
    } else {
        null
    }
    // A store match is merged into the group, so the group keeps its earlier items and gets a new
    // primary item.
    if (match != null) {
        return addItemToGroup(group, match, cacheMode)
    }
    if (provider.equals("soundcloud", ignoreCase = true)) {
        // Any exception from the fallback search counts as no result, and the group is returned
        // unchanged.
        runCatching { searchSoundcloudFallback(group, query, api) }.getOrNull()?.let { fallback ->
            return addItemToGroup(group, fallback, cacheMode)
        }
    }
    return group
}

/**
 * For album items, returns the first non-blank subtitle part separated by •, so "Artist • 2020"
 * gives "Artist". Any other type, a missing subtitle, or a subtitle with only blank parts gives
 * the fallback.
 */
fun SearchItem.firstSubtitlePart(fallback: String): String {
    if (type != "albums") return fallback
    subtitle?.let { sub ->
        val parts = sub.split("•").map { it.trim() }
        return parts.firstOrNull { it.isNotBlank() } ?: fallback
    }
    return fallback
}

/**
 * Searches SoundCloud for the group's track and returns the highest-scoring SoundCloud result, or
 * null. The queries are built from a version of the track on another provider when the group has
 * one.
 */
suspend fun searchSoundcloudFallback(
    group: AlbumTrackRef,
    fallbackQuery: String?,
    api: BackendApi,
): SearchItem? {
    val base = group.items.firstOrNull { !it.provider.equals("soundcloud", ignoreCase = true) }
        ?: group.primaryItem
    val album = base.trackAlbumInfo()
    val title = base.resolveSearchTitle().trim()
    // The album name comes first from the track's album info, then from fallbackQuery, then from
    // the first subtitle part, and is empty when none exists.
    val albumName =
        (album.album ?: fallbackQuery ?: base.subtitle?.split("•")?.firstOrNull())?.trim().orEmpty()
    // The first track number found among the group's items is used for scoring.
    val trackNumber = group.items.mapNotNull { it.trackAlbumInfo().trackNumber }.firstOrNull()
    if (title.isBlank()) return null
    // The album-plus-title query is tried before the title alone. distinct removes the title
    // query's duplicate only when both strings are equal.
    val queries = buildList {
        if (albumName.isNotBlank()) add("$albumName $title")
        add(title)
    }.distinct()
    for (query in queries) {
        // A failed search moves on to the next query instead of ending the lookup.
        val response = runCatching { api.search(query, SearchType.Tracks, 12, source = "soundcloud") }.getOrNull()
            ?: continue
        // There is no minimum score: the top SoundCloud result of the first query that returns any
        // is taken. The sort keeps ties in the order of the response.
        val best = response.items
            .asSequence()
            .filter { it.provider.equals("soundcloud", ignoreCase = true) }
            .map {
                val info = it.albumInfo()
                val score = matchScore(
                    item = it,
                    info = info,
                    targetTitle = title,
                    targetAlbum = albumName,
                    targetTrackNumber = trackNumber,
                )
                it to score
            }
            .sortedByDescending { it.second }
            .toList()
            .firstOrNull()
            ?.first
        if (best != null) return best
    }
    return null
}

/**
 * Matches any run of characters other than lowercase Latin letters and digits.
 */
val lightNormalizePattern = Regex("[^a-z0-9]+")
/**
 * A comma, an ampersand or the word and with spaces on both sides, together with the surrounding
 * whitespace. normalizeFeaturedTitle turns each match into one space.
 */
val featuredSplitPattern = Regex("\\s*(?:,|&| and )\\s*")
/**
 * The words feat, featuring, ft and with as whole words. Case matters here, but the pattern is
 * only applied to text that has already been lowercased.
 */
val featuredTokenPattern = Regex("\\b(feat|featuring|ft|with)\\b")

/**
 * Groups track items into one group per song across providers, keeping the groups in order of
 * first appearance. Each track joins the first existing group that holds a candidate with the same
 * key. When matchCollapsedTitles is set, it also joins a group on equal year, equal non-blank
 * artist and a title that is equal or shares its first four characters. Items of any type other
 * than "tracks" are ignored.
 */
fun groupTracks(
    items: List<SearchItem>,
    qf: SearchQuery,
    matchCollapsedTitles: Boolean,
    preferNonSoundCloud: Boolean,
): List<AlbumGroup> {
    // Memo of each item's grouping key, so that the pairwise comparisons, quadratic in the number
    // of tracks, do not rebuild keys. The initial capacity is twice the item count.
    val cache = HashMap<SearchItem, TrackGroupKey>(items.size shl 1)
    val groups = ArrayList<MutableList<IndexedValue<SearchItem>>>()
    for (entry in items.withIndex().filter { it.value.type == "tracks" }) {
        val key = toCacheEntry(cache, entry.value).key
        var group: MutableList<IndexedValue<SearchItem>>? = null
        outer@ for (candidates in groups) {
            for (candidate in candidates) {
                if (toCacheEntry(cache, candidate.value).key == key) {
                    group = candidates
                    break@outer
                }

                // Without collapsed-title matching, only equal keys join a track to a group.
                if (!matchCollapsedTitles) continue

                // Equal year, equal artist and equal title (or equal first 4 title characters) also match
                val candidateCache = toCacheEntry(cache, candidate.value)
                val candArtist = candidateCache.artist
                val candTitle = candidateCache.title
                val entryArtist = toCacheEntry(cache, entry.value).artist
                val entryTitle = toCacheEntry(cache, entry.value).title
                val entryYear = toCacheEntry(cache, entry.value).year
                // For a merge both titles need at least four characters. With the same year and
                // artist, "sunrise" and "sunrise edit" share "sunr" and merge. "sun" and "sun
                // edit" have a limit of 3, so they merge only when fully equal.
                val shouldMerge =
                    (candidateCache.key == key) ||
                            (candidateCache.year != null && candidateCache.year == entryYear && candArtist.isNotBlank() && entryArtist.isNotBlank() && candArtist == entryArtist && candTitle.isNotBlank() && entryTitle.isNotBlank() && (
                            candTitle == entryTitle ||
                                    (minOf(
                                        4,
                                        candTitle.length,
                                        entryTitle.length
                                    ).let { limit -> if (limit < 4) false else candTitle.take(limit) == entryTitle.take(limit) })
                            ))
                if (shouldMerge) {
                    group = candidates
                    break@outer
                }
            }
        }

        if (group != null) {
            group.add(entry)
        } else {
            // A track with no match starts a new group.
            groups.add(listOf(entry).toMutableList())
        }
    }

    // minIndex is the earliest position of the group's members in the input and decides the group
    // order. Inside a group the items are first put in input order, and the stable sort then moves
    // items with full audio ahead and playable items next, keeping input order among equal ones.
    val grouped = groups.map { bucket ->
        val minIndex = bucket.minOfOrNull { entry -> entry.index } ?: Int.MAX_VALUE
        val sorted = bucket.sortedBy { it.index }.map { it.value }.sortedWith(
            compareByDescending<SearchItem> {
                ServiceMatchUtils.supportsFullAudio(
                    it.provider ?: ""
                )
            }
                .thenByDescending { it.playable }
        )
        val platforms = normalizeLowercase(sorted.flatMap { collectPlatforms(it) })
        // The key comes from the first sorted item. The primary item comes from pickBestItem,
        // which needs the bucket to be non-empty, and every bucket holds at least one entry.
        AlbumGroup(
            buildSearchQuery(sorted.first()),
            sorted,
            pickBestItem(sorted, qf),
            platforms,
            findArtworkUrl(sorted),
        ) to minIndex
    }.sortedBy { it.second }.map { it.first }

    // Groups with only SoundCloud are dropped, but only when some other group offers a different
    // platform. Groups with no platforms stay. Platform lists [soundcloud], [deezer, soundcloud]
    // and [] keep the last two, and if every group were SoundCloud-only, all of them would stay.
    if (preferNonSoundCloud && grouped.isNotEmpty() && grouped.any { group -> group.platforms.any { it != "soundcloud" } }) {
        return grouped.filter { group -> group.platforms.isEmpty() || group.platforms.any { it != "soundcloud" } }
    }

    return grouped
}

/**
 * Returns the memoized grouping data for an item, or builds and stores it. The data holds the
 * search-query key, the transliterated primary artist (empty when missing), the transliterated
 * match title and the year.
 */
fun toCacheEntry(
    cache: HashMap<SearchItem, TrackGroupKey>,
    item: SearchItem,
): TrackGroupKey {
    cache[item]?.let { return it }
    val info = ServiceMatchUtils.getArtists(item)
    val entry = TrackGroupKey(
        buildSearchQuery(item),
        (info.primary ?: "").transliterate(),
        ServiceMatchUtils.matchTitle(item).transliterate(),
        info.year,
    )
    cache[item] = entry
    return entry
}

/**
 * True when the group's best item for the trimmed, lowercased provider is really that provider's
 * version. A blank query is always false.
 */
fun matchesQuery(
    group: AlbumGroup,
    queryValue: String,
): Boolean {
    val query = queryValue.trim().lowercase()
    if (query.isBlank()) return false
    val best = findBestItem(group, query)
    return matchesProviderQuery(best, query)
}

fun matchesProviderQuery(
    item: SearchItem,
    queryValue: String,
): Boolean {
    // " Tidal " becomes "tidal", and the item then has to come from that provider and carry
    // ":tidal:" inside its search track id.
    val query = queryValue.trim().lowercase()
    if (query.isBlank()) return false
    if (!item.provider.equals(query, ignoreCase = true)) return false
    val marker = ":$query:"
    return (ServiceMatchUtils.extractSearchTrackId(item) ?: "").contains(marker, ignoreCase = true)
}

/**
 * Fetches an artist's catalog, groups its top tracks with groupTracks, and merges album entries
 * that share a normalized title and first subtitle part. The primary version of each album is
 * taken from the platform in qf.query when any member offers it. Both log lines are written only
 * after artistCatalog returns.
 */
suspend fun loadArtistCatalog(
    name: String,
    song: String?,
    artistId: String?,
    provider: String?,
    providerId: String?,
    api: BackendApi,
    qf: SearchQuery,
): ArtistCatalog {
    val response = api.artistCatalog(name, song, artistId, provider, providerId)
    Log.d(
        "AoiArtistCatalog",
        "request name=${name} provider=${provider ?: "-"} providerId=${providerId ?: "-"}",
    )
    Log.d(
        "AoiArtistCatalog",
        "response artist=${response.artist.title} " +
            "providers=${collectPlatforms(response.artist)} " +
            "albums=${response.albums.size} topTracks=${response.topTracks.size} " +
            "sampleAlbums=${response.albums.take(5).joinToString(" | ") { "${it.title}:${it.artworkUrl != null}" }}",
    )
    val artist = response.artist
    // Top tracks are grouped only by equal keys, and the SoundCloud filter is off.
    val topTracks = groupTracks(response.topTracks, qf, false, false)
    val query = qf.query
    val albums = response.albums

    // Albums are grouped by normalized title plus the first part of the subtitle
    val grouped = LinkedHashMap<String, MutableList<IndexedValue<SearchItem>>>()
    // LinkedHashMap keeps the buckets in order of each key's first appearance. All members of a
    // bucket share one normalized key.
    albums.forEachIndexed { index, item ->
        val key = normalizeFeaturedTitle("${item.title} ${item.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}")
        grouped.getOrPut(key) { ArrayList() }.add(IndexedValue(index, item))
    }

    val list = grouped.values.map { bucket ->
        val sorted = bucket.sortedBy { it.index }.map { it.value }.sortedWith(
            compareByDescending<SearchItem> { ServiceMatchUtils.supportsFullAudio(it.provider ?: "") }
                .thenByDescending { it.playable },
        )
        val title = "${sorted.firstOrNull()?.title.orEmpty()} ${sorted.firstOrNull()?.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}"
        // A member whose platforms include the query platform is rewritten by withPlatformLink to
        // point at that platform's link. Otherwise the first member after sorting is used.
        val match = sorted.firstOrNull { candidate ->
            collectPlatforms(candidate).any { it.equals(query, ignoreCase = true) }
        }
        val primary = if (match != null) withPlatformLink(query, emptyList(), match) else sorted.first()
        val platforms = normalizeLowercase(sorted.flatMap { collectPlatforms(it) })

        AlbumGroup(
            key = normalizeFeaturedTitle(title),
            items = sorted,
            primaryItem = primary,
            platforms = platforms,
            artworkUrl = findArtworkUrl(sorted),
        )
    }

    // toMap keeps the last index for a repeated key, so each album group is placed by the response
    // position of its last member. Keys without an index go to the end.
    val order = albums.mapIndexed { index, item -> normalizeFeaturedTitle("${item.title} ${item.subtitle?.split("•")?.firstOrNull()?.trim().orEmpty()}") to index }
        .toMap()

    return ArtistCatalog(
        artist,
        topTracks,
        list.sortedBy { order[it.key] ?: Int.MAX_VALUE },
    )
}

/**
 * Adds a provider version to a group and recomputes the primary item, platform list and cover. The
 * key stays the same. An item whose provider, ignoring case, and provider id are already in the
 * group leaves the group unchanged.
 */
fun addItemToGroup(
    group: AlbumGroup,
    item: SearchItem,
    qf: SearchQuery,
): AlbumGroup {
    if (group.items.any { it.provider.equals(item.provider, ignoreCase = true) && it.providerId == item.providerId }) return group

    val merged = group.items.plus(item)

    // One item per provider and provider id, or per item id when either is blank
    val seen = HashSet<String>()
    // The filter keeps the first occurrence of each identity, so items already in the group win
    // over the added one. The identity is "provider:providerId", or the trimmed item id when
    // either part is blank.
    val unique = merged.filter { candidate ->
        val provider = candidate.provider?.trim()?.lowercase() ?: ""
        val providerId = candidate.providerId?.trim() ?: ""
        seen.add(if (provider.isNotBlank() && providerId.isNotBlank()) "$provider:$providerId" else candidate.id.trim())
    }

    // Same order as in groupTracks: versions with full audio first, then playable ones. The stable
    // sort keeps the remaining order.
    val trimmed = unique.sortedWith(
        compareByDescending<SearchItem> { ServiceMatchUtils.supportsFullAudio(it.provider ?: "") }
            .thenByDescending { it.playable },
    )

    val nextPrimary = pickBestItem(trimmed, qf)
    return group.copy(
        items = trimmed,
        primaryItem = nextPrimary,
        platforms = normalizeLowercase(trimmed.flatMap { collectPlatforms(it) }),
        artworkUrl = findArtworkUrl(trimmed),
    )
}

// Not TrackMatchingKt's normalizeTitle: this one drops featured-artist words; the two had one name.
private fun normalizeFeaturedTitle(value: String): String {
    // After TextSupport.normalize and lowercasing, separators and featuring words become spaces,
    // and spaces are not collapsed. For example, "a & b feat c" becomes "a b feat c" and then "a b
    // c".
    val lowered = TextSupport.normalize(value, value).lowercase()
    val split = featuredSplitPattern.replace(lowered, " ")
    return featuredTokenPattern.replace(split, " ")
}

/**
 * Album page. The state is remembered per cache key, so changing the album or the search query
 * starts from a new state. The state is filled first from the search cache and then by loadAlbum,
 * and two more effects keep the track list in sync and complete it. The body gets all the state
 * holders and callbacks.
 */
@Composable
fun AlbumPlaylistContent(albumName: String, albumId: String, coverUrl: String, artistName: String, releaseDate: String, playbackController: PlaybackController, libraryStore: LibraryStore, backendApi: BackendApi, settings: Settings2, downloadTarget: OfflineStore, authSessionManager: AuthSessionManager, onBack: () -> Unit, onRetry: () -> Unit, showFilter: Boolean, PlaylistHeader: @Composable () -> Unit, allowDownloads: Boolean) {
    // The search query is part of the cache key, so each query keeps its own cached album.
    val searchQuery = settings.searchQuery
    val scope = rememberCoroutineScope()
    // Lambdas started later read the newest session manager instead of the one captured in an
    // earlier composition.
    val currentAuthSessionManager = rememberUpdatedState(authSessionManager)
    val playlists by libraryStore.playlistsFlow.collectAsState()
    val trackIndex by libraryStore.tracksFlow.collectAsState()
    val favoritesPlaylist = playlists.firstOrNull { isFavorites(it) }
    val favoritePlaylistName = favoritesPlaylist?.id
    // The favorites lookup index is rebuilt only when the favorites playlist id or the track list
    // changes.
    val trackKey = remember(favoritePlaylistName, trackIndex) { buildTrackIndex(favoritePlaylistName, trackIndex) }
    // Key under which this album's loaded data is cached
    val cacheKey = remember(albumName, albumId, artistName, releaseDate, searchQuery) {
        BuildAlbumKey.albumCacheKey(albumName, albumId, artistName, releaseDate, searchQuery)
    }
    // Cached data is put into the initial state, so a cached album shows on the first frame before
    // any effect runs.
    val state = remember(cacheKey) {
        val cached = SearchCache.get(cacheKey) as AlbumCacheEntry?
        mutableStateOf(
            if (cached != null) AlbumState(album = cached.album, tracks = cached.tracks, hasMore = cached.hasMore)
            else AlbumState()
        )
    }
    // The selected track is keyed without the search query, so it survives a change of query on
    // the same album.
    val selectedTrack = remember(albumName, albumId, releaseDate) { mutableStateOf<SearchItem?>(null) }
    // Starts from any entries already kept for this cache key, or from an empty map.
    val warmMap = remember(cacheKey) { mutableStateOf(AlbumCache.entries[cacheKey] ?: emptyMap()) }
    val loading = remember(cacheKey) { mutableStateOf(false) }
    val isLoadingMore = remember(cacheKey) { mutableStateOf(false) }
    val isRefreshing = remember(cacheKey) { mutableStateOf(false) }
    val permissionRequester = LocalContext.current
    // Not keyed by the album, so these two dialog flags survive a change of album in the same
    // composition.
    val showAlbumSelection = remember { mutableStateOf(false) }
    val addToPlaylistRequest = remember { mutableStateOf(false) }
    // Covers to prefetch: the album cover first, then the passed cover, then each track's cover
    // followed by the covers of its versions. Null entries are kept in the list.
    val coverUrls = buildList<String?> {
        add(state.value.album?.artworkUrl)
        add(coverUrl)
        for (track in state.value.tracks) {
            add(track.artworkUrl)
            track.items.forEach { add(it.artworkUrl) }
        }
    }
    CoverPrefetchEffect(coverUrls, 120)
    val titleLabel = remember(albumName) { "Альбом: $albumName" }
    // Restarts, and cancels the previous load, whenever the cache key changes.
    LaunchedEffect(cacheKey) {
        loadAlbum(albumName, cacheKey, state, loading, albumId, coverUrl, artistName, releaseDate, libraryStore, backendApi, settings)
    }
    // Runs again whenever the track list, the loading flag or the filter changes.
    LaunchedEffect(cacheKey, state.value.isLoading, state.value.tracks, showFilter) {
        syncAlbumTracks(showFilter, albumId, backendApi, libraryStore, settings, playbackController, albumName, onRetry, isLoadingMore, state, warmMap)
    }
    // Also runs again when the separate loading flag changes, which loadAlbum sets to false before
    // fetching.
    LaunchedEffect(cacheKey, state.value.isLoading, state.value.tracks, loading.value) {
        completeAlbumTracks(albumName, state, loading, settings, albumId, backendApi, cacheKey)
    }
    // A pull to refresh runs the same loadAlbum in the composable's scope, with isRefreshing set
    // around it.
    RefreshableBox(isRefreshing.value, {
        scope.launch {
            isRefreshing.value = true
            loadAlbum(albumName, cacheKey, state, loading, albumId, coverUrl, artistName, releaseDate, libraryStore, backendApi, settings)
            isRefreshing.value = false
        }
    }) {
        AlbumPlaylistBody(
            playbackController, settings, scope, libraryStore, state, warmMap, selectedTrack, isRefreshing, loading,
            showAlbumSelection, addToPlaylistRequest, downloadTarget, currentAuthSessionManager, permissionRequester,
            albumName, albumId, artistName, releaseDate, coverUrl, cacheKey, favoritePlaylistName, titleLabel, trackKey,
            onBack, onRetry, PlaylistHeader, backendApi, allowDownloads
        )
    }
}

/**
 * Matching form of a string: normalizeFeaturedTitle first, then Russian letters mapped to Latin
 * one character at a time. Other characters stay as they are, and ъ and ь are dropped. "щука"
 * gives "schuka" and "подъезд" gives "podezd". The buffer is sized at twice the length because
 * some letters become two or three characters.
 */
fun String.transliterate(): String {
    val normalized = normalizeFeaturedTitle(this)
    val result = StringBuilder(normalized.length * 2)
    normalized.forEach { ch ->
        val mapped = when (Character.toLowerCase(ch)) {
            'а' -> "a"
            'б' -> "b"
            'в' -> "v"
            'г' -> "g"
            'д' -> "d"
            'е', 'э', 'ё' -> "e"
            'ж' -> "zh"
            'з' -> "z"
            'и' -> "i"
            'й', 'ы' -> "y"
            'к' -> "k"
            'л' -> "l"
            'м' -> "m"
            'н' -> "n"
            'о' -> "o"
            'п' -> "p"
            'р' -> "r"
            'с' -> "s"
            'т' -> "t"
            'у' -> "u"
            'ф' -> "f"
            'х' -> "h"
            'ц' -> "ts"
            'ч' -> "ch"
            'ш' -> "sh"
            'щ' -> "sch"
            'ъ', 'ь' -> ""
            'ю' -> "yu"
            'я' -> "ya"
            else -> ch.toString()
        }
        // The lookup is done on the lowercase form, so uppercase Cyrillic maps to the same Latin
        // letters.
        result.append(mapped)
    }
    return result.toString().trim()
}

/**
 * Loads the album into albumState. A blank album name gives an error state. A cached entry is
 * shown first, and a full cached entry with tracks ends the load there. Otherwise the state is set
 * to loading, which replaces the cached tracks just shown, and fetchAlbum's partial results reach
 * albumState through resultCollector until the final success or error.
 */
suspend fun loadAlbum(albumName: String, cacheKey: String, albumState: MutableState<AlbumState>, loading: MutableState<Boolean>, albumId: String, coverUrl: String, artistName: String, releaseDate: String, libraryStore: LibraryStore, backendApi: BackendApi, settings: Settings2) {
    if (albumName.isBlank()) {
        albumState.value = AlbumState(error = "Не удалось открыть страницу альбома.")
        return
    }
    (SearchCache.get(cacheKey) as AlbumCacheEntry?)?.let { cached ->
        albumState.value = AlbumState(
            album = cached.album,
            tracks = cached.tracks,
            hasMore = cached.hasMore
        )
        // A fully cached album with tracks needs no reload
        if (cached.mode == "full" && cached.tracks.isNotEmpty()) return
    }
    albumState.value = AlbumState(isLoading = true)
    // Lowered before fetching. completeAlbumTracks in AlbumPlaylistContent uses this flag as an
    // effect key.
    loading.value = false
    val result = runCatching { BuildAlbumKey.fetchAlbum(albumName, albumId, coverUrl, artistName, releaseDate, libraryStore = libraryStore, backendApi = backendApi, searchQuery = settings.searchQuery, cacheKey = cacheKey, resultCollector = { albumState.value = it }) }
    // Success always sets hasMore to false. A failure is turned into a readable message with a
    // Russian fallback text.
    albumState.value = result.fold({ AlbumState(album = it.album, tracks = it.tracks, hasMore = false) }) { AlbumState(error = AppUtils.toFriendlyErrorMessage("Не удалось загрузить треки альбома.", it)) }
}

/**
 * The result is ordered with the Russian-locale collator, so group platform lists come out in that
 * order whatever the input order.
 */
fun normalizeLowercase(items: Iterable<String?>): List<String> {
    // Null and blank entries are dropped, and duplicates are removed after trimming and
    // lowercasing, so [" B", "b", null, ""] gives ["b"].
    return items.asSequence().mapNotNull { value ->
        value?.trim()?.lowercase()?.takeIf { normalized ->
            normalized.isNotBlank()
        }
    }.distinct().sortedWith { left, right -> collator.compare(left, right) }.toList()
}

/**
 * lateinit: reading any of these three presets before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var firstPreset: StylePreset
lateinit var secondPreset: StylePreset
lateinit var thirdPreset: StylePreset

/** Loading placeholder for an album row: a cover square and two text lines. */
@Composable
fun AlbumRowPlaceholder() {
    val colorScheme = MaterialTheme.colorScheme
    val colors = surfaceColors()
    val shape = RoundedCornerShape(14.dp)
    // Same 14 dp outline, 12 dp padding and 64 dp cover as the header of albumCard, so the
    // placeholder has the card's shape while loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .surfaceBackground(shape, colors, false)
            .border(1.dp, colors.borderColor, shape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cover placeholder
            Box(
                Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorScheme.onSurface.copy(alpha = 0.08f))
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Title and subtitle placeholders
                Box(
                    Modifier
                        .fillMaxWidth(0.7f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(colorScheme.onSurface.copy(alpha = 0.1f))
                )
                Box(
                    Modifier
                        .fillMaxWidth(0.45f)
                        .height(11.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(colorScheme.onSurface.copy(alpha = 0.07f))
                )
            }
        }
    }
}

/**
 * Resolves the album's tracks, checks that the selected provider version of [track]
 * is available and starts playback of the whole list from [index].
 */
suspend fun playAlbumTrack(
    tracks: List<AlbumTrackRef>,
    selectedVersions: Map<String, String>,
    index: Int,
    track: AlbumTrackRef,
    player: PlaybackController,
    api: BackendApi,
    store: LibraryStore,
    albumId: String?,
    cacheMode: CacheMode,
    sourceLabel: String?,
    onTracksResolved: ((List<AlbumTrackRef>) -> Unit)?,
    onError: (String) -> Unit,
    onStarted: () -> Unit,
) {
    // resolveMissingItems may return a new list. The identity check sends onTracksResolved only
    // when a different list instance came back.
    val resolved = resolveMissingItems(tracks, selectedVersions, albumId, api, store, cacheMode)
    if (resolved !== tracks && onTracksResolved != null) {
        onTracksResolved.invoke(resolved)
    }
    // If the resolved list is shorter than index, the passed track is used.
    val current = resolved.getOrNull(index) ?: track
    // The selection is looked up by the passed track's key, not by current's. Locale.ROOT keeps
    // lowercasing independent of the device locale. A missing or blank selection skips the
    // availability check.
    val provider = selectedVersions[track.key]?.trim()?.lowercase(Locale.ROOT)
    if (provider != null && !provider.isBlank()) {
        // The best item for the selected provider has to be that provider's version, by both
        // provider name and search id marker. If not, playback stops with a message that names the
        // provider and the track.
        val item = findBestItem(current, provider)
        if (!matchesProviderQuery(item, provider)) {
            onError(
                "Версия на " + capitalize(provider) +
                    " для «" + item.resolveSearchTitle() +
                    "» недоступна."
            )
            return
        }
    }
    // One item per resolved entry, picked by that entry's own selected version or by the default.
    // The queue keeps the order of the entries, so index still points at the chosen track.
    val queue = ArrayList<SearchItem>(resolved.size)
    for (entry in resolved) {
        queue.add(pickPreferredItem(selectedVersions[entry.key], entry.items, entry.primaryItem))
    }
    if (queue.playSearchResults(player, api, sourceLabel, index)) {
        onStarted()
        return
    }
    onError("Не удалось запустить трек.")
}

// Only the first five tracks are listed inline; the rest is reachable through the album screen.
private const val ALBUM_PREVIEW_SIZE = 5

/**
 * Expandable album card. The header shows cover, title and year, and the body shows up to five
 * tracks with actions and a summary. tracksState decides between a loading placeholder, an error
 * with retry, and the track list. A chevron turns 180 degrees over 200 ms when the card opens.
 */
@Composable
fun albumCard(
	scope: ArtistGroup,
	item: SearchItem,
	expanded: Boolean,
	tracksState: SearchCacheEntry?,
	showChevron: Boolean,
	onHeaderClick: (() -> Unit)?,
	onOpenAlbum: (SearchItem) -> Unit,
	onPlayTrackAt: (Int, AlbumGroup) -> Unit,
	onTrackFavorite: (AlbumGroup) -> Unit,
	onTrackPlayNext: (AlbumGroup) -> Unit,
	onTrackAddToPlaylist: (AlbumGroup) -> Unit,
	onTrackMore: (AlbumGroup) -> Unit,
	onMix: () -> Unit,
	onAddToPlaylist: () -> Unit,
	onRetry: () -> Unit
) {
	val colors = MaterialTheme.colorScheme
	val style = surfaceStyle()
	val shape = RoundedCornerShape(14.dp)
	val chevronRotation = animateFloatAsState(
		targetValue = if (expanded) 180f else 0f,
		animationSpec = tween(200),
		label = "albumChevron"
	)

	val year: String? = remember(item) { item.extractReleaseYear() }

	// Loaded tracks win over the count reported in the search metadata.
	val trackCount: Int? = tracksState?.tracks?.size?.takeIf { it > 0 }
		?: item.metadata?.trackCount?.takeIf { it > 0 }

	// Total duration in minutes, rounded up.
	val durationMinutes: Int? = if (tracksState != null) {
		// Adds up the length of the best version of each loaded track, with a missing length
		// counted as 0, and rounds up to whole minutes. 185 s and 200 s give (385+59)/60 = 7. A
		// total of 0 gives null, and then the minutes are left out of the summary.
		var totalSeconds = 0
		for (track in tracksState.tracks) {
			val seconds = findBestItem(track, null).parseSearchMeta().durationSeconds ?: 0
			totalSeconds = totalSeconds + seconds
		}
		if (totalSeconds <= 0) null else (totalSeconds + 59) / 60
	} else null

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clip(shape)
			.surfaceBackground(shape, style, false)
			.border(1.dp, style.borderColor, shape)
			.animateContentSize()
	) {
		// The header is clickable only when a click handler is given.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.then(if (onHeaderClick != null) Modifier.clickable(onClick = onHeaderClick) else Modifier)
				.padding(horizontal = 12.dp, vertical = 12.dp),
			horizontalArrangement = Arrangement.spacedBy(12.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			CoverImageKt.coverImage(
				item.artworkUrl?.takeIf { it.isNotBlank() },
				item.provider,
				item.title,
				Modifier.size(64.dp) as vi4,
				10f,
				false,
				AlbumKind.Album,
				xm2.of(currentComposer),
				0,
				0
			)
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.spacedBy(3.dp)
			) {
				Text(
					text = item.title,
					color = colors.onSurface,
					fontWeight = FontWeight.SemiBold,
					maxLines = 2,
					overflow = TextOverflow.Ellipsis,
					style = MaterialTheme.typography.bodyLarge
				)
				Text(
					text = if (year != null) "Альбом · $year" else "Альбом",
					color = colors.onSurfaceVariant,
					maxLines = 1,
					overflow = TextOverflow.Ellipsis,
					style = MaterialTheme.typography.bodySmall
				)
			}
			if (showChevron) {
				Icon(
					imageVector = expandIcon(),
					contentDescription = if (expanded) "Свернуть" else "Развернуть",
					modifier = Modifier.rotate(chevronRotation.value),
					tint = colors.onSurfaceVariant
				)
			}
		}
		// The divider and body are composed only while the card is expanded. animateContentSize
		// animates the height change.
		if (expanded) {
			HorizontalDivider(
				modifier = Modifier.padding(horizontal = 12.dp),
				color = colors.onSurface.copy(alpha = 0.08f)
			)
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
				verticalArrangement = Arrangement.spacedBy(2.dp)
			) {
				// A missing state is treated like loading, so an expanded card shows placeholders
				// until the first state arrives.
				if (tracksState == null || tracksState.isLoading) {
					TracksLoadingPlaceholder()
				} else if (tracksState.error != null) {
					Text(
						text = "Не удалось загрузить треки",
						modifier = Modifier.padding(top = 8.dp),
						color = colors.onSurfaceVariant,
						style = MaterialTheme.typography.bodySmall
					)
					TextButton(onClick = onRetry) {
						Text(text = "Повторить", color = colors.primary)
					}
				} else {
					val tracks = tracksState.tracks
					// take keeps the start of the list, so index is also the track's position in
					// the full album for onPlayTrackAt.
					tracks.take(ALBUM_PREVIEW_SIZE).forEachIndexed { index, track ->
						showSearchItem(
							index + 1,
							track,
							{ onPlayTrackAt(index, track) },
							DelayedInvoker(onTrackFavorite, track, 0) as () -> Unit,
							DelayedInvoker(onTrackPlayNext, track, 1) as () -> Unit,
							DelayedInvoker(onTrackAddToPlaylist, track, 2) as () -> Unit,
							DelayedInvoker(onTrackMore, track, 3) as () -> Unit,
							xm2.of(currentComposer),
							0
						)
					}
					// Both buttons open the album. The label gives the full count when there are
					// more than five tracks: 8 loaded tracks with no metadata count show "Показать
					// все 8".
					if ((trackCount ?: tracks.size) > ALBUM_PREVIEW_SIZE) {
						TextButton(onClick = { onOpenAlbum(item) }) {
							Text(text = "Показать все ${trackCount ?: tracks.size}", color = colors.primary)
						}
					} else {
						TextButton(onClick = { onOpenAlbum(item) }) {
							Text(text = "Открыть альбом", color = colors.primary)
						}
					}
					Row(
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 4.dp),
						horizontalArrangement = Arrangement.spacedBy(10.dp)
					) {
						ActionButton("Микс", onMix, Modifier.weight(1f), mixIcon())
						ActionButton("В плейлист", onAddToPlaylist, Modifier.weight(1f), playlistAddIcon())
					}
					// For example "12 треков · 47 мин". The count prefers the loaded size over the
					// metadata count.
					val summary = buildString {
						append(formatTrackCount(trackCount ?: tracks.size))
						if (durationMinutes != null) {
							append(" · ")
							append(durationMinutes)
							append(" мин")
						}
					}
					Text(
						text = summary,
						modifier = Modifier.padding(top = 8.dp),
						color = colors.onSurfaceVariant,
						style = MaterialTheme.typography.bodySmall
					)
				}
			}
		}
	}
}

/**
 * Resolves each item to a queue entry at the player's stream quality and drops the ones that fail.
 * It then hands the queue to the player, starting at the requested item, and returns false only
 * when nothing could be resolved.
 */
fun ArrayList<SearchItem>.playSearchResults(
	player: PlaybackController,
	api: BackendApi,
	s: String?,
	i: Int = 0,
	autoplay: Boolean = false
): Boolean {
	val entries = ArrayList<QueueEntry>()
	for (raw in this) {
		val entry = raw.resolveSearchStream(api, player.streamQuality())
		if (entry != null) entries.add(entry)
	}
	if (entries.isEmpty()) return false

	// Start from the entry that matches the requested item, if it survived the conversion.
	val target = getOrNull(i)?.let { it.toTrack(true) }
	var matchIndex: Int? = null
	if (target != null) {
		val key = target.streamId
		val found = entries.indexOfFirst { entry ->
			entry.track.id == target.id || (key != null && key.isNotBlank() && entry.track.streamId == key)
		}
		if (found >= 0) matchIndex = found
	}

	// Without a match, i is clamped into the surviving range. With 5 items of which 2 failed, i =
	// 4 starts at entry 2, and a negative i starts at 0.
	player.setQueue(
		entries,
		matchIndex ?: i.coerceIn(0, entries.size - 1),
		s
	)
	return true
}

/**
 * Square album tile for grids. The track count comes only from the search metadata.
 */
@Composable
fun albumSummary(
	item: SearchItem,
	selected: Boolean,
	onClick: () -> Unit
) {
	val colors = MaterialTheme.colorScheme
	val shape = RoundedCornerShape(10.dp)
	val year = remember(item) { item.extractReleaseYear() }

	val trackCount = item.metadata?.trackCount?.takeIf { it > 0 }

	// A selected tile gets a 2 dp primary-color border, any other tile a 1 dp faint outline.
	val borderColor = if (selected) colors.primary else colors.outlineVariant.copy(alpha = 0.25f)
	val borderWidth = if (selected) 2.dp else 1.dp

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.clip(shape)
			.border(borderWidth, borderColor, shape)
			.clickable(onClick = onClick)
			.padding(horizontal = 6.dp, vertical = 6.dp),
		verticalArrangement = Arrangement.spacedBy(6.dp)
	) {
		CoverImageKt.coverImage(
			item.artworkUrl?.takeIf { it.isNotBlank() },
			item.provider,
			item.title,
			Modifier
				.fillMaxWidth()
				.aspectRatio(1f) as vi4,
			10f,
			false,
			AlbumKind.Album,
			xm2.of(currentComposer),
			0,
			0
		)

		Text(
			text = item.title,
			color = colors.onSurface,
			fontWeight = FontWeight.Medium,
			maxLines = 2,
			overflow = TextOverflow.Ellipsis,
			style = MaterialTheme.typography.bodyMedium
		)

		// The year and count lines are left out when their value is null.
		if (year != null) {
			Text(
				text = year,
				color = colors.onSurfaceVariant,
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.labelSmall
			)
		}

		if (trackCount != null) {
			Text(
				text = formatTrackCount(trackCount),
				color = colors.onSurfaceVariant,
				maxLines = 1,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.labelSmall
			)
		}
	}
}

// Russian plural form of "track" for the given count.
fun formatTrackCount(i: Int): String {

		// 111 ends in 11, so "111 треков". 21 gives "21 трек", 22 gives "22 трека" and 5 gives "5
		// треков". In Kotlin % keeps the sign, so negative counts fall through to the last branch.
		val lastTwo = i % 100
		val lastOne = i % 10

		val word = 	when {
			lastTwo in 11..14 -> "треков"
			lastOne == 1 -> "трек"
			lastOne in 2..4 -> "трека"
			else -> "треков"
		}
		return "$i $word"
	}

fun sortItems(list: List<AlbumTrackRef>, order: SortOrder): List<AlbumTrackRef> {
    // A list of zero or one element is returned as the same instance.
    if (list.size < 2) return list
    return when (order) {
        // Oldest first, with the keys from releaseDateKey. Tracks with no date go last, and the
        // stable sort keeps input order among equal dates.
        SortOrder.DATE_OLD -> {
            list.map { track -> track to releaseDateKey(track.primaryItem) }
                .sortedWith(compareBy(nullsLast()) { it.second })
                .map { it.first }
        }

        // Descending order reverses nullsFirst, so tracks with no date also go last here.
        SortOrder.DATE_NEW -> {
            list.map { track -> track to releaseDateKey(track.primaryItem) }
                .sortedWith(compareByDescending(nullsFirst()) { it.second })
                .map { it.first }
        }

        SortOrder.TITLE -> {
            // Alphabetical by primary title using the Russian-locale collator.
            list.sortedWith { first, second -> collator.compare(first.primaryItem.title, second.primaryItem.title) }
        }
    }
}

/**
 * Cover choice. A Tidal, then Deezer, then SoundCloud version with a non-blank cover wins, with
 * provider names trimmed and lowercased. Otherwise the first non-blank cover in list order is
 * used, and the result is null when there is none. Deezer with a cover, Tidal without one and
 * another provider with a cover give the Deezer cover.
 */
fun findArtworkUrl(items: List<SearchItem>): String? {
    val preferredProviders = listOf("tidal", "deezer", "soundcloud")
    preferredProviders.forEach { provider ->
        val match = items.firstOrNull {
            it.provider?.trim()?.lowercase() == provider && !it.artworkUrl.isNullOrBlank()
        }
        if (!match?.artworkUrl.isNullOrBlank()) {
            return match?.artworkUrl
        }
    }
    return items.map { it.artworkUrl }.firstOrNull { !it.isNullOrBlank() }
}

suspend fun openCatalogPage(
    artistId: String,
    catalogState: MutableState<CatalogArtistState>,
    fallbackCountry: String?,
    fallbackLanguage: String?,
    fetchSource: String?,
    providersCsv: String?,
    api: BackendApi,
    searchKey: SearchQuery
) {
    // A blank artist id gives an error state without any request.
    if (artistId.isBlank()) {
        catalogState.value = CatalogArtistState(
            false, null, emptyList<Any?>(), emptyList<Any?>(), "Не удалось открыть страницу исполнителя."
        )
        return
    }

    // Already loaded data stays visible while the catalog is refreshed.
    val cachedCatalog = catalogState.value.takeUnless { current ->
        current.artist == null && current.trackGroups.isEmpty() && current.albumGroups.isEmpty()
    }
    // The loading state is shown only when nothing is on screen yet, so a refresh does not blank
    // the page.
    if (cachedCatalog == null) {
        catalogState.value = CatalogArtistState(true, null, emptyList<Any?>(), emptyList<Any?>(), null)
    }

    // On failure, the cached catalog is kept if there is one. Otherwise the state becomes an
    // error. A cancellation is passed on.
    catalogState.value = runCatching {
        loadArtistCatalog(
            artistId,
            fallbackCountry,
            fallbackLanguage,
            fetchSource,
            providersCsv,
            api,
            searchKey
        )
    }.fold(
        onSuccess = { response ->
            CatalogArtistState(
                false, response.artist, response.topTracks, response.albums, null
            )
        },
        onFailure = { error ->
            if (error is CancellationException) throw error
            cachedCatalog ?: CatalogArtistState(
                false, null, emptyList<Any?>(), emptyList<Any?>(), AppUtils.toFriendlyErrorMessage(
                    "Не удалось загрузить каталог исполнителя.",
                    error
                )
            )
        }
    )
}

/**
 * Starts openItem in the given scope and returns at once. The busy state is passed on to it.
 */
fun openItemDetails(
    scope: CoroutineScope,
    navigator: ItemNavigator,
    api: BackendApi,
    busy: MutableState<Boolean>,
    item: SearchItem
) {
    scope.launch {
        openItem(item, navigator, api, busy)
    }
}

/**
 * Starts loading the next page of the artist's tracks, unless a page is already loading or paging
 * is known to have no more pages.
 */
fun loadMoreTracks(
    scope: CoroutineScope,
    trackPagingLoading: MutableState<Boolean>,
    trackPagingAvailable: MutableState<Boolean>,
    trackPagingState: MutableState<SearchTrackPagingState>,
    api: BackendApi,
    artistId: String,
    fallbackCountry: String,
    fallbackLanguage: String,
    fetchSource: String,
    providersCsv: String,
    searchKey: SearchQuery,
    trackPagingError: MutableState<String?>,
    trackPagingTotal: MutableState<Int?>,
    loadMoreRunning: MutableState<Boolean>
) {
    if (trackPagingLoading.value || (trackPagingAvailable.value && !trackPagingState.value.hasMore)) {
        return
    }
    // The loading flag is set before the coroutine starts, so a second call in the same frame is
    // turned away by the check above.
    trackPagingLoading.value = true
    scope.launch {
        ArtistTracksLoader(
            api,
            null,
            artistId,
            fallbackCountry,
            fallbackLanguage,
            null,
            trackPagingState,
            searchKey,
            trackPagingTotal,
            null,
            trackPagingAvailable,
            trackPagingError,
            trackPagingLoading
        ).loadArtistTracks()
    }
}

/**
 * Loads an album group's tracks into the shared map under the group key, using the selected
 * version of the album. A cached result appears at once, and a full cached result ends the work.
 * Otherwise the map gets a loading entry and a new load starts, replacing any earlier load for the
 * same key.
 */
fun resolveTrackAsync(
    screen: ClientConfig,
    scope: CoroutineScope,
    filter: LibraryStore,
    searchCacheUpdateCanceled: MutableState<Map<String, SearchCacheEntry>>,
    selectedPlatforms: MutableState<Map<String, String>>,
    group: AlbumGroup,
    directSearchFallbackOnlyPlatforms: String,
    albumCache: MutableMap<String, Job>,
    api: BackendApi
) {
    val albumKey = group.key
    val existing = searchCacheUpdateCanceled.value[albumKey]
    // Nothing to do while loading or when tracks were already loaded without an error.
    if (existing?.isLoading == true || (existing?.error == null && existing?.items?.isNotEmpty() == true)) {
        return
    }
    val actionProvider = pickPreferredItem(
        selectedPlatforms.value[albumKey], group.items, group.primaryItem
    )
    // The load key combines the version's title, the first subtitle part (with
    // directSearchFallbackOnlyPlatforms as fallback), its provider and id, and the config's
    // fallbackOnlyPlatforms.
    val loadKey = SearchRepository.buildLoadKey(
        actionProvider.title,
        actionProvider.firstSubtitlePart(directSearchFallbackOnlyPlatforms),
        actionProvider.provider,
        actionProvider.providerId,
        screen.fallbackOnlyPlatforms
    )
    val cached = AlbumTrackCache.lookup(loadKey)
    if (cached != null && cached.items.isNotEmpty()) {
        // The map is replaced rather than changed in place, so readers of the MutableState see the
        // update.
        searchCacheUpdateCanceled.value =
            searchCacheUpdateCanceled.value + (albumKey to SearchCacheEntry(items = cached.items))
        if (cached.status == "full") {
            return
        }
    }
    // A partial cache hit still loads, and this loading entry replaces the cached one just
    // written.
    searchCacheUpdateCanceled.value =
        searchCacheUpdateCanceled.value + (albumKey to SearchCacheEntry(
            isLoading = true
        ))
    // Cancels any earlier load for this album, so only the newest job writes its result.
    albumCache[albumKey]?.cancel()
    albumCache[albumKey] = scope.launch {
        loadAlbumTracks(
            actionProvider,
            directSearchFallbackOnlyPlatforms,
            filter,
            api,
            screen,
            loadKey,
            group,
            searchCacheUpdateCanceled
        )
    }
}

/**
 * Rewrites an item to point at its link on the given platform. The item's own links are searched
 * first, then the passed list, and the item comes back unchanged when neither has one. The new id
 * and stream id come from buildExternalTrackId. playable is true only when an id could be built,
 * and the old id and external URL are kept as fallbacks.
 */
fun withPlatformLink(
    platform: String,
    links: List<SearchPlatformLink>,
    fallback: SearchItem
): SearchItem {
    val normalizedPlatform = platform.trim().lowercase()
    val link = fallback.platformLinks.firstOrNull {
        it.platform.equals(normalizedPlatform, ignoreCase = true)
    } ?: links.firstOrNull {
        it.platform.equals(normalizedPlatform, ignoreCase = true)
    } ?: return fallback

    val metadata = fallback.metadata
    // Metadata from another provider keeps everything except the album id, which is the own provider's.
    val resolvedMetadata: TrackMetadata? = if (metadata != null) {
        // Metadata from the same provider is kept whole. For another provider only the album
        // provider id is cleared, since it belongs to the old provider.
        if (fallback.provider.equals(link.platform, ignoreCase = true)) {
            fallback.metadata
        } else {
            metadata.copy(albumProviderId = null)
        }
    } else {
        null
    }
    val externalId = buildExternalTrackId(fallback.type, link.platform, link.id)
    return fallback.copy(
        id = externalId ?: fallback.id,
        streamId = externalId,
        provider = link.platform,
        providerId = link.id,
        playable = buildExternalTrackId(fallback.type, link.platform, link.id) != null,
        externalUrl = link.url ?: fallback.externalUrl,
        metadata = resolvedMetadata
    )
}

/**
 * Picks a group's primary item. The first item that lists the query platform is rewritten to that
 * platform's link. Otherwise the provider with the lowest platformToCode wins, with ties going to
 * the earlier item. The list must not be empty, since items.first() throws when it is.
 */
fun pickBestItem(items: List<SearchItem>, secondaryContent: SearchQuery): SearchItem {
    val withPlatform = items
        .firstOrNull { item ->
            collectPlatforms(item)
                .any { platform -> platform.equals(secondaryContent.platform, ignoreCase = true) }
        }
    if (withPlatform != null) {
        return withPlatformLink(secondaryContent.platform, emptyList(), withPlatform)
    }
    return items.minByOrNull { platformToCode(it.provider) } ?: items.first()
}

fun showTrackState(
    subtitle: MutableState<String?>,
    sourceCard: MutableState<PlaylistSource?>,
    item: SearchItem
) {
    // Clears the subtitle and shows a source card for one track, whose item list is just that
    // track.
    subtitle.value = null
    sourceCard.value = PlaylistSource(
        title = "Трек «${item.resolveSearchTitle()}»",
        artworkUrl = item.artworkUrl,
        platform = item.provider,
        headline = item.resolveSearchTitle(),
        loadItems = { listOf(item) }
    )
}

fun showAlbumState(
    config: ClientConfig,
    library: LibraryStore,
    cachedItems: MutableState<Map<String, SearchCacheEntry>>,
    value: MutableState<String?>,
    activeBackdrop: MutableState<PlaylistSource?>,
    secondaryContent: AlbumGroup,
    snapshot: String,
    api: BackendApi,
    item: SearchItem
) {
    // The count in the title comes from the metadata, then from the cached entry's size, and is 0
    // when neither exists. At 0 the count part is left out of the title.
    val cachedCount = item.metadata?.trackCount
        ?: cachedItems.value[secondaryContent.key]?.items?.size
        ?: 0
    value.value = null
    val countSuffix = cachedCount
        .takeIf { it > 0 }
        ?.let { " · ${PlaylistComponents.trackCountText(it)}" }
        ?: ""
    // The album tracks are fetched only when the card's loadItems is called, through searchResults
    // with the shared cache map.
    activeBackdrop.value = PlaylistSource(
        title = "Альбом «${item.title}»$countSuffix",
        artworkUrl = item.artworkUrl,
        platform = item.provider,
        headline = item.title,
        loadItems = {
            searchResults(secondaryContent, item, snapshot, config, library, api, cachedItems)
        }
    )
}

fun startTrackLoad(
    scope: CoroutineScope,
    feedbackMath: PlaybackFeedback,
    player: PlaybackController,
    api: BackendApi,
    onStatus: () -> Unit,
    busy: MutableState<Boolean>,
    item: SearchItem
) {
    // Runs openResolvedItem in the given scope and returns right away.
    scope.launch {
        AlbumPlaylist.openResolvedItem(item, feedbackMath, player, api, onStatus, busy)
    }
}

/**
 * Tapping the group that is already selected clears the selection, and tapping any other group
 * selects it.
 */
fun toggleSelection(selectedKey: MutableState<String?>, group: AlbumGroup) {
    val current = selectedKey.value
    val key = group.key
    selectedKey.value = if (current == key) null else key
}

object AlbumPlaylist {
    /**
     * The album page's track start: plays [item] (playSearchResults, its stream at the player's
     * quality) with [busy] set meanwhile; [onStatus] runs when it cannot be played.
     */
    fun openResolvedItem(
        item: SearchItem,
        feedback: PlaybackFeedback,
        player: PlaybackController,
        api: BackendApi,
        onStatus: () -> Unit,
        busy: MutableState<Boolean>,
    ) {
        // busy is set before playback and cleared in finally, so it returns to false even when
        // playSearchResults throws.
        busy.value = true
        try {
            if (!arrayListOf(item).playSearchResults(player, api, null)) onStatus()
        } finally {
            busy.value = false
        }
    }
}
