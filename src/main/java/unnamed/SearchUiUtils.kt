/*
 * Search support for a music app: helpers that normalize, key, score and rank search results, turn
 * chosen results into play queues, and draw the search screen's Compose UI. Backend search items
 * come in as SearchItem. They are grouped through platformTokens and withPlatformLink, scored by
 * scoreMatch, scoreCandidate and popularityScore, and checked against playlists by
 * resolveSearchMatch and collectMatchKeys. queueMatchedTracks and loadSearchResults hand the
 * chosen entries to PlaybackController.setQueue. The lateinit top-level values must be assigned
 * before any function that reads them runs. The large screen function keeps the query, results,
 * paging, errors and picker request in remembered states. It relaunches its search, cache, paging,
 * artwork and playback effects whenever their key arrays change.
 */
@file:JvmName("SearchUiUtils")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType
import music.aoi.shared.api.TrackMetadata
import music.aoi.shared.content.importPreviewIsrcKey
import kotlinx.coroutines.CoroutineScope

/**
 * Builds plain-text share content from up to three lines: the title, then the artist if it is not
 * blank, then a link. Example: title "Song", artist "Band", external URL "u" gives
 * "Song\nBand\nu". With no external URL and a blank streamId, only the title and artist are
 * shared.
 */
internal fun shareItem(context: Context, item: SearchItem, track: TrackInfo, api: BackendApi) {
    // The item's own external URL wins. The stream URL built by api.audioStreamUrl is used only
    // when that URL is missing or blank and the track has a non-blank streamId.
    val shareUrl = item.externalUrl?.takeIf { it.isNotBlank() }
        ?: track.streamId?.takeIf { it.isNotBlank() }?.let { api.audioStreamUrl(it) }
    val text = buildString {
        append(track.title)
        track.artist?.takeIf { it.isNotBlank() }?.let { appendLine().append(it) }
        shareUrl?.let { appendLine().append(it) }
    }
    val intent =
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
    // A null title lets the system share sheet use its default heading.
    val chooser = Intent.createChooser(intent, null)
    // Starting an activity from a context that is not an Activity, such as the application
    // context, needs FLAG_ACTIVITY_NEW_TASK on Android. Without it startActivity throws.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/**
 * Section heading: the text is shown uppercased in the label style and primary colour, with
 * heading weight and a padding of 2 around it.
 */
@Composable
internal fun SectionTitle(text: String) {
    TextComposable(
            text = text.uppercase(),
            style = LocalColors.current.labelStyle,
            color = LocalColorScheme.current.primary,
            modifier = CollectionWaiter.padding(ModifierCompanion, 2.0f),
            fontWeight = TextWeight.Heading
    )
}

/**
 * Pill-shaped button with a 22dp rounded surface. The icon, click handler, enabled flag and label
 * are passed to the inner content lambda. onClick defaults to null.
 */
@Composable
internal fun ActionButton(label: String, icon: String, enabled: Boolean, onClick: (() -> Unit)? = null) {
    SketchSurface(
            shape = RoundedCornerShape(22.dp)
    ) {
        ComposeContentLambda2(icon, onClick, enabled, label)
    }
}

/**
 * Words that mark a variant upload of a song. scoreCandidate runs each one through
 * normalizeForSearch and subtracts 280 for each one found in the candidate's title but not in the
 * query.
 */
@JvmField
val variantKeywords =
    listOf(
        "slowed",
        "sped up",
        "speed up",
        "nightcore",
        "reverb",
        "8d",
        "karaoke",
        "remix",
        "cover",
        "\u043a\u0430\u0432\u0435\u0440"
)

/**
 * Saver for the group and entity artwork maps that showAddToPlaylistDialog keeps with
 * rememberSaveable.
 */
@JvmField
val DEFAULT_PAIR = SharedTag(ByteConverter(22), ValueConverter(11))

/**
 * Builds a radio-style queue around a track: it searches by the track's artist, drops liked and
 * duplicate tracks, keeps at most 20 entries and names the queue "Волна: <artist>". Returns false
 * when the search fails, times out or leaves nothing to play. In those cases the current queue is
 * left as it was.
 */
suspend fun loadSearchResults(
        session: AuthSessionManager,
        track: TrackInfo,
        item: SearchItem,
        controller: PlaybackController,
        api: BackendApi
): Boolean {
    // The artist comes from the item's parsed metadata, then from the track, and falls back to the
    // track title; blank values are skipped at each step. Example: no parsed artist and a blank
    // track artist make the title the search text.
    val artist = item.parseSearchMeta().artist?.takeIf { it.isNotBlank() }
            ?: track.artist?.takeIf { it.isNotBlank() }
            ?: track.title

    // The seed track's own stream is resolved first so that it can lead the queue.
    val seedEntry = track.resolveStream(api, controller.getPlaybackState(), null)

    // first() suspends until the settings flow emits once, so the call waits for settings to load.
    val source = session.searchSettings.first().provider.key
    // A thrown error and the 15-second timeout both end up as null, and the function then returns
    // false.
    val response =
            runCatching {
                withTimeoutOrNull(15000L) {
                    api.search(artist, source)
                }
            }.getOrNull()
                    ?: return false
    // Tracks whose dedup key is in the liked set are left out, both for the seed and for the
    // search results.
    val dedupSeen = session.likedIdsFlow.first()
    // Order matters: the seed goes first, then the search results minus any with the seed's id.
    // take(20) applies to the combined list, so a seed plus 30 results gives the seed and 19
    // results. Results whose toTrack or resolveStream returns null are dropped.
    val queueItems =
            buildList {
                if (seedEntry != null &&
                                !seedEntry.track.containsDedupKey(dedupSeen)
                ) add(seedEntry)
                response.items.mapNotNull {
                    it.toTrack(true)?.takeIf {
                        !it.containsDedupKey(dedupSeen)
                    }?.let { it.resolveStream(api, controller.getPlaybackState(), null) }
                }.filter { it.track.id != track.id }.forEach { add(it) }
            }.take(20)

    // An empty list returns before setQueue, so the player keeps its current queue.
    if (queueItems.isEmpty()) return false
    // Playback starts at index 0, which is the seed track when it was kept.
    controller.setQueue(queueItems, 0, "Волна: $artist")
    return true
}

/**
 * Takes the part of the cleaned subtitle before the first "•" and compares it with the artist
 * through namesMatch. Example: "Band • 2020" compares "Band". A null subtitle gives a null name,
 * and namesMatch then returns false.
 */
fun isSameArtist(group: EntityGroup, artist: String): Boolean {
    val subtitle = cleanMetadataLine(group.primary.subtitle)
    val main = subtitle?.split("\u2022")?.firstOrNull()?.trim()
    return namesMatch(main, artist)
}

/**
 * Identity key for a result: type, title, provider, the item's platform tokens and subtitle.
 * Sorting the distinct tokens makes the key independent of their order. Example: tokens [tidal,
 * deezer] and provider "deezer" on track "X" with no subtitle give
 * "tracks:X|provider=deezer|providers=[deezer,tidal]|subtitle=".
 */
fun buildItemKey(item: SearchItem): String {
    val providers = platformTokens(item).distinct().sorted()
    val providersKey = providers.joinToString(",")
    return "${item.type}:${item.title}|provider=${item.provider}|providers=[${providersKey}]|subtitle=${item.subtitle ?: ""}"
}

/**
 * Ranks an entity group for a query. It adds 5000 per platform, a popularity bonus, and bonuses
 * for title matches on normalized text. Higher is better; the group's size and its title dominate
 * popularity.
 */
fun scoreMatch(group: EntityGroup, query: String): Int {
    val md = group.primary.metadata
    // The popularity figure is the first non-null of followers, plays and likes, in that order.
    val popularity = md?.followersCount ?: md?.playbackCount ?: md?.likesCount
    val t = group.primary.title
    var score = group.platforms.size * 5000
    if (popularity != null) {
        // A count over 100 adds log10(count)×1000, capped at 5000: 10,000 adds 4000, and a million
        // hits the cap. Counts from 1 to 100 add count×50, so 40 adds 2000. Zero or negative
        // counts add nothing.
        score +=
                popularity.takeIf { it > 0 }?.let {
                    if (it > 100) minOf((log10(it.toDouble()) * 1000).roundToInt(), 5000) else it * 50
                }
                        ?: 0
    }
    val queryN = normalizeForMatch(query)
    val titleN = normalizeForMatch(t)
    // Text bonuses apply only when both the normalized query and the normalized title are
    // non-blank.
    if (queryN.isNotBlank() && titleN.isNotBlank()) {
        val queryToks = queryN.split(" ").filter { it.isNotBlank() }
        val titleToks = titleN.split(" ").filter { it.isNotBlank() }
        // Counts title tokens that also appear in the query. A repeated title token counts once
        // for each repeat.
        val overlap = if (titleToks.isEmpty()) 0 else titleToks.count { it in queryToks }
        // Only the strongest of the three match kinds is added. An exact match adds 50000, a
        // prefix either way adds 15000, and containment either way adds 8000. Example: query "blue
        // moon" and title "blue moon remix" get the prefix bonus of 15000 plus overlap 2×4000, for
        // 23000 in all.
        if (titleN == queryN) {
            score += 50000
        } else if (titleN.startsWith(queryN) || queryN.startsWith(titleN)) {
            score += 15000
        } else if (titleN.contains(queryN) || queryN.contains(titleN)) {
            score += 8000
        }
        if (overlap > 0) {
            score += overlap * 4000
        }
    }
    return score
}

/**
 * Weighted engagement score: plays×4 (shl 2), likes×8 (shl 3), reposts×10, plus followers. Missing
 * counts are 0, and Long arithmetic keeps large counts from overflowing Int. Example: 100 plays,
 * 10 likes, 2 reposts and 5 followers give 400+80+20+5 = 505.
 */
fun popularityScore(metadata: TrackMetadata): Long {
    val plays = (metadata.playbackCount ?: 0).toLong()
    val likes = (metadata.likesCount ?: 0).toLong()
    val reposts = (metadata.repostsCount ?: 0).toLong()
    val followers = (metadata.followersCount ?: 0).toLong()
    return (plays shl 2) + (likes shl 3) + reposts * 10 + followers
}

/**
 * Platform names that platformTokens removes, so these never appear in platform lists, group
 * platforms or item keys.
 */
@JvmField
val STREAMING_PLATFORMS = setOf("yandex", "yandexmusic", "spotify")

/**
 * Two names match when both normalize to non-blank text and they are equal or one contains the
 * other. Example: "The Beatles" and "Beatles" match when normalizeForMatch keeps the words. A null
 * or blank name on either side never matches.
 */
fun namesMatch(a: String?, b: String?): Boolean {
    val nA = normalizeForMatch(a ?: "")
    val nB = normalizeForMatch(b ?: "")
    return nA.isNotBlank() && nB.isNotBlank() && (nA == nB || nA.contains(nB) || nB.contains(nA))
}

// ── Track key / platform helpers ─────────────────────────────────────────────

fun withPlatformLink(item: SearchItem, platform: String): SearchItem {
    // The requested platform is trimmed and lowercased, then compared with each link's platform
    // ignoring case.
    val targetPlatform = platform.trim().lowercase()
    // With no link for that platform, the item is returned unchanged.
    val link = item.platformLinks.firstOrNull { it.platform.equals(targetPlatform, ignoreCase = true) }
        ?: return item
    // The item switches to the link's provider, id and URL; it keeps its own URL when the link has
    // none. Metadata keeps its ISRC only when the item already came from that platform; otherwise
    // the ISRC is cleared. streamId and playable both come from externalTrackKey. They are set
    // only for tracks on deezer, soundcloud or tidal with a non-blank id; other cases give a null
    // streamId and playable false.
    return item.copy(
        provider = link.platform,
        providerId = link.id,
        externalUrl = link.url ?: item.externalUrl,
        metadata = item.metadata?.let { md ->
            if (item.provider.equals(link.platform, ignoreCase = true)) md
            else md.copy(isrc = null)
        },
        streamId = externalTrackKey(item.type, link.platform, link.id),
        playable = externalTrackKey(item.type, link.platform, link.id) != null
    )
}

// ── Search group building ─────────────────────────────────────────────────────

fun buildSearchGroup(candidate: SearchCandidate, query: SearchQuery): EntityGroup? {
    // Builds an artist group out of a candidate's items: one derived artist item for each provider
    // that has a parsed artist name.
    val raw = candidate.items
    // Each derived item gets the id "derived:artist:<provider>:<normalized artist>". It copies the
    // source item's artwork and platform tokens and is not playable.
    val artistItems = raw.mapNotNull { item ->
        val artist = item.parseSearchMeta().artist?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        SearchItem(
            id = "derived:artist:${item.provider}:${normalizeForMatch(artist)}",
            type = "artists",
            title = artist,
            subtitle = null,
            provider = item.provider,
            providerId = null,
            playable = false,
            artworkUrl = item.artworkUrl,
            externalUrl = null,
            platforms = platformTokens(item)
        )
    }.distinctBy { it.provider?.lowercase() ?: it.id }
    // When no item carries an artist name there is no group, and the caller gets null.
    if (artistItems.isEmpty()) return null
    // The primary item prefers the query's platform, as picked by pickBestMatch. Its title key
    // becomes the group key.
    val primary = pickBestMatch(artistItems, query)
    // The group's platforms are the normalized union of the tokens of all its artist items. The
    // rank is carried over from the candidate.
    return EntityGroup(
        titleKey(primary),
        artistItems,
        primary,
        normalizePlatformList(artistItems.flatMap { platformTokens(it) }),
        candidate.rank
    )
}

// ── Misc utils ────────────────────────────────────────────────────────────────

fun buildPairKey(first: String?, second: String?): String? {
    // Key built as "<second>|<first>" from both values after normalizeForMatch. resolveSearchMatch
    // and collectMatchKeys pass (title, artist), so the key reads artist first. It is null when
    // either part is missing or normalizes to blank.
    val a = normalizeForMatch(first ?: "")
    val b = normalizeForMatch(second ?: "")
    return if (a.isNotBlank() && b.isNotBlank()) "$b|$a" else null
}

/**
 * Subtitle shown under a result. Local playlists show their subtitle, or "Плейлист" when there is
 * none. Albums show only their cleaned subtitle, or an empty string. Everything else shows a type
 * label followed by the subtitle. Example: a track with subtitle "Band" gives "Трек • Band".
 */
fun buildDisplaySubtitle(item: SearchItem): String {
    if (item.type == "playlists" && item.provider == "local") {
        return item.subtitle ?: "Плейлист"
    }
    if (item.type == "albums") return cleanMetadataLine(item.subtitle) ?: ""

    val parts = mutableListOf<String>()
    parts.add(when (item.type) {
        "tracks"    -> "Трек"
        "albums"    -> "Альбом"
        "artists"   -> "Исполнитель"
        "playlists" -> "Плейлист"
        else        -> "Результат"
    })
    item.subtitle?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
    return parts.joinToString(" • ")
}

// --- Candidate selection and enqueue ---

fun queueMatchedTracks(
    matches: List<SearchCandidate>,
    currentItem: SearchCandidate,
    artworkOverrides: Map<String, String?>,
    api: BackendApi?,
    playback: PlaybackController,
    sourceName: String
): Boolean {
    // Each match gets its artwork override and a resolved stream. With a null api every match is
    // skipped, the list stays empty and the function returns false. Matches whose stream cannot be
    // resolved are dropped.
    val queueEntries = matches.mapNotNull { candidate ->
        val artwork = artworkOverrides[candidate.id]
        val entry = toSearchItem(candidate, artwork).resolveSearchStream(api ?: return@mapNotNull null, playback.streamSettings())
        entry
    }
    // Duplicates collapse on ISRC when present, otherwise on track id, and the first occurrence
    // wins. Example: the same recording from two providers with equal ISRCs is queued once.
    val deduped = queueEntries.distinctBy { it.track.isrc ?: it.track.id }
    // With nothing playable, no event is logged and the queue is left alone.
    if (deduped.isEmpty()) return false
    val currentArtwork = artworkOverrides[currentItem.id]
    // The tapped item is converted separately. It is needed for the analytics event and for
    // finding the start position.
    val currentEntry = toSearchItem(currentItem, currentArtwork).toTrack(true)

    // A "search_tap" play event is logged only when analytics is on and the tapped item converts
    // to a track.
    if (currentEntry != null && playback.analyticsEnabled) {
        val backend = playback.backendApi
        PlaybackEvents.logPlay(
            playback.eventClient,
            playback.backendApi,
            QueueEntry(currentEntry, ""),
            playback.listenSessionId,
            "search_tap",
            playback.deviceInfo.deviceId(),
            backend?.currentGuestId()
        )
    }

    // Start playback at the tapped track, matched by id or by ISRC; falls back to the first entry.
    val startIndex = deduped.indexOfFirst { entry ->
        val isCurrentId = entry.track.id == currentEntry?.id
        val isrc = entry.track.isrc
        val isCurrentIsrc = isrc != null && isrc == currentEntry?.isrc
        isCurrentId || isCurrentIsrc
    }.takeIf { it >= 0 } ?: 0

    // The queue is named after sourceName, which playFromSearch sets to the search query.
    playback.setQueue(deduped, startIndex, sourceName)
    return true
}

/** A tap on a search result's track: the queue from it, named for the search; nothing plays without a player. */
fun playFromSearch(
    queue: List<SearchTrack>,
    track: SearchTrack,
    groupNamesSourceCache: Map<String, String>,
    api: BackendApi,
    playback: PlaybackController?,
    results: SearchResults,
    onRetry: () -> Unit,
    onNavigateToContent: (String) -> Unit,
) {
    // The Boolean result is dropped, so a tap whose matches all fail to resolve changes nothing.
    if (playback != null) queueMatchedTracks(queue, track, emptyMap(), api, playback, results.query)
}

// Local search formatting

fun normalizeForSearch(input: String): String =
    input.trim()
        .lowercase()
        .replace(Regex("[^a-z0-9а-яё]+"), " ")
        .replace(Regex("\\s+"), " ")

/**
 * One input char can yield up to three ("щ" gives "sch"), and the doubled capacity only presizes
 * the buffer. trim drops the spaces normalizeForSearch leaves at the ends: "Привет, мир!" becomes
 * "привет мир " and then "privet mir".
 */
fun transliterateCyrillic(text: String): String {
    val normalized = normalizeForSearch(text)
    return buildString(normalized.length shl 1) {
        // Characters outside the table, such as digits and Latin letters, pass through unchanged.
        // So "dj смок 2" becomes "dj smok 2".
        for (ch in normalized) {
            append(
                when (ch.lowercaseChar()) {
                    'а' -> "a"
                    'б' -> "b"
                    'в' -> "v"
                    'г' -> "g"
                    'д' -> "d"
                    'е', 'ё', 'э' -> "e"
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
            )
        }
    }.trim()
}

/**
 * Only trims and uppercases; no characters are converted. Example: " abc " gives "ABC", while null
 * or whitespace gives null.
 */
fun transliterate(text: String?): String? {
    val normalized = text?.trim()?.uppercase().orEmpty()
    if (normalized.isBlank()) return null
    return normalized
}

// True when the query splits into two word groups that equal the title and the artist, in either order.
fun hasMatchingPairs(candidate: SearchCandidate, original: String): Boolean {
    // The query is tokenized after the same transliteration, so Cyrillic and Latin spellings
    // compare equal. At least two words are needed to form two groups.
    val paddedTransliteration = transliterateCyrillic(original).split(" ").filter { it.isNotBlank() }
    if (paddedTransliteration.size < 2) return false
    val title = transliterateCyrillic(candidate.item.resolveSearchTitle())
    val artist = transliterateCyrillic(candidate.artist ?: "")
    // A candidate with a blank title or artist can never match a split.
    if (title.isBlank() || artist.isBlank()) return false
    // Every split point is tried. Example: "daft punk one more time" at n=2 gives "daft punk" and
    // "one more time", which matches a track with that artist and title in either order.
    for (n in 1 until paddedTransliteration.size) {
        val artistCandidate = paddedTransliteration.take(n).joinToString(" ")
        val titleCandidate = paddedTransliteration.drop(n).joinToString(" ")
        if ((title == artistCandidate && artist == titleCandidate) ||
            (title == titleCandidate && artist == artistCandidate)
        ) {
            return true
        }
    }
    return false
}

/**
 * Splits a query such as "Artist - Song" at the first hyphen, en dash or em dash; spaces around
 * the dash are optional. Both sides must be at least two characters long. Example: "Jay-Z" gives
 * "Jay" and "Z" and returns null.
 */
fun parseTitleParts(title: String): ParsedTitle? {
    val normalized = title.trim()
    if (normalized.isBlank()) return null
    val separator = Regex("\\s*[-—–]\\s*")
    // limit = 2 keeps any later dashes inside the right-hand part: "A - B - C" gives "A" and "B -
    // C".
    return separator.split(normalized, limit = 2).takeIf { it.size == 2 }?.let { parts ->
        val left = parts[0].trim()
        val right = parts[1].trim()
        if (left.length >= 2 && right.length >= 2) ParsedTitle(left, right) else null
    }
}

/**
 * Tag cleanup: values are trimmed and lowercased, and blank values and those in ignoredTags are
 * removed. The rest are de-duplicated and ordered with TagComparator. ignoredTags must be assigned
 * first; reading an unassigned lateinit throws UninitializedPropertyAccessException.
 */
fun distinctLowercaseSorted(values: List<String?>): List<String> =
    values.mapNotNull { it?.trim()?.lowercase()?.takeIf { value -> !value.isBlank() } }
        .filter { it !in ignoredTags }
        .distinct()
        .sortedWith(TagComparator(16.toByte()))


/**
 * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var searchDefaults: SearchDefaults

/**
 * Read by distinctLowercaseSorted, which throws if this has not been assigned yet.
 */
lateinit var ignoredTags: Set<String>

/**
 * Results header: "Результаты (<total>)" and, when the list is truncated, the caption "Показано
 * <shown> из <total>", laid out in a column with spacing 2.
 */
fun searchResultsHeader(total: Int, shown: Int, isTruncated: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1600922074)
    // Each parameter sets one of two bits: total sets 4 if changed or 2 if not, shown sets 32 or
    // 16, and isTruncated sets 256 or 128.
    val dirty = changed or (if (composer.changedInt(total)) 4 else 2) or
        (if (composer.changedInt(shown)) 32 else 16) or
        (if (composer.changedBoolean(isTruncated)) 256 else 128)
    // The body is skipped only when all three parameters report unchanged. Example: nothing
    // changed gives 2|16|128 = 146, and 146 and 0x93 is 146, so it skips. A new total gives 148,
    // and 148 and 0x93 is 144, so it redraws.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 2.0f, 0.0f, 2)
        val policy = LinearLayouts.measurePolicy(
            SpacedArrangement(2.0f, true, AlignmentLambdas(19.toByte())),
            Alignments.start,
            composer,
            6
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        // The column node is created on first composition and reused afterwards. Its measure
        // policy, locals, key hash and modifier are then set in this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, NodeSetters.measurePolicy)
        NodeUpdater.set(composer, localMap, NodeSetters.localMap)
        NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
        NodeUpdater.reconcile(composer, NodeSetters.deferredModifier)
        NodeUpdater.set(composer, materialized, NodeSetters.modifier)
        val title = "Результаты ($total)"
        val typographyLocal = ThemeColors.LocalColors
        val headingStyle = (composer.consume(typographyLocal) as SessionState).heading
        val colorsLocal = ColorSchemeLocal.LOCAL
        TextWidgets.text(
            title, null, (composer.consume(colorsLocal) as ColorPalette).onSurface, 0L, TextWeight.semiBold, null,
            0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0, 131002
        )
        // Each branch opens its own replace group with a distinct key, even the empty one.
        // Switching isTruncated then swaps the caption cleanly instead of mismatching slots.
        if (isTruncated) {
            composer.startReplaceGroup(-605810170)
            val shownText = "Показано $shown из $total"
            val captionStyle = (composer.consume(typographyLocal) as SessionState).caption
            TextWidgets.text(
                shownText, null, (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-605604206)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart scope gets a block that calls the header again with the same arguments, so it
    // can redraw on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ResultsHeaderRestart(total, shown, changed, isTruncated)
    }
}

/**
 * Result card. The subtitle is split into free details, a release year and a track count; the
 * image comes from the item or from a fallback URL. Tapping the card calls onClick, and tag taps
 * go to onTagClick.
 */
fun searchItemCard(
    item: SearchItem,
    onClick: Function0<Unit>,
    tags: List<*>,
    query: String,
    onTagClick: Function1<Any?, Unit>,
    fallbackArtworkUrl: String?,
    composer: UiComposer,
    changed: Int
) {
    var fallbackArtwork = fallbackArtworkUrl
    composer.startRestartGroup(96426669)
    // Six parameters each set a changed/unchanged bit pair. The body is skipped only when the mask
    // shows all six unchanged.
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(tags)) 256 else 128) or
        (if (composer.changed(query)) 2048 else 1024) or
        (if (composer.changedInstance(onTagClick)) 16384 else 8192) or
        (if (composer.changed(fallbackArtworkUrl)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val id = item.id
        val subtitle = item.subtitle
        // The parsed subtitle is cached in the composition and rebuilt only when the item's id or
        // subtitle changes.
        val invalid = composer.changed(id) or composer.changed(subtitle)
        var cached = composer.rememberedValue()
        if (invalid || cached === ComposerDefaults.EMPTY) {
            // Subtitle segments are split into free details, a release year and a track count.
            val segments = item.subtitle
                ?.split("•")
                ?.map { it.trim() }
                ?.filter { !it.isBlank() }
                ?: emptyList()
            val details = ArrayList<String>()
            var year: String? = null
            // The \b after the word keeps the count from matching in the middle of a longer word.
            // A segment that matches is taken as the track count and no other check is made on it.
            // Example: "12 треков" becomes the track count.
            val trackCountPattern = Regex("\\d+\\s+(трек|track|трека|треков)\\b", RegexOption.IGNORE_CASE)
            var trackCount: String? = null
            // Later segments overwrite earlier ones. If two segments look like years, the last one
            // is kept, and the same holds for track counts.
            for (segment in segments) {
                if (trackCountPattern.containsMatchIn(segment)) {
                    trackCount = segment
                    continue
                }
                if (isReleaseDate(segment)) {
                    // The first four-digit run becomes the year. Otherwise normalizeReleaseDate's
                    // result is used if non-blank, else null.
                    year = Regex("(\\d{4})").find(segment)?.groupValues?.getOrNull(1)
                        ?: normalizeReleaseDate(segment).takeIf { !it.isBlank() }
                    continue
                }
                details.add(segment)
            }
            val joinedDetails = details.joinToString(" • ")
            // Details are joined with " • ", and an empty join becomes null. Example: "Album •
            // 2019-05-01 • 12 треков" gives details "Album", the year "2019" if isReleaseDate
            // accepts the date, and the count "12 треков".
            val parts = TitleParts(if (joinedDetails.isBlank()) null else joinedDetails, year, trackCount)
            composer.updateRememberedValue(parts)
            cached = parts
        }
        val parts = cached as TitleParts
        var artworkUrl = item.artworkUrl
        // A blank artwork URL is treated as null, as is a blank fallback below, so that blanks
        // never reach the image loader.
        if (artworkUrl == null || artworkUrl.isBlank()) {
            artworkUrl = null
        }
        if (fallbackArtworkUrl == null || fallbackArtworkUrl.isBlank()) {
            fallbackArtwork = null
        }
        // && binds tighter than ||. The fallback is shown for tidal items when it is non-blank and
        // differs from the item's artwork. It is also shown whenever the item has no artwork, even
        // when the fallback itself is null.
        val imageUrl = if (item.provider.equals("tidal", ignoreCase = true) && fallbackArtwork != null &&
            !fallbackArtwork.isBlank() && fallbackArtwork != artworkUrl ||
            artworkUrl == null || artworkUrl.isBlank()
        ) fallbackArtwork else artworkUrl
        // Meta line from the year and the track count. Example: "2019 • 12 треков"; when both are
        // missing it is an empty string.
        val meta = buildList {
            parts.year?.let { add(it) }
            parts.trackCount?.let { add(it) }
        }.joinToString(" • ")
        val shape = Shapes.rounded(22.0f)
        // The click handler goes to the card. The content lambda is remembered under a fixed key
        // with the image URL, item, parsed parts, meta and tag callbacks.
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), shape, 0.0f, null, onClick, false,
            ComposableLambdas.rememberContent(
                1934115346,
                SearchItemCardContent(imageUrl, item, parts, meta, tags, query, onTagClick, 4.toByte()),
                composer
            ),
            composer,
            ((dirty shl 9) and 0xe000) or 0x180006,
            44
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchItemCardRestart(item, onClick, tags, query, onTagClick, fallbackArtworkUrl, changed, 4.toByte())
    }
}

// Switches to a scrolling marquee once the text reports overflow.
fun autoScrollText(
    text: String,
    modifier: UiModifier,
    style: TextStyle,
    color: Long,
    fontWeight: TextWeight?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(539773097)
    // Change bits: text sets 4 or 2, modifier 32 or 16, style 256 or 128, colour 2048 or 1024, and
    // font weight 16384 or 8192. The modifier's bits are checked here only when the caller has not
    // already supplied them.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    dirty = dirty or (if (composer.changed(style)) 256 else 128) or (if (composer.changedLong(color)) 2048 else 1024)
    // Bit 0x10 in defaults means fontWeight was omitted. In that case the weight is forced to null
    // and its bits are marked as settled (0x6000).
    val weightDefaulted = defaults and 0x10
    var weight = fontWeight
    if (weightDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(fontWeight)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (weightDefaulted != 0) {
            weight = null
        }
        // A non-null weight is merged into a copy of the style; otherwise the style is used
        // unchanged.
        val resolvedStyle = if (weight != null) {
            TextStyle.copyOf(style, 0L, 0L, weight, null, null, 0L, 0L, null, null, 0, 16777211)
        } else {
            style
        }
        val textFlags = dirty and 0xe
        // New text gets a fresh overflow state that starts at false. Each new string therefore
        // starts as static text and turns into a marquee only after it overflows again.
        val textChanged = textFlags == 4
        var cached = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        if (textChanged || cached === empty) {
            cached = StateFactory.mutableState(false)
            composer.updateRememberedValue(cached)
        }
        val overflowing = cached as ObservableValue<Any?>
        // While overflowing, the text is clipped to its bounds and scrolls with no repeat limit,
        // with a 32 spacing between loops.
        val textModifier = if (overflowing.value as Boolean) {
            MarqueeModifiers.marquee(
                ClipModifiers.clipToBounds(modifier), Int.MAX_VALUE, 2200, 1400,
                MarqueeSpacing(32.0f, 0.toByte()), 22.0f
            )
        } else {
            modifier
        }
        // The line limit goes from 2 to 3 once overflow has been seen.
        val lineLimit = if (overflowing.value as Boolean) 3 else 2
        val stateChanged = composer.changed(overflowing)
        var listener = composer.rememberedValue()
        // The listener is built around the current overflow state. It is rebuilt whenever that
        // state object changes, so reports from the text reach the state in use.
        if (stateChanged || listener === empty) {
            listener = OverflowListener(overflowing, 20.toByte())
            composer.updateRememberedValue(listener)
        }
        @Suppress("UNCHECKED_CAST")
        TextWidgets.text(
            text, textModifier, color, 0L, null, null, 0L, null, 0L, lineLimit, false, 1, 0,
            listener as Function1<Any?, Unit>, resolvedStyle, composer,
            textFlags or ((dirty shr 3) and 0x380), 27648, 36856
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AutoScrollTextRestart(text, modifier, style, color, weight, changed, defaults)
    }
}

/**
 * Search row for one candidate. The candidate becomes a SearchItem with the artwork override
 * applied, and its details, extras and callbacks are passed to renderSearchRow.
 */
fun searchResultRow(
    candidate: SearchCandidate,
    artworkOverride: String?,
    onSelect: Function1<Any?, Unit>,
    onMore: Function0<Unit>,
    actions: ComposableLambda2,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1687246220)
    val dirty = changed or (if (composer.changedInstance(candidate)) 4 else 2) or
        (if (composer.changed(artworkOverride)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128) or
        (if (composer.changedInstance(onMore)) 2048 else 1024) or
        (if (composer.changedInstance(actions)) 16384 else 8192)
    // Skipped only when candidate, artwork, onSelect, onMore and actions all report unchanged:
    // 9362 is the combination of their five unchanged bits.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        SearchRowsKt.renderSearchRow(
            toSearchItem(candidate, artworkOverride), candidate.details, artworkOverride, candidate.extras, null, null,
            onSelect, false, false, null, onMore, null, actions, composer,
            ((dirty shl 3) and 0x380) or ((dirty shl 12) and 0x380000),
            ((dirty shr 9) and 0xe) or ((dirty shr 6) and 0x380),
            2992
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchResultRowRestart(candidate, artworkOverride, onSelect, onMore, actions, changed, 11.toByte())
    }
}

/**
 * Full-width card with 20 rounded corners that calls onClick when tapped. The item, artwork, tags,
 * query, selection flag and tag callback go to the card's content.
 */
fun selectableSearchItemCard(
    item: SearchItem,
    tags: List<*>,
    query: String,
    isSelected: Boolean,
    artworkUrl: String?,
    onTagClick: Function1<Any?, Unit>,
    onClick: Function0<Unit>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1451018836)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changed(tags)) 32 else 16) or
        (if (composer.changed(query)) 256 else 128) or
        (if (composer.changed(artworkUrl)) 16384 else 8192) or
        (if (composer.changedInstance(onTagClick)) 131072 else 65536) or
        (if (composer.changedInstance(onClick)) 1048576 else 524288)
    // The body runs when the flag mask reports a changed parameter or a forced redraw; otherwise
    // the previous content is kept.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val shape = Shapes.rounded(20.0f)
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), shape, 0.0f, null, onClick, false,
            ComposableLambdas.rememberContent(
                -112999985,
                SelectableSearchItemCardContent(item, artworkUrl, tags, query, isSelected, onTagClick),
                composer
            ),
            composer,
            ((dirty shr 6) and 0xe000) or 0x180006,
            44
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SelectableSearchItemCardRestart(
            item, tags, query, isSelected, artworkUrl, onTagClick, onClick, changed
        )
    }
}

/**
 * Search field card. The border turns primary at 36% alpha when selected and outlineVariant at 54%
 * otherwise. The inner content gets the text value, label, focus target and callbacks.
 */
fun searchFieldCard(
    fieldValue: FieldValue,
    label: String,
    isSelected: Boolean,
    focusTarget: FocusTarget,
    onValueChange: Function1<Any?, Unit>,
    onFocusChange: Function1<Any?, Unit>,
    onClear: Function0<Unit>,
    onClose: Function0<Unit>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(795580592)
    val dirty = changed or (if (composer.changed(fieldValue)) 4 else 2) or
        (if (composer.changed(label)) 32 else 16) or
        (if (composer.changedBoolean(isSelected)) 256 else 128) or
        (if (composer.changedInstance(onValueChange)) 16384 else 8192) or
        (if (composer.changedInstance(onFocusChange)) 131072 else 65536) or
        (if (composer.changedInstance(onClear)) 1048576 else 524288) or
        (if (composer.changedInstance(onClose)) 8388608 else 4194304)
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val colors = composer.consume(ColorSchemeLocal.LOCAL) as ColorPalette
        val borderColor = if (isSelected) {
            ColorMath.withAlpha(0.36f, colors.primary)
        } else {
            ColorMath.withAlpha(0.54f, colors.outlineVariant)
        }
        // (dirty and 0x380) equals 256 when isSelected changed. The card's click handler is then
        // rebuilt around the new selection and the focus target.
        val selectionChanged = (dirty and 0x380) == 256
        var cached = composer.rememberedValue()
        if (selectionChanged || cached === ComposerDefaults.EMPTY) {
            cached = OptionToggle(isSelected, focusTarget, 1.toByte())
            composer.updateRememberedValue(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onCardClick = cached as Function0<Unit>
        // The handler is attached through clickable on the card's modifier. The card also gets a
        // 1-wide stroke in the border colour.
        CardWidgets.card(
            ClickModifiers.clickable(ModifierRoot.INSTANCE, false, null, null, onCardClick, 15),
            Shapes.rounded(22.0f), 0.0f, Borders.stroke(1.0f, borderColor), null, false,
            ComposableLambdas.rememberContent(
                1604476139,
                SearchFieldCardContent(
                    colors, focusTarget, onFocusChange, isSelected, onClose, fieldValue, onValueChange, onClear, label
                ),
                composer
            ),
            composer,
            1572864,
            52
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchFieldCardRestart(
            fieldValue, label, isSelected, focusTarget, onValueChange, onFocusChange, onClear, onClose, changed
        )
    }
}

/**
 * Card holding the search mode control. The current theme, mode and change callback go to its
 * content.
 */
fun searchModeCard(
    mode: SearchMode,
    onModeChange: Function1<Any?, Unit>,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-236750489)
    // The mode is compared by its ordinal as an Int, so only a change to a different mode counts
    // as changed.
    val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed or
        (if (composer.changedInstance(onModeChange)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val theme = ThemeAccess.current(composer)
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.rounded(16.0f), 0.0f, null, null, false,
            ComposableLambdas.rememberContent(
                -1274019892,
                SearchModeCardLambdas(16.toByte(), theme, mode, onModeChange, false),
                composer
            ),
            composer,
            1572864,
            60
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchModeCardLambdas(mode, onModeChange, modifier, changed, 17.toByte())
    }
}

/**
 * Filter chip whose background, text and border colours animate over 180 ms between the selected
 * and unselected looks.
 */
@Composable
fun SearchFilterSegment(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    val colorScheme = MaterialTheme.colorScheme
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

    // Clipping comes before clickable, so the press effect stays inside the same 10dp rounded
    // shape as the background and border. The minimum height is 28dp.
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
            // One line only. Selected chips use semibold text, and the others use medium.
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
    // Trims and lowercases with Locale.ROOT, so device locale rules cannot change the comparison.
    // Example: " Deezer " gives 1, and null gives 10.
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
    // Pill surface (radius 999dp) with two text buttons: the title calls onClick and "Закрыть"
    // calls onDismiss. SearchHistorySection uses it as a history chip, with selecting and removing
    // as the two actions.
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
    // A null override means the toggle follows the caller's value. remember(key) drops any
    // override when the key changes.
    val override = remember(key) { mutableStateOf<Boolean?>(null) }
    // Once the caller's value catches up with the override, the override is cleared so later
    // outside changes show again. Example: the value is false and the user sets true; when the
    // value becomes true, the override resets to null and current stays true.
    LaunchedEffect(value, override.value) {
        if (override.value == value) override.value = null
    }
    val current = override.value ?: value
    // Setting the toggle back to the caller's value clears the override instead of storing a copy
    // of that value.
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
    // History block: the heading "История поиска" above a horizontal row of chips with 8dp
    // spacing. Tapping a chip selects its query, and its close button removes it. With an empty
    // list only the heading is shown.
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
            // Items are keyed by position. Removing one query shifts the chips after it.
            items(queries) { query ->
                EmptyResultsBlock(query, { onSelect(query) }, { onRemove(query) })
            }
        }
    }
}

/**
 * Decides whether a track or search result is already in the playlist playlistId. It also returns
 * the matching entry id and the first ISRC found.
 */
fun resolveSearchMatch(
    playlistId: String?,
    track: TrackInfo?,
    items: List<SearchItem>,
    playlistsByTrackId: Map<String, Set<String>>,
    playlistsByIsrc: Map<String, Set<String>>,
    index: MatchIndex
): SearchMatch {
    val normalizedPlaylistId = playlistId?.trim().orEmpty()
    // A null or blank playlist id means there is nothing to match against, so the result is not
    // added, with no entry and no ISRC.
    if (normalizedPlaylistId.isBlank()) {
        return SearchMatch(false, null, null)
    }
    // Insertion-ordered sets: the track's own keys go in first and are tried first in each lookup.
    // Keys repeated by several items are stored once.
    val ids = LinkedHashSet<String>()
    val sourceIds = LinkedHashSet<String>()
    val isrcs = LinkedHashSet<String>()
    val trackKeys = LinkedHashSet<String>()
    val titleArtistKeys = LinkedHashSet<String>()
    collectMatchKeys(ids, sourceIds, isrcs, trackKeys, titleArtistKeys, track)
    for (item in items) {
        collectMatchKeys(ids, sourceIds, isrcs, trackKeys, titleArtistKeys, item.toTrack(true))
        // The raw metadata ISRC is added through importPreviewIsrcKey as well as the one on the
        // converted track. A null key is skipped.
        importPreviewIsrcKey(item.metadata?.isrc)?.let { isrcs.add(it) }
        // Only tracks get a track key: "<artist>::<title>" after normalizeMatchText, with blank
        // parts left out. When both parts are blank, the trimmed, lowercased item id is used
        // instead. Example: artist "Band" and title "Song" give the normalized artist and title
        // joined by "::".
        val trackKey = if (item.type == "tracks") {
            val title = normalizeMatchText(item.resolveSearchTitle())
            // Without a structured artist, take the first non-blank part of the subtitle
            val artist = item.parseSearchMeta().artist
                ?: item.subtitle
                    ?.split("•")
                    ?.map { it.trim() }
                    ?.firstOrNull { it.isNotBlank() }
            val idKey = item.id.trim().lowercase(Locale.ROOT)
            val joined = listOf(normalizeMatchText(artist), title)
                .filter { it.isNotBlank() }
                .joinToString("::")
            (if (joined.isNotBlank()) joined else idKey).takeIf { it.isNotBlank() }
        } else {
            null
        }
        trackKey?.takeIf { it.isNotBlank() }?.let { trackKeys.add(it) }
        // The pair key uses the parsed artist, or the whole subtitle when there is no parsed
        // artist.
        buildPairKey(item.resolveSearchTitle(), item.parseSearchMeta().artist ?: item.subtitle)
            ?.let { titleArtistKeys.add(it) }
    }
    // Playlists are collected through ids, source ids and ISRCs. Source ids are looked up in the
    // same map as track ids.
    val matchedPlaylists = buildSet {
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
    // Any hit in the match index counts as added, whether or not the playlist id is among the
    // matched playlists.
    val isAdded = matchedPlaylists.contains(normalizedPlaylistId) || entryId != null
    return SearchMatch(isAdded, entryId, isrcs.firstOrNull())
}

@Composable
fun SearchEntryItem(
    entry: SearchEntry,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Forwards to SearchEntryRow with the default Modifier.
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
    // A null track adds nothing. Each key is added only when it is non-blank after trimming: id,
    // stream id, the normalized ISRC, the dedup key, and the title and artist pair.
    if (track == null) return
    track.id.trim().takeIf { it.isNotBlank() }?.let { ids.add(it) }
    track.streamId?.trim()?.takeIf { it.isNotBlank() }?.let { sourceIds.add(it) }
    importPreviewIsrcKey(track.isrc)?.let { isrcs.add(it) }
    track.dedupKey().takeIf { it.isNotBlank() }?.let { trackKeys.add(it) }
    // The artist comes from the track's resolved metadata, then from its own artist field.
    buildPairKey(track.resolveTitle(), track.resolveMeta().artist ?: track.artist)
        ?.let { titleArtistKeys.add(it) }
}

@Composable
fun SearchHintCard(type: SearchFilter, playlistName: String?) {
    // A playlist name overrides the filter type: the hint then describes picking a track to add to
    // that playlist.
    val title = if (playlistName != null) {
        "Поиск для плейлиста «$playlistName»"
    } else {
        when (type) {
            SearchFilter.All -> "Поиск по каталогу"
            SearchFilter.Tracks -> "Поиск треков"
            SearchFilter.Artists -> "Поиск исполнителей"
            SearchFilter.Albums -> "Поиск альбомов"
        }
    }
    val body = if (playlistName != null) {
        "Введите название трека или исполнителя, затем выберите трек для добавления."
    } else {
        when (type) {
            SearchFilter.All -> "Треки, исполнители и альбомы в одном списке."
            SearchFilter.Tracks -> "По названию, исполнителю или альбому."
            SearchFilter.Artists -> "Введите имя исполнителя."
            SearchFilter.Albums -> "По названию альбома или исполнителю."
        }
    }
    // Rounded 24dp surface with an outlineVariant border at 34% alpha. It holds the title and body
    // text with 16dp padding.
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
    // Only tracks get a key. The provider is trimmed and lowercased, and the id is trimmed.
    // Example: ("tracks", " Tidal ", "123") gives "external:tidal:track:123". Any other type, a
    // blank part or another provider gives null.
    if (type != "tracks") return null
    val normalizedProvider = provider?.trim()?.lowercase(Locale.ROOT) ?: ""
    val normalizedId = idInProvider?.trim() ?: ""
    if (normalizedProvider.isBlank() || normalizedId.isBlank()) return null
    return when (normalizedProvider) {
        "deezer", "soundcloud", "tidal" -> "external:$normalizedProvider:track:$normalizedId"
        else -> null
    }
}

/**
 * variantFilter is built from this list.
 */
val searchKeywords: List<String> = listOf(
    "slowed", "sped up", "speed up", "nightcore", "reverb", "8d",
    "karaoke", "remix", "cover", "кавер"
)

/**
 * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var artworkMapSaver: StateSaver

/**
 * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var reservedTerms: Set<*>

// Search screen: query state, cached results, the results list and the add-to-playlist sheet.
// Each parameter's changed state is packed into the two flag masks checked before recomposing.
fun showAddToPlaylistDialog(
    session: AuthSessionManager,
    library: LibraryStore,
    downloads: OfflineStore?,
    api: BackendApi,
    authToken: String,
    player: PlaybackController,
    onQueryCommitted: Function1<Any?, Unit>,
    onOpenPlayer: Function0<Unit>,
    onOpenArtist: Function1<Any?, Unit>,
    onOpenAlbum: Function1<Any?, Unit>,
    onOpenPlaylist: Function1<Any?, Unit>,
    playlistId: String?,
    composer: UiComposer,
    changed: Int
) {
    // Change bits come in groups of three per parameter. session uses 4 or 2, library 32 or 16,
    // downloads 256 or 128, api 2048 or 1024 and authToken 16384 or 8192. player uses 131072 or
    // 65536, and the four callbacks follow in the higher groups. onOpenPlaylist and playlistId
    // continue in dirty1.
    composer.startRestartGroup(-1151268862)
    val dirty = changed or
        (if (composer.changedInstance(session)) 4 else 2) or
        (if (composer.changedInstance(library)) 32 else 16) or
        (if (composer.changedInstance(downloads)) 256 else 128) or
        (if (composer.changedInstance(api)) 2048 else 1024) or
        (if (composer.changed(authToken)) 16384 else 8192) or
        (if (composer.changedInstance(player)) 131072 else 65536) or
        (if (composer.changedInstance(onQueryCommitted)) 1048576 else 524288) or
        (if (composer.changedInstance(onOpenPlayer)) 8388608 else 4194304) or
        (if (composer.changedInstance(onOpenArtist)) 67108864 else 33554432) or
        (if (composer.changedInstance(onOpenAlbum)) 536870912 else 268435456)
    val dirty1 = (if (composer.changedInstance(onOpenPlaylist)) 4 else 2) or
        (if (composer.changed(playlistId)) 32 else 16)
    // The whole screen is skipped only when every bit in both masks reads unchanged. A change in
    // either mask redraws it.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        // The text stored in the session seeds both the draft and the field state below. A new
        // stored text replaces their initializers.
        val storedText = session.searchText.value as String
        val empty = ComposerSlots.EMPTY

        val draftInitChanged = composer.changed(storedText)
        var draftInit = composer.rememberedValue()
        if (draftInitChanged || draftInit === empty) {
            draftInit = StringStateFactory(storedText, 5.toByte())
            composer.updateRememberedValue(draftInit)
        }
        // Keyed on playlistId, so opening search for a different playlist starts a fresh draft.
        // The draft is restored after the activity is recreated.
        val draftState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), draftInit as Function0<*>, composer, 0) as MutableState<String>

        val fieldInitChanged = composer.changed(storedText)
        var fieldInit = composer.rememberedValue()
        if (fieldInitChanged || fieldInit === empty) {
            fieldInit = StringStateFactory(storedText, 6.toByte())
            composer.updateRememberedValue(fieldInit)
        }
        // The field value needs its own saver pair to survive a restore. It is keyed on playlistId
        // like the draft.
        val fieldState = Saveables.rememberSaveableState(
            arrayOf<Any?>(playlistId),
            StateSaver(SaverSaveFn(9.toByte()), SaverRestoreFn(19.toByte())),
            fieldInit as Function0<*>,
            composer,
            384
        ) as MutableState<Any?>

        val sessionBits = dirty and 0xe
        // sessionBits == 4 means the session parameter itself changed. Initializers that read from
        // the session are then rebuilt.
        val queryInitChanged = sessionBits == 4 || composer.changedInstance(session)
        var queryInit = composer.rememberedValue()
        if (queryInitChanged || queryInit === empty) {
            queryInit = SessionStateFactory(session, 8.toByte())
            composer.updateRememberedValue(queryInit)
        }
        // The query and the filter type are read from the session when first created. Both are
        // keyed on playlistId.
        val queryState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), queryInit as Function0<*>, composer, 0) as MutableState<String>

        val typeInitChanged = sessionBits == 4 || composer.changedInstance(session)
        var typeInit = composer.rememberedValue()
        if (typeInitChanged || typeInit === empty) {
            typeInit = SessionStateFactory(session, 9.toByte())
            composer.updateRememberedValue(typeInit)
        }
        val typeState = Saveables.rememberSaveable(arrayOf<Any?>(playlistId), typeInit as Function0<*>, composer, 0) as MutableState<SearchFilter>

        var expandedInit = composer.rememberedValue()
        if (expandedInit === empty) {
            expandedInit = DefaultStateFactory(27.toByte())
            composer.updateRememberedValue(expandedInit)
        }
        val expandedState = Saveables.rememberSaveable(arrayOf<Any?>(), expandedInit as Function0<*>, composer, 48) as MutableState<Any?>

        val focusControl = composer.consume(UiLocals.focusControl) as FocusControl
        val keyboard = composer.consume(UiLocals.keyboardControl) as KeyboardControl
        // The coroutine scope and the focus target are created once and kept for the life of the
        // screen.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusTarget()
            composer.updateRememberedValue(focusValue)
        }
        val focusTarget = focusValue as FocusTarget

        // Flows are collected with empty defaults. Until the first emission, the playlists, saved
        // tracks and recent queries are empty and the settings are defaults.
        val recentState = FlowStates.collectAsState(session.recentQueries, EmptyItems.INSTANCE, composer, 48)
        val playlistsState = FlowStates.collectAsState(library.playlistsFlow, EmptyItems.INSTANCE, composer, 48)
        val savedTracksState = FlowStates.collectAsState(library.tracksFlow, EmptyItems.INSTANCE, composer, 48)
        val settingsState = FlowStates.collectAsState(session.searchSettings, SearchSettings(), composer, 64)

        // The favourites playlist is found with isFavorites. It is kept out of otherPlaylists,
        // which is the list offered in the add-to-playlist sheet.
        val favoriteId = (playlistsState.value as List<Playlist>).firstOrNull { isFavorites(it) }?.id
        val otherPlaylists = (playlistsState.value as List<Playlist>).filterNot { isFavorites(it) }
        // currentPlaylist is null when no playlistId is given or no loaded playlist has that id.
        val currentPlaylist = (playlistsState.value as List<Playlist>).firstOrNull { it.id == playlistId }
        // Only the five most recent queries are shown.
        val recentQueries = (recentState.value as List<*>).take(5)

        val providerKey = readSettingsState(settingsState).provider.key
        val query = readString(queryState)
        val type = readSearchFilterState(typeState)
        // The cache key is rebuilt only when the query, type ordinal or provider changes.
        val keyChanged = composer.changed(query) or composer.changedInt(type.ordinal) or composer.changed(providerKey)
        var cacheKeyValue = composer.rememberedValue()
        if (keyChanged || cacheKeyValue === empty) {
            val rawQuery = readString(queryState)
            val typeKey = readSearchFilterState(typeState).key
            // Format: trimmed and lowercased query, type key and provider, joined by "|". Example:
            // "  Daft Punk " becomes "daft punk|<type key>|<provider>". Case and outer spaces
            // therefore share a cache entry.
            cacheKeyValue = rawQuery.trim().lowercase(Locale.ROOT) + "|" + typeKey + "|" + providerKey
            composer.updateRememberedValue(cacheKeyValue)
        }
        val cacheKey = cacheKeyValue as String

        val scrollKeys = arrayOf<Any?>(readString(queryState).trim(), readSearchFilterState(typeState), providerKey)
        val cacheKeyChanged = composer.changed(cacheKey)
        var scrollInit = composer.rememberedValue()
        if (cacheKeyChanged || scrollInit === empty) {
            scrollInit = StringStateFactory(cacheKey, 7.toByte())
            composer.updateRememberedValue(scrollInit)
        }
        // The list scroll state is saved and keyed on the trimmed query, the type and the
        // provider. A new search gets a new list state built from the cache key.
        val listState = Saveables.rememberSaveableWith(scrollKeys, ListScrollState.saver, scrollInit as Function0<*>, composer, 0) as ListScrollState

        // Results requested per page for each search type.
        val pageSize = when (readSearchFilterState(typeState).ordinal) {
            1 -> 20
            2 -> 10
            3 -> 5
            else -> 20
        }

        val savedTracks = savedTracksState.value as List<*>
        val savedByIdChanged = composer.changed(savedTracksState)
        var savedByIdProducer = composer.rememberedValue()
        if (savedByIdChanged || savedByIdProducer === empty) {
            savedByIdProducer = StateProducer(savedTracksState, null, 3.toByte())
            composer.updateRememberedValue(savedByIdProducer)
        }
        // Lookups derived from the saved tracks are produced in the background. They start as
        // empty maps and fill in once their producers finish.
        val savedByIdState = Producers.produceState(EmptyEntries.INSTANCE, savedTracks, savedByIdProducer as Function2<*, *, *>, composer, 6)

        val savedTracksForIndex = savedTracksState.value as List<*>
        val savedIndexChanged = composer.changed(savedTracksState)
        var savedIndexProducer = composer.rememberedValue()
        if (savedIndexChanged || savedIndexProducer === empty) {
            savedIndexProducer = StateProducer(savedTracksState, null, 2.toByte())
            composer.updateRememberedValue(savedIndexProducer)
        }
        val savedIndexState = Producers.produceState(EmptyEntries.INSTANCE, savedTracksForIndex, savedIndexProducer as Function2<*, *, *>, composer, 6)

        val savedTracksForFavorites = savedTracksState.value as List<*>
        val favoritesChanged = composer.changed(favoriteId) or composer.changed(savedTracksState)
        var favoritesProducer = composer.rememberedValue()
        if (favoritesChanged || favoritesProducer === empty) {
            favoritesProducer = FavoriteProducer(favoriteId, savedTracksState, null, 3.toByte())
            composer.updateRememberedValue(favoritesProducer)
        }
        // Favourite tracks depend on both the favourites id and the saved tracks. They are
        // recomputed when either changes.
        val favoriteTracksState = Producers.produceStateFor(
            EmptyItems.INSTANCE,
            savedTracksForFavorites,
            favoriteId,
            favoritesProducer as Function2<*, *, *>,
            composer,
            6
        )

        // Five empty maps serve as the initial value until the favourites lookup is produced.
        val emptyMaps = ResultMaps(
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE,
            EmptyEntries.INSTANCE
        )
        val favoriteTracks = favoriteTracksState.value as List<*>
        val favoriteMapsChanged = composer.changed(favoriteTracksState)
        var favoriteMapsProducer = composer.rememberedValue()
        if (favoriteMapsChanged || favoriteMapsProducer === empty) {
            favoriteMapsProducer = StateProducer(favoriteTracksState, null, 1.toByte())
            composer.updateRememberedValue(favoriteMapsProducer)
        }
        val favoriteMapsState = Producers.produceState(emptyMaps, favoriteTracks, favoriteMapsProducer as Function2<*, *, *>, composer, 0)

        // Plain remembered states such as tracks, page, error, request id and picker do not
        // survive activity recreation. The saveable ones below, such as loading, offset, hasMore,
        // loaded count, loading-more, retry and committed text, are restored.
        var tracksValue = composer.rememberedValue()
        if (tracksValue === empty) {
            tracksValue = States.mutableStateOf(EmptyItems.INSTANCE)
            composer.updateRememberedValue(tracksValue)
        }
        val tracksState = tracksValue as MutableState<List<Any?>>

        var pageValue = composer.rememberedValue()
        if (pageValue === empty) {
            pageValue = States.mutableStateOf(null)
            composer.updateRememberedValue(pageValue)
        }
        val pageState = pageValue as MutableState<Any?>

        var loadingInit = composer.rememberedValue()
        if (loadingInit === empty) {
            loadingInit = DefaultStateFactory(28.toByte())
            composer.updateRememberedValue(loadingInit)
        }
        val loadingState = Saveables.rememberSaveable(arrayOf<Any?>(), loadingInit as Function0<*>, composer, 48) as MutableState<Boolean>

        var offsetInit = composer.rememberedValue()
        if (offsetInit === empty) {
            offsetInit = DefaultStateFactory(29.toByte())
            composer.updateRememberedValue(offsetInit)
        }
        val offsetState = Saveables.rememberSaveable(arrayOf<Any?>(), offsetInit as Function0<*>, composer, 48) as MutableState<Int>

        var hasMoreInit = composer.rememberedValue()
        if (hasMoreInit === empty) {
            hasMoreInit = SearchStateFactory(0.toByte())
            composer.updateRememberedValue(hasMoreInit)
        }
        val hasMoreState = Saveables.rememberSaveable(arrayOf<Any?>(), hasMoreInit as Function0<*>, composer, 48) as MutableState<Boolean>

        var loadedCountInit = composer.rememberedValue()
        if (loadedCountInit === empty) {
            loadedCountInit = SearchStateFactory(2.toByte())
            composer.updateRememberedValue(loadedCountInit)
        }
        val loadedCountState = Saveables.rememberSaveable(arrayOf<Any?>(), loadedCountInit as Function0<*>, composer, 48) as MutableState<Int>

        var loadingMoreInit = composer.rememberedValue()
        if (loadingMoreInit === empty) {
            loadingMoreInit = SearchStateFactory(1.toByte())
            composer.updateRememberedValue(loadingMoreInit)
        }
        val loadingMoreState = Saveables.rememberSaveable(arrayOf<Any?>(), loadingMoreInit as Function0<*>, composer, 48) as MutableState<Boolean>

        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = States.mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as MutableState<Any?>

        var retryInit = composer.rememberedValue()
        if (retryInit === empty) {
            retryInit = SearchStateFactory(3.toByte())
            composer.updateRememberedValue(retryInit)
        }
        val retryState = Saveables.rememberSaveable(arrayOf<Any?>(), retryInit as Function0<*>, composer, 48) as MutableState<Int>

        var requestIdValue = composer.rememberedValue()
        if (requestIdValue === empty) {
            requestIdValue = States.mutableStateOf(0)
            composer.updateRememberedValue(requestIdValue)
        }
        val requestIdState = requestIdValue as MutableState<Int>

        var committedInit = composer.rememberedValue()
        if (committedInit === empty) {
            committedInit = SearchStateFactory(4.toByte())
            composer.updateRememberedValue(committedInit)
        }
        val committedState = Saveables.rememberSaveable(arrayOf<Any?>(), committedInit as Function0<*>, composer, 48) as MutableState<String>

        var pickerValue = composer.rememberedValue()
        if (pickerValue === empty) {
            pickerValue = States.mutableStateOf(null)
            composer.updateRememberedValue(pickerValue)
        }
        val pickerState = pickerValue as MutableState<Any?>

        // The caches are shared objects, so cached results outlive this screen and are reused when
        // a search is repeated.
        val resultCache = SearchCaches.resultCache
        val pageCache = SearchCaches.pageCache
        var requestedValue = composer.rememberedValue()
        if (requestedValue === empty) {
            // Created once and handed to the playback sync effect.
            requestedValue = LinkedHashSet<Any?>()
            composer.updateRememberedValue(requestedValue)
        }
        val requestedIds = requestedValue as LinkedHashSet<*>

        val tracksForSnapshot = readList(tracksState)
        val queryForSnapshot = readString(queryState)
        val savedById = savedByIdState.value as Map<*, *>
        val savedEmpty = savedById.isEmpty()
        // The snapshot of the saved-tracks map is refreshed only when the tracks, query or
        // favourites id change, or when the map becomes empty or non-empty. Updates that keep the
        // map non-empty leave grouping and ranking as they are until the results change.
        val snapshotChanged = composer.changed(tracksForSnapshot) or composer.changed(queryForSnapshot) or
            composer.changed(favoriteId) or composer.changedBoolean(savedEmpty)
        var snapshotValue = composer.rememberedValue()
        if (snapshotChanged || snapshotValue === empty) {
            snapshotValue = savedByIdState.value as Map<*, *>
            composer.updateRememberedValue(snapshotValue)
        }
        val savedSnapshot = snapshotValue as Map<*, *>

        val tracksForGroups = readList(tracksState)
        val providerForGroups = readSettingsState(settingsState).provider
        val queryForGroups = readString(queryState)
        val groupsChanged = composer.changed(tracksForGroups) or composer.changedInt(providerForGroups.ordinal) or
            composer.changed(queryForGroups) or composer.changed(favoriteId) or composer.changed(savedSnapshot)
        var groupsValue = composer.rememberedValue()
        // Track groups are ranked from the raw tracks with the current provider, the query, the
        // favourites id and the saved snapshot. A missing favourites id is passed as an empty
        // string.
        if (groupsChanged || groupsValue === empty) {
            groupsValue = rankTrackGroups(
                readList(tracksState) as List<SearchItem>,
                readSettingsState(settingsState).provider,
                readString(queryState),
                favoriteId.orEmpty(),
                savedSnapshot as Map<String, Set<String>>
            )
            composer.updateRememberedValue(groupsValue)
        }
        val groups = groupsValue as List<*>

        val queryForRanking = readString(queryState)
        val rankingChanged = composer.changed(groups) or composer.changed(queryForRanking) or
            composer.changed(favoriteId) or composer.changed(savedSnapshot)
        var rankedValue = composer.rememberedValue()
        // Groups are first filtered to those matching the query's title words. The comparator gets
        // the query split by parseTitleParts, so "Artist - Song" queries can weigh both parts.
        if (rankingChanged || rankedValue === empty) {
            val filtered = filterByTitleWords(readString(queryState), groups as List<RawSearchGroup>)
            rankedValue = filtered
            val rankingQuery = readString(queryState)
            // Groups are only reordered by relevance when there is a favourites playlist to weigh against.
            if (favoriteId != null && filtered.size >= 2) {
                val parsed = parseTitleParts(rankingQuery)
                val comparator = RelevanceComparator(rankingQuery, parsed, favoriteId, savedSnapshot)
                rankedValue = filtered.sortedWith(ComparatorAdapter(comparator, 16.toByte()))
            }
            composer.updateRememberedValue(rankedValue)
        }
        val rankedGroups = rankedValue as List<*>

        val tracksForEntities = readList(tracksState)
        val typeForEntities = readSearchFilterState(typeState)
        val providerForEntities = readSettingsState(settingsState).provider
        val entitiesChanged = composer.changed(tracksForEntities) or composer.changedInt(typeForEntities.ordinal) or
            composer.changedInt(providerForEntities.ordinal)
        var entitiesValue = composer.rememberedValue()
        // Entities are built only for type ordinals 2 and 3, by collapsing tracks with the same
        // title for the current provider. Other types get an empty list.
        if (entitiesChanged || entitiesValue === empty) {
            val ordinal = readSearchFilterState(typeState).ordinal
            entitiesValue = if (ordinal != 2 && ordinal != 3) {
                EmptyItems.INSTANCE
            } else {
                collapseByTitle(readList(tracksState) as List<SearchItem>, readSettingsState(settingsState).provider)
            }
            composer.updateRememberedValue(entitiesValue)
        }
        val entities = entitiesValue as List<*>

        val groupArtKeys = arrayOf<Any?>(readString(queryState), readSearchFilterState(typeState))
        var groupArtInit = composer.rememberedValue()
        if (groupArtInit === empty) {
            groupArtInit = SearchStateFactory(5.toByte())
            composer.updateRememberedValue(groupArtInit)
        }
        // The artwork maps are saved with DEFAULT_PAIR and keyed on the query and type, so a new
        // search starts with empty artwork maps.
        val groupArtState = Saveables.rememberSaveableWith(groupArtKeys, DEFAULT_PAIR, groupArtInit as Function0<*>, composer, 384) as MutableState<Any?>

        val entityArtKeys = arrayOf<Any?>(readString(queryState), readSearchFilterState(typeState))
        var entityArtInit = composer.rememberedValue()
        if (entityArtInit === empty) {
            entityArtInit = SearchStateFactory(6.toByte())
            composer.updateRememberedValue(entityArtInit)
        }
        val entityArtState = Saveables.rememberSaveableWith(entityArtKeys, DEFAULT_PAIR, entityArtInit as Function0<*>, composer, 384) as MutableState<Any?>

        val tracksForDisplay = readList(tracksState)
        val typeForDisplay = readSearchFilterState(typeState)
        val groupArt = groupArtState.value as Map<*, *>
        val entityArt = entityArtState.value as Map<*, *>
        val displayChanged = composer.changed(tracksForDisplay) or composer.changedInt(typeForDisplay.ordinal) or
            composer.changed(rankedGroups) or composer.changed(entities) or composer.changed(groupArt) or
            composer.changed(entityArt)
        var displayValue = composer.rememberedValue()
        // Type ordinal 1 shows ranked groups and ordinals 2 and 3 show entities, each with its
        // saved artwork looked up by id. Other types show the raw track list.
        if (displayChanged || displayValue === empty) {
            displayValue = when (readSearchFilterState(typeState).ordinal) {
                1 -> (rankedGroups as List<TrackGroup>).map {
                    groupWithArtwork(it, (groupArtState.value as Map<*, *>)[it.id] as String?)
                }
                2, 3 -> (entities as List<SearchEntity>).map {
                    entityWithArtwork(it, (entityArtState.value as Map<*, *>)[it.id] as String?)
                }
                else -> readList(tracksState)
            }
            composer.updateRememberedValue(displayValue)
        }
        val displayList = displayValue as List<*>

        val typeForError = readSearchFilterState(typeState)
        val currentError = errorState.value as SearchError?
        val currentPage = pageState.value as SearchResult?
        val errorChanged = composer.changedInt(typeForError.ordinal) or composer.changed(currentError) or
            composer.changed(currentPage) or composer.changed(displayList)
        var showErrorValue = composer.rememberedValue()
        if (errorChanged || showErrorValue === empty) {
            // An error is shown only while one is set. For types mapped to 4, it shows while no
            // overview has loaded or the overview still loads its tracks. Otherwise it shows only over an empty
            // list, so earlier results stay visible.
            val show = if (errorState.value != null) {
                // The search type is mapped through a lookup table indexed by the filter's
                // ordinal; the mapped value 4 picks the overview rule.
                when (SearchUiWhenMappings.searchTypes[readSearchFilterState(typeState).ordinal]) {
                    4 -> (pageState.value as SearchResult?) == null || (pageState.value as SearchResult?)?.loadingTracks == true
                    else -> displayList.isEmpty()
                }
            } else {
                false
            }
            showErrorValue = show
            composer.updateRememberedValue(showErrorValue)
        }
        val showError = showErrorValue as Boolean

        val pageForArtwork = pageState.value as SearchResult?
        val artworkKeys = arrayOf<Any?>(
            readString(queryState),
            readSearchFilterState(typeState),
            entities,
            pageForArtwork,
            entityArtState.value as Map<*, *>,
            readSettingsState(settingsState).provider
        )
        val libraryBits = dirty and 0x70
        val artworkChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changedInstance(entities) or composer.changed(entityArtState) or
            (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(api) or
            composer.changed(settingsState)
        // The artwork effect reads the entities, query, type, page, library, api, artwork map and
        // settings. It is rebuilt whenever one of these objects changes.
        var artworkEffect = composer.rememberedValue()
        if (artworkChanged || artworkEffect === empty) {
            artworkEffect = EntityArtworkEffect(
                entities, queryState, typeState, pageState, library, api, entityArtState, settingsState, null
            )
            composer.updateRememberedValue(artworkEffect)
        }
        // Including the overview and the artwork map in the keys restarts artwork loading when
        // a new overview arrives or artwork changes.
        Effects.launchedEffectFor(artworkKeys, artworkEffect as Function2<*, *, *>, composer)

        val draftText = draftState.value as String
        val typeForDraft = readSearchFilterState(typeState)
        val draftChanged = (sessionBits == 4 || composer.changedInstance(session)) or
            composer.changed(draftState) or composer.changed(typeState)
        var draftEffect = composer.rememberedValue()
        if (draftChanged || draftEffect === empty) {
            // Launched with the draft text and type as keys, so every edit or type switch restarts
            // it with the newest values.
            draftEffect = QuerySaveEffect(session, draftState, typeState, null, 18.toByte())
            composer.updateRememberedValue(draftEffect)
        }
        Effects.launchedEffectPair(draftText, typeForDraft, draftEffect as Function2<*, *, *>, composer)

        val restoreChanged = composer.changed(listState) or composer.changed(cacheKey)
        var restoreEffect = composer.rememberedValue()
        if (restoreChanged || restoreEffect === empty) {
            // Restore and save are keyed on the cache key. The save side is a disposable effect,
            // so its cleanup runs when the cache key changes or the screen leaves composition.
            restoreEffect = ScrollRestoreEffect(listState, cacheKey, null, 1.toByte())
            composer.updateRememberedValue(restoreEffect)
        }
        Effects.launchedEffectPair(listState, cacheKey, restoreEffect as Function2<*, *, *>, composer)

        val saveChanged = composer.changed(listState) or composer.changed(cacheKey)
        var saveEffect = composer.rememberedValue()
        if (saveChanged || saveEffect === empty) {
            saveEffect = ScrollSaveDisposer(listState, cacheKey, 23.toByte())
            composer.updateRememberedValue(saveEffect)
        }
        Effects.disposableEffect(cacheKey, saveEffect as Function1<*, *>, composer)

        // The retry counter is part of the keys, so raising retryState relaunches the search with
        // the same query, type and provider.
        val searchKeys = arrayOf<Any?>(
            readString(queryState),
            readSearchFilterState(typeState),
            providerKey,
            (retryState.value as Number).toInt()
        )
        // tokenBits == 16384 means authToken changed. Both the search and load-more effects are
        // then rebuilt with the new token.
        val tokenBits = dirty and 0xe000
        val searchChanged = composer.changed(queryState) or composer.changed(committedState) or
            composer.changed(hasMoreState) or composer.changed(loadedCountState) or
            composer.changed(loadingState) or composer.changed(offsetState) or composer.changed(typeState) or
            composer.changed(providerKey) or composer.changed(retryState) or composer.changed(loadingMoreState) or
            composer.changedInstance(pageCache) or composer.changedInstance(resultCache) or
            composer.changed(cacheKey) or composer.changed(listState) or composer.changed(settingsState) or
            composer.changedInstance(api) or composer.changedInt(pageSize) or (tokenBits == 16384)
        var searchEffect = composer.rememberedValue()
        if (searchChanged || searchEffect === empty) {
            // The search effect gets both caches and every state it writes. It is rebuilt when any
            // of them, the api, the page size, the cache key or the token changes.
            searchEffect = SearchEffect(
                providerKey, pageCache, resultCache, queryState, errorState, committedState, hasMoreState,
                loadedCountState, loadingState, offsetState, tracksState, pageState, typeState, retryState,
                requestIdState, loadingMoreState, cacheKey, listState, settingsState, api, pageSize, authToken, null
            )
            composer.updateRememberedValue(searchEffect)
        }
        Effects.launchedEffectFor(searchKeys, searchEffect as Function2<*, *, *>, composer)

        val queryForCache = readString(queryState)
        val typeForCache = readSearchFilterState(typeState)
        val cachedChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changedInstance(api) or composer.changed(providerKey) or composer.changedInstance(resultCache) or
            composer.changed(loadingState) or composer.changed(offsetState)
        var cachedEffect = composer.rememberedValue()
        if (cachedChanged || cachedEffect === empty) {
            cachedEffect = CachedResultsEffect(
                providerKey, resultCache, queryState, typeState, api, tracksState, loadingState, offsetState, null
            )
            composer.updateRememberedValue(cachedEffect)
        }
        // Cached results are looked up again whenever the query, provider or type changes.
        Effects.launchedEffectTriple(queryForCache, providerKey, typeForCache, cachedEffect as Function2<*, *, *>, composer)

        val committedText = committedState.value as String?
        val callbackChanged = composer.changed(committedState) or ((dirty and 0x380000) == 1048576)
        var callbackEffect = composer.rememberedValue()
        if (callbackChanged || callbackEffect === empty) {
            callbackEffect = QueryCallbackEffect(onQueryCommitted, committedState, null, 1.toByte())
            composer.updateRememberedValue(callbackEffect)
        }
        Effects.launchedEffectSingle(composer, committedText, callbackEffect as Function2<*, *, *>)

        val typeForPlayback = readSearchFilterState(typeState)
        val queryForPlayback = readString(queryState)
        val pageForPlayback = pageState.value as SearchResult?
        val playbackState = player.playbackState
        val playingTrack = player.currentTrack()
        val playingAlbumId = playingTrack?.albumProviderId
        val playingTrackAgain = player.currentTrack()
        val playbackKeys = arrayOf<Any?>(
            typeForPlayback,
            queryForPlayback,
            pageForPlayback,
            groups,
            playbackState,
            playingAlbumId,
            playingTrackAgain?.id,
            player.isPlaying()
        )
        val playerBits = dirty and 0x70000
        val playbackChanged = composer.changed(queryState) or composer.changed(hasMoreState) or
            composer.changed(typeState) or composer.changedInstance(rankedGroups) or
            (playerBits == 131072 || composer.changedInstance(player)) or
            composer.changedInstance(requestedIds) or composer.changedInstance(api)
        var playbackEffect = composer.rememberedValue()
        if (playbackChanged || playbackEffect === empty) {
            playbackEffect = PlaybackSyncEffect(
                rankedGroups, player, requestedIds, queryState, hasMoreState, typeState, pageState, api, null
            )
            composer.updateRememberedValue(playbackEffect)
        }
        Effects.launchedEffectFor(playbackKeys, playbackEffect as Function2<*, *, *>, composer)

        // The keys include the track count and offset, so the load-more effect relaunches after
        // each page is added.
        val loadMoreKeys = arrayOf<Any?>(
            readString(queryState),
            readSearchFilterState(typeState),
            readList(tracksState).size,
            readOffset(offsetState)
        )
        val loadMoreChanged = composer.changed(queryState) or composer.changed(typeState) or
            composer.changed(offsetState) or composer.changed(listState) or composer.changed(hasMoreState) or
            composer.changed(loadedCountState) or composer.changed(loadingMoreState) or
            composer.changedInstance(api) or composer.changedInt(pageSize) or composer.changed(providerKey) or
            composer.changed(committedState) or (tokenBits == 16384) or composer.changed(loadingState)
        var loadMoreEffect = composer.rememberedValue()
        if (loadMoreChanged || loadMoreEffect === empty) {
            loadMoreEffect = LoadMoreEffect(
                queryState, typeState, offsetState, listState, hasMoreState, loadedCountState, loadingMoreState,
                api, pageSize, providerKey, authToken, committedState, tracksState, loadingState, null
            )
            composer.updateRememberedValue(loadMoreEffect)
        }
        Effects.launchedEffectFor(loadMoreKeys, loadMoreEffect as Function2<*, *, *>, composer)

        val modifier = SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0f)
        // The top padding adds 12 to the system inset, and the bottom padding adds 12 to the
        // bottom navigation inset height. List items therefore stay clear of both bars.
        val padding = Paddings.paddingValues(
            16.0f,
            InsetMath.topPadding(AppTheme.current(composer).systemInsets, composer, 12.0f),
            16.0f,
            12.0f + (composer.consume(NavLocals.bottomInsets) as BottomInsets).height
        )
        val arrangement = SpacedArrangement(10.0f, true, AlignmentFn(19.toByte()))

        val contentChanged = composer.changed(fieldState) or composer.changed(typeState) or
            composer.changed(expandedState) or composer.changed(draftState) or composer.changed(queryState) or
            composer.changedInstance(coroutineScope) or
            (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(committedState) or
            composer.changed(retryState) or composer.changedInstance(focusControl) or
            composer.changedInstance(recentQueries) or composer.changed(keyboard) or
            composer.changedInstance(currentPlaylist) or composer.changed(hasMoreState) or
            composer.changedInstance(displayList) or composer.changed(offsetState) or
            composer.changedBoolean(showError) or composer.changed(groupArtState) or
            composer.changed(entityArtState) or composer.changed(favoriteId) or composer.changed(savedByIdState) or
            composer.changed(savedIndexState) or composer.changed(favoriteMapsState) or
            (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(api) or
            (playerBits == 131072 || composer.changedInstance(player)) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0xe) == 4) or
            composer.changedInstance(rankedGroups) or composer.changedInstance(entities) or
            composer.changedInstance(otherPlaylists) or
            ((dirty and 0x380) == 256 || composer.changedInstance(downloads)) or
            composer.changedInstance(context) or composer.changed(loadedCountState)
        var listContent = composer.rememberedValue()
        // The list content lambda captures all the states and callbacks above. It is rebuilt when
        // any of them changes, so rows never read stale state objects.
        if (contentChanged || listContent === empty) {
            listContent = SearchListContent(
                showError, displayList, focusTarget, fieldState, draftState, expandedState, queryState,
                coroutineScope, session, typeState, committedState, retryState, focusControl, recentQueries,
                currentPlaylist, errorState, tracksState, pageState, keyboard, hasMoreState, offsetState,
                groupArtState, entityArtState, favoriteId, library, api, player, onOpenPlayer, onOpenArtist,
                onOpenAlbum, onOpenPlaylist, savedByIdState, savedIndexState, favoriteMapsState, rankedGroups,
                entities, otherPlaylists, downloads, context, pickerState, loadedCountState
            )
            composer.updateRememberedValue(listContent)
        }
        LazyLists.lazyColumn(
            modifier, listState, padding, arrangement, null, null, false, null,
            listContent as Function1<*, *>, composer, 24582, 488
        )

        // The add-to-playlist sheet is shown only while a picker request is set. The two branches
        // use distinct replace-group keys so showing and hiding the sheet does not disturb the
        // list.
        val request = pickerState.value as PlaylistPickerRequest?
        if (request == null) {
            composer.startReplaceGroup(-2066179656)
            composer.endReplaceGroup()
        } else {
            val track = request.track
            composer.startReplaceGroup(-2066179655)
            val title = track.resolveTitle()
            val artist = track.resolveArtist()
            val artworkUrl = track.artworkUrl
            val album = track.album
            val selectedIds = request.playlistIds
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = DismissAction(pickerState, 4.toByte())
                composer.updateRememberedValue(dismiss)
            }
            // The add and create actions capture the request and the query state. They are rebuilt
            // when the request, scope, library, session, committed text, query or type changes.
            val addChanged = composer.changedInstance(coroutineScope) or
                (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(request) or
                composer.changed(committedState) or composer.changed(queryState) or
                (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(typeState)
            var addAction = composer.rememberedValue()
            if (addChanged || addAction === empty) {
                addAction = AddToPlaylistAction(
                    coroutineScope, library, request, session, committedState, queryState, typeState
                )
                composer.updateRememberedValue(addAction)
            }
            val createChanged = composer.changedInstance(coroutineScope) or
                (libraryBits == 32 || composer.changedInstance(library)) or composer.changedInstance(request) or
                composer.changed(committedState) or composer.changed(queryState) or
                (sessionBits == 4 || composer.changedInstance(session)) or composer.changed(typeState)
            var createAction = composer.rememberedValue()
            if (createChanged || createAction === empty) {
                createAction = CreatePlaylistAction(
                    coroutineScope, library, request, session, committedState, queryState, typeState
                )
                composer.updateRememberedValue(createAction)
            }
            // Only otherPlaylists are offered, so the favourites playlist cannot be picked here.
            // The selected ids come from the request.
            PlaylistPickerKt.AddToPlaylistSheet(
                "Добавить в плейлист",
                title,
                otherPlaylists,
                dismiss as Function0<*>,
                selectedIds,
                null,
                artist,
                artworkUrl,
                album,
                // A pick closes the sheet (dismiss) as the library's picker does (SaveLambda).
                (addAction as (Any?, Any?) -> Any?).let { pick -> { id: Any?, member: Any? -> pick(id, member); (dismiss as () -> Unit)() } },
                null,
                createAction as Function1<*, *>,
                composer,
                3078,
                1056
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart scope gets a block that calls the screen again with the same arguments.
    composer.endRestartGroup()?.updateScope(
        SearchScreenRestarter(
            session, library, downloads, api, authToken, player, onQueryCommitted, onOpenPlayer,
            onOpenArtist, onOpenAlbum, onOpenPlaylist, playlistId, changed
        )
    )
}

/**
 * Relevance score for a candidate against the query. Higher is better, and bestCandidate accepts a
 * result only at 120 or above.
 */
fun scoreCandidate(
    candidate: SearchCandidate,
    query: String,
    parsed: ParsedTitle?
): Int {
    val item = candidate.item
    val cleaned = candidate.siblings
    val title = item.resolveSearchTitle()
    // A missing artist becomes an empty string. The "artist title" combination then falls back to
    // the title alone.
    val artist = candidate.artist.takeIf { it != null } ?: ""
    val combo = listOf(artist, title).filter { it.isNotBlank() }.joinToString(" ")
    var score = 0
    // The title is weighed against the raw query, and the artist plus title combination is weighed
    // more heavily.
    score += scoreTitleMatch(260, 140, 90, title, query)
    score += scoreTitleMatch(520, 240, 150, combo, query)
    // When the query splits into two parts, the title and artist are scored against them. Calling
    // scoreTitleMatch with weights 1, 1, 1 only tests for a match: when both parts match, another
    // 520 is added.
    if (parsed != null) {
        score += scoreTitleMatch(420, 180, 120, title, parsed.title)
        score += scoreTitleMatch(360, 160, 110, artist, parsed.artist)
        if (scoreTitleMatch(1, 1, 1, title, parsed.title) > 0 &&
            scoreTitleMatch(1, 1, 1, artist, parsed.artist) > 0
        ) {
            score += 520
        }
    }
    // Candidates with more sibling entries score higher: 3 or more add 260, exactly 2 add 140, and
    // fewer add nothing.
    score += if (cleaned.size < 3) {
        if (cleaned.size == 2) 140 else 0
    } else {
        260
    }
    // Popularity adds at most 180. Example: 505 from popularityScore adds 180, and 50 adds 50.
    score += minOf(popularityScore(candidate.item.metadata ?: TrackMetadata()), 180L).toInt()
    val normalizedTitle = normalizeForSearch(title)
    val normalizedQuery = normalizeForSearch(query)
    if (normalizedTitle.isNotBlank()) {
        // Penalize variant keywords in the title that the query did not ask for
        var count = 0
        for (keyword in variantKeywords) {
            val k = normalizeForSearch(keyword)
            // Both sides went through normalizeForSearch, so punctuation does not hide a keyword.
            // Example: "Song (Sped-Up)" becomes "song sped up ", which contains "sped up". If the
            // query has no such word, 280 is taken off.
            if (normalizedTitle.contains(k, ignoreCase = false)) {
                if (!normalizedQuery.contains(k, ignoreCase = false)) {
                    count++
                }
            }
        }
        score -= count * 280
    }
    // Lower ranks earn more, up to 1000 at rank 0. Ranks above 1000 add nothing instead of
    // subtracting.
    val rankBonus = 1000 - candidate.rank
    return score + if (rankBonus >= 0) rankBonus else 0
}

fun readSearchFilterState(state: MutableState<SearchFilter>): SearchFilter {
    return state.value
}

/**
 * Sort value for an item: its duration in seconds plus 10000 if playable. URLs ending in "-1" or
 * "-1/" lose 5000. Example: a playable 200-second track at ".../song-1" gets 200 + 10000 - 5000 =
 * 5200.
 */
fun sortKey(item: SearchItem): Int {
    var score = item.parseSearchMeta().durationSeconds ?: item.durationSeconds ?: 0
    if (item.playable) {
        score += 10000
    }
    val url = item.externalUrl?.trim()?.lowercase()
    val safeUrl = url.orEmpty()
    if (safeUrl.endsWith("-1") || safeUrl.endsWith("-1/")) {
        score -= 5000
    }
    if (safeUrl.contains("samarcand-death-1")) {
        score -= 10000
    }
    return score
}

fun readSettingsState(state: MutableState<Settings2>): Settings2 {
    return state.value
}

fun errorToResult(url: String, e: Throwable): SearchError {
    // The full exception is logged with the URL before being classified.
    Log.e("AoiSearch", "search_error url=$url msg=${e.message.orEmpty()}", e)
    val raw = e.message.orEmpty()
    // The HTTP status is taken from "Response status `NNN`" first. Otherwise it comes from
    // "status" followed by ':', '=' or spaces and three digits, matched without regard to case.
    val status = Pattern.compile("Response status `(\\d{3})`").matcher(raw).let { m ->
        if (m.find()) {
            m.group(1)?.toIntOrNull()
        } else {
            Pattern.compile("status[:= ]+(\\d{3})", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(raw).let {
                if (it.find()) it.group(1)?.toIntOrNull() else null
            }
        }
    }
    // The checks run in order, and the first match wins: offline, timeout, 429, 5xx, then a
    // generic message. Example: "Failed to connect ... timed out" counts as offline, not timeout.
    val isOffline = raw.contains("Unable to resolve host", ignoreCase = true)
        || raw.contains("UnknownHostException", ignoreCase = true)
        || raw.contains("No address associated with hostname", ignoreCase = true)
        || raw.contains("Failed to connect", ignoreCase = true)
        || raw.contains("Connection refused", ignoreCase = true)
        || raw.contains("SSL", ignoreCase = true)
        || raw.contains("Handshake", ignoreCase = true)
        || raw.contains("certificate", ignoreCase = true)
    // A 504 status counts as a timeout even when the message never mentions one.
    val isTimeout = raw.contains("Connect timeout", ignoreCase = true)
        || raw.contains("Socket timeout", ignoreCase = true)
        || raw.contains("Read timed out", ignoreCase = true)
        || raw.contains("timed out", ignoreCase = true)
        || status == 504
    if (isOffline) {
        return SearchError(
            title = "Нет подключения",
            subtitle = "Проверьте интернет и повторите поиск."
        )
    }
    if (isTimeout) {
        return SearchError(
            title = "Долго нет ответа",
            subtitle = "Повторите поиск через некоторое время."
        )
    }
    if (status == 429) {
        return SearchError(
            title = "Слишком много запросов",
            subtitle = "Подождите немного и повторите поиск."
        )
    }
    // Any other status of 500 or above becomes the "temporarily unavailable" message. Missing
    // statuses and 4xx statuses other than 429 fall through to the generic message.
    if (status != null && status >= 500) {
        return SearchError(
            title = "Поиск временно недоступен",
            subtitle = "Повторите попытку позже."
        )
    }
    return SearchError(
        title = "Не удалось выполнить поиск",
        subtitle = "Повторите попытку позже."
    )
}

fun readList(state: MutableState<List<Any?>>): List<Any?> {
    return state.value
}

/**
 * Tokens come from platform links, then the platforms list, then the provider. They are trimmed
 * and lowercased, blanks and streaming platforms are dropped, and first-seen order is kept.
 * Example: links [Deezer], platforms [spotify, tidal] and provider "deezer" give [deezer, tidal].
 */
fun platformTokens(item: SearchItem): List<String> {
    val tokens = mutableListOf<String>()
    tokens += item.platformLinks.map { it.platform }
    tokens += item.platforms
    item.provider?.let { tokens += it }
    return tokens
        .mapNotNull { it.trim().lowercase().ifBlank { null } }
        .filterNot { it in STREAMING_PLATFORMS }
        .distinct()
}

fun readOffset(state: MutableState<Int>): Int {
    return state.value
}

fun writeInt(state: MutableState<Int>, value: Int) {
    state.value = value
}

/**
 * Key in the form "<api value>:<lowercased query>:<scope>". The query is not trimmed, so " abc"
 * and "abc" give different keys.
 */
fun cacheKey(query: String, type: SearchType, scope: String): String {
    return "${type.apiValue}:${query.lowercase()}:$scope"
}

/**
 * Builds a query to search for this item again. The artist comes from parsed metadata, then the
 * first non-blank subtitle part, then the provider. Example: artist "Band" and title "Song!" give
 * "band song ", with the trailing space left where the "!" was.
 */
fun searchQuery(item: SearchItem): String {
    val artist = item.parseSearchMeta().artist
        ?: item.subtitle?.split("•")?.map { it.trim() }?.firstOrNull { it.isNotBlank() }
        ?: item.provider
        ?: ""
    val trackName = item.resolveSearchTitle()
    val track = if (trackName.isBlank()) item.title else trackName
    return normalizeForSearch("$artist $track")
}

fun readBoolean(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Prefers artwork from tidal, then deezer, then soundcloud, matching providers after trim and
 * lowercase. Otherwise it uses the first non-blank artwork of any provider, or null if there is
 * none.
 */
fun findArtwork(list: List<SearchItem>): String? {
    for (platform in listOf("tidal", "deezer", "soundcloud")) {
        val found = list.firstOrNull {
            it.provider?.trim()?.lowercase() == platform && !it.artworkUrl.isNullOrBlank()
        }?.artworkUrl
        if (found != null) return found
    }
    return list.firstOrNull { !it.artworkUrl.isNullOrBlank() }?.artworkUrl
}

fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun bestCandidate(
    candidates: List<SearchCandidate>,
    query: String,
    parsedQueryTitle: ParsedTitle?
): SearchCandidate? {
    if (candidates.isEmpty()) return null
    var filtered: List<SearchCandidate> = candidates
    // The pool narrows in steps. If any candidate splits into the query's title and artist, only
    // those stay. Otherwise, if any have a title equal to the normalized query, only those stay.
    // Otherwise all candidates stay.
    val titleMatches = candidates.filter { hasMatchingPairs(it, query) }
    val exactTitleMatches = candidates.filter {
        val q = normalizeForSearch(query)
        q.isNotBlank() && normalizeForSearch(it.item.resolveSearchTitle()) == q
    }
    when {
        titleMatches.isNotEmpty() -> filtered = titleMatches
        exactTitleMatches.isNotEmpty() -> filtered = exactTitleMatches
    }
    // Keeps the highest scoreCandidate in a single pass. On a tie, the candidate with the lower
    // rank wins.
    var best = filtered.firstOrNull() ?: return null
    for (candidate in filtered.drop(1)) {
        val scoreBest = scoreCandidate(best, query, parsedQueryTitle)
        val scoreNext = scoreCandidate(candidate, query, parsedQueryTitle)
        val cmp = scoreBest.compareTo(scoreNext)
        val betterByScore = if (cmp == 0) {
            best.rank.compareTo(candidate.rank) > 0
        } else {
            cmp < 0
        }
        if (betterByScore) {
            best = candidate
        }
    }
    // Even the best candidate is rejected below 120, so weak matches give null instead of a guess.
    val score = scoreCandidate(best, query, parsedQueryTitle)
    return if (score >= 120) best else null
}

fun readString(state: MutableState<String>): String {
    return state.value
}

/**
 * Takes the first item whose platform tokens include the query's platform, ignoring case, and
 * switches it to that platform's link. Otherwise it takes the first item. The list must not be
 * empty: first() throws NoSuchElementException, and buildSearchGroup checks for this before
 * calling.
 */
fun pickBestMatch(list: List<SearchItem>, query: SearchQuery): SearchItem {
    val selected = list
        .firstOrNull { item ->
            val tokens = platformTokens(item)
            tokens.any { it.equals(query.platform, ignoreCase = true) }
        }
    return selected?.withPlatformLink(query.platform) ?: list.first()
}

suspend fun runWithRateLimit(url: String, pager: ListScrollState) {
    // The URL is normalized into a lookup key, and a blank key skips the registry lookup.
    val bucketKey = normalize(url, url)
    val entry = if (bucketKey.isEmpty()) null else TokenBucketRegistry.buckets[bucketKey] as TokenBucket?
    if (entry != null && (entry.index > 0 || entry.offset > 0)) {
        pager.scrollToItem(entry.index, entry.offset)
    } else {
        pager.scrollToItem(0, 0)
    }
}

fun pickPlayableMatch(list: List<SearchItem>, query: SearchQuery): SearchItem {
    // Playable items are preferred: if any exists, non-playable ones are left out before the
    // platform match. An empty list makes first() throw.
    val pool = if (list.any { it.playable }) list.filter { it.playable } else list
    val selected = pool
        .firstOrNull { item ->
            val tokens = platformTokens(item)
            tokens.any { it.equals(query.platform, ignoreCase = true) }
        }
    return selected?.withPlatformLink(query.platform) ?: pool.first()
}

// Built from the variant keywords, as the object's initializer assigned it.
val variantFilter: VariantFilter = VariantFilter(searchKeywords)

@Composable
fun SearchResultsContent(
    results: SearchResults,
    recommended: List<SearchTrack>,
    groupNamesSourceCache: Map<String, String>,
    onGroupSourceCacheChange: (String, String) -> Unit,
    groupTitleCache: Map<String, String>,
    onGroupTitleCacheChange: (String, String) -> Unit,
    query: String?,
    dedupKeysCache: Map<String, Set<String>>,
    variantsCache: Map<String, Set<String>>,
    engine: VariantIndex,
    favorites: PlaylistEntry?,
    recents: LibraryStore?,
    api: BackendApi,
    playback: PlaybackController?,
    onRetry: () -> Unit,
    onPick: (SearchItem) -> Unit,
    onToggleFavorite: (SearchItem) -> Unit,
    onOpenSource: (SearchItem) -> Unit,
    onNavigateToContent: (String) -> Unit,
) {
    // Draws the results page in sections: best match, artists, albums, tracks, then a loading
    // card. Each section appears only when it has content, or while loading.
    val coroutineScope = rememberCoroutineScope()
    val bestGroup = results.bestGroup
    val bestTrack = results.bestTrack
    // When the search has no queue of its own, the recommended tracks are used for playback.
    val queue = results.queue.ifEmpty { recommended }
    var tracks = results.tracks
    val trackIds = tracks.map { it.id }
    // Track rows are revealed gradually. The count starts at one, or zero when there are no
    // tracks, and resets when the query or track ids change.
    val visibleTrackCount = remember(results.query, trackIds) {
        mutableIntStateOf(tracks.size.coerceAtMost(1))
    }
    // Each frame shows one more row. Example: 30 tracks show 1 row, then about 29 more frames
    // until all are visible.
    LaunchedEffect(results.query, trackIds) {
        // Reveal the remaining tracks one frame at a time.
        while (visibleTrackCount.intValue < results.tracks.size) {
            withFrameNanos { }
            visibleTrackCount.intValue += 1
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        if (bestGroup != null) {
            // The group row uses the item for the provider the user picked, stored in
            // groupTitleCache by group id. Tapping it calls onToggleFavorite with that item.
            val item = findBestMatch(bestGroup, groupTitleCache[bestGroup.id])
            SectionTitle("Лучшее совпадение")
            val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(bestGroup.id, provider) }
            val onClick: () -> Unit = { onToggleFavorite(item) }
            GroupRow(item, bestGroup.dedupGroups, item.provider, false, bestGroup.subtitle, onProviderChange, onClick)
        } else if (bestTrack != null) {
            // The provider picked for this track, stored in groupNamesSourceCache, chooses the
            // item. If none matches, the track's primary item is used.
            val item = (findBestMatch(bestTrack, groupNamesSourceCache[bestTrack.id]) ?: bestTrack.primary)
            val info = item.toTrack(true)
            // Keys of both the track and its group, used to tell whether the track is already in the playlist.
            val playlistKeys = info?.let {
                buildSet {
                    dedupKeysCache[info.id]?.let { addAll(it) }
                    info.streamId?.takeUnless { it.isBlank() }?.let { groupKey ->
                        dedupKeysCache[groupKey]?.let { addAll(it) }
                    }
                }
            } ?: emptySet()
            val variants = resolveVariants(query, info, bestTrack.alternatives, dedupKeysCache, variantsCache, engine)
            // The toggle key includes the stream id, so picking another provider resets any manual
            // expand or collapse.
            val (expanded, onExpandedChange) = rememberToggleOverride(
                "${item.id}:${info?.streamId ?: ""}",
                variants.initiallyExpanded,
            )
            val inPlaylist = favorites?.id?.let { it in playlistKeys } ?: false
            // Play queue starting with the best match, without repeating it.
            val bestTrackQueue = remember(bestTrack, queue) {
                buildList {
                    add(bestTrack)
                    addAll(queue.filter { it.id != bestTrack.id })
                }
            }
            SectionTitle("Лучшее совпадение")
            val onProviderChange: (String) -> Unit = { provider -> onGroupSourceCacheChange(bestTrack.id, provider) }
            val onPlay: () -> Unit = {
                playFromSearch(bestTrackQueue, bestTrack, groupNamesSourceCache, api, playback, results, onRetry, onNavigateToContent)
            }
            // With a favourites playlist the trailing control toggles membership. Otherwise, with
            // a query, it shows the variants toggle, and with neither it shows nothing.
            val trailing: (@Composable () -> Unit)? = if (favorites != null && info != null) {
                { PlaylistToggle(info, favorites, inPlaylist, coroutineScope, recents, onNavigateToContent) }
            } else if (query != null && info != null) {
                { VariantsToggle(info, query, expanded, onExpandedChange, recents, variants, onNavigateToContent) }
            } else {
                null
            }
            SearchResultRow(
                item,
                bestTrack.providers,
                item.provider,
                bestTrack.subtitle,
                onProviderChange = onProviderChange,
                onClick = onPlay,
                trailing = trailing,
            )
        }
        if (results.artists.isNotEmpty()) {
            SectionTitle("Исполнители")
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (artist in results.artists) {
                    val item = findBestMatch(artist, groupTitleCache[artist.id])
                    val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(artist.id, provider) }
                    val onClick: () -> Unit = { onToggleFavorite(item) }
                    GroupRow(item, artist.dedupGroups, item.provider, false, artist.subtitle, onProviderChange, onClick)
                }
            }
        }
        if (results.albums.isNotEmpty()) {
            SectionTitle("Альбомы")
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (album in results.albums) {
                    val item = findBestMatch(album, groupTitleCache[album.id])
                    val onClick: () -> Unit = { onOpenSource(item) }
                    val onProviderChange: (String) -> Unit = { provider -> onGroupTitleCacheChange(album.id, provider) }
                    renderAlbumItem(item, onClick, album.dedupGroups, item.provider, onProviderChange, album.subtitle)
                }
            }
        }
        if (tracks.isNotEmpty()) {
            SectionTitle("Треки")
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // With a query and at least two tracks, the tracks are sorted by trackRank, lowest
                // first, using the parsed query profile.
                if (query != null && tracks.size >= 2) {
                    val profile = parseQueryProfile(results.query)
                    tracks = tracks.sortedWith(compareBy { track ->
                        trackRank(results.query, profile, query, dedupKeysCache, track)
                    })
                }
                // Only the rows revealed so far are drawn.
                for (track in tracks.take(visibleTrackCount.value)) {
                    val item = (findBestMatch(track, groupNamesSourceCache[track.id]) ?: track.primary)
                    val info = item.toTrack(true)
                    info?.let {
                        buildSet {
                            dedupKeysCache[info.id]?.let { addAll(it) }
                            info.streamId?.takeUnless { it.isBlank() }?.let { groupKey ->
                                dedupKeysCache[groupKey]?.let { addAll(it) }
                            }
                        }
                    }
                    val variants = resolveVariants(query, info, track.alternatives, dedupKeysCache, variantsCache, engine)
                    val (expanded, onExpandedChange) = rememberToggleOverride(
                        "${track.id}:${info?.streamId ?: ""}",
                        variants.initiallyExpanded,
                    )
                    val provider = item.provider
                    val onProviderChange: (String) -> Unit = { selected -> onGroupSourceCacheChange(track.id, selected) }
                    val onPlay: () -> Unit = {
                        playFromSearch(queue, track, groupNamesSourceCache, api, playback, results, onRetry, onNavigateToContent)
                    }
                    val trailing: (@Composable () -> Unit)? = if (query != null && info != null) {
                        { VariantsToggle(info, query, expanded, onExpandedChange, recents, variants, onNavigateToContent) }
                    } else {
                        null
                    }
                    TrackRow(track, provider, onProviderChange, onPlay, trailing)
                }
            }
        }
        // The loading card lists what is still pending. While no best match is shown, loading
        // tracks is labelled "лучшее совпадение". Example: pending tracks and albums with no best
        // match give "Загрузка: лучшее совпадение, альбомы".
        if (results.loadingTracks || results.loadingArtists || results.loadingAlbums) {
            val loadingParts = buildList {
                if (results.loadingTracks) {
                    add(if (bestTrack == null && bestGroup == null) "лучшее совпадение" else "треки")
                }
                if (results.loadingArtists) {
                    add("исполнителей")
                }
                if (results.loadingAlbums) {
                    add("альбомы")
                }
            }
            val loading = loadingParts.joinToString(", ")
            StatusCard(
                "Загрузка",
                if (loading.isBlank()) "Загрузка результатов…" else "Загрузка: $loading",
                true,
            )
        }
    }
}

/**
 * The value passed as query is the provider name stored for the group, and it is trimmed and
 * lowercased. A blank value returns the group's default item.
 */
fun findBestMatch(group: EntityGroup, query: String?): SearchItem {
    val items = group.items
    val fallback = group.defaultItem
    val normalized = query?.trim()?.lowercase() ?: ""
    if (normalized.isBlank()) return fallback

    // An item whose own provider equals the name wins first. Next comes an item listing the name
    // among its platform tokens, switched to that platform's link. Otherwise the default item is
    // returned. Example: "Tidal" finds an item with provider "tidal".
    val exactProvider = items.firstOrNull { it.provider?.trim()?.lowercase() == normalized }
    if (exactProvider != null) return exactProvider

    val byPlatform = items.firstOrNull { item ->
        val tokens = platformTokens(item)
        tokens.any { token -> token == normalized }
    }
    return byPlatform?.let { withPlatformLink(it, normalized) } ?: fallback
}

@Composable
fun ProviderPicker(
    providers: List<String>,
    selected: String?,
    enabled: Boolean = true,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Forwards to ProviderChips with all options unchanged.
    ProviderChips(providers, selected, enabled = enabled, onSelect = onSelect, modifier = modifier)
}

