package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.TrackMetadata

internal fun shareItem(context: Context, item: SearchItem, track: TrackInfo, api: BackendApi) {
    // Prefers the item's own link and falls back to a stream URL. With neither, the text holds
    // only the title and artist.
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
    val chooser = Intent.createChooser(intent, null)
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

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

@Composable
internal fun ActionButton(label: String, icon: String, enabled: Boolean, onClick: (() -> Unit)? = null) {
    SketchSurface(
            shape = ComposeModifier.dp(22.0f)
    ) {
        ComposeContentLambda2(icon, onClick, enabled, label)
    }
}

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

@JvmField
val DEFAULT_PAIR = SharedTag(ByteConverter(22), ValueConverter(11))

suspend fun loadSearchResults(
        session: AuthSessionManager,
        track: TrackInfo,
        item: SearchItem,
        controller: PlaybackController,
        api: BackendApi
): Boolean {
    val artist = TrackUtils.parseArtistPair(item).artist?.takeIf { it.isNotBlank() }
            ?: track.artist?.takeIf { it.isNotBlank() }
            ?: track.title

    val seedEntry = TrackUtils.resolveStream(track, api, controller.getPlaybackState(), null)

    val source = (session.playbackStore.await() as Settings).search.source
    val response =
            runCatching {
                // A timeout yields null and a thrown error is caught, so both return false and
                // leave the queue unchanged.
                withTimeoutOrNull(15000L) {
                    api.search(artist, source)
                }
            }.getOrNull()
                    ?: return false
    val dedupSeen = session.seenKeys.await()
    val queueItems =
            buildList {
                // The seed goes first so that start index 0 plays it. It is skipped if its dedup
                // key was already seen.
                if (seedEntry != null &&
                                !TrackUtils.containsDedupKey(seedEntry.track, dedupSeen)
                ) add(seedEntry)
                response.items.mapNotNull {
                    TrackUtils.toTrack(it, true)?.takeIf {
                        !TrackUtils.containsDedupKey(it, dedupSeen)
                    }?.let { TrackUtils.resolveStream(it, api, controller.getPlaybackState(), null) }
                }.filter { it.track.id != track.id }.forEach { add(it) }
            }.take(20)

    if (queueItems.isEmpty()) return false
    controller.setQueue(queueItems, 0, "Волна: $artist")
    return true
}

fun isSameArtist(group: EntityGroup, artist: String): Boolean {
    val subtitle = joinSubtitleParts(group.primary.subtitle)
    // The text before the first bullet is taken as the artist.
    val main = subtitle?.split("\u2022")?.firstOrNull()?.trim()
    return namesMatch(main, artist)
}

fun buildItemKey(item: SearchItem): String {
    // Distinct and sorted, so token order and repeats don't change the key.
    val providers = platformTokens(item).distinct().sorted()
    val providersKey = providers.joinToString(",")
    return "${item.type}:${item.title}|provider=${item.provider}|providers=[${providersKey}]|subtitle=${item.subtitle ?: ""}"
}

/**
 * Weights: 5000 per platform, popularity up to 5000, and title match tiers of 50000 exact, 15000
 * prefix, 8000 substring, plus 4000 per shared title token. A title match outranks platform count
 * and popularity.
 */
fun scoreMatch(group: EntityGroup, query: String): Int {
    val md = group.primary.metadata
    val popularity = md?.followersCount ?: md?.playbackCount ?: md?.likesCount
    val t = group.primary.title
    var score = group.platforms.size * 5000
    if (popularity != null) {
        score +=
                popularity.takeIf { it > 0 }?.let {
                    // Above 100 the score is log10 times 1000, capped at 5000, so 10,000 followers
                    // adds 4000. At 100 or below it is linear: 100 adds 5000, while 101 adds about
                    // 2004.
                    if (it > 100) minOf((log10(it.toDouble()) * 1000).roundToInt(), 5000) else it * 50
                }
                        ?: 0
    }
    val queryN = normalizeForMatch(query)
    val titleN = normalizeForMatch(t)
    if (queryN.isNotBlank() && titleN.isNotBlank()) {
        val queryToks = queryN.split(" ").filter { it.isNotBlank() }
        val titleToks = titleN.split(" ").filter { it.isNotBlank() }
        // Each title token found in the query counts once, so title "a b" against query "b a" adds
        // 8000.
        val overlap = if (titleToks.isEmpty()) 0 else titleToks.count { it in queryToks }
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

fun popularityScore(metadata: TrackMetadata): Long {
    val plays = (metadata.playbackCount ?: 0).toLong()
    val likes = (metadata.likesCount ?: 0).toLong()
    val reposts = (metadata.repostsCount ?: 0).toLong()
    val followers = (metadata.followersCount ?: 0).toLong()
    // Longs keep large counts from overflowing. Plays weigh 4, likes 8, reposts 10 and followers
    // 1: 1000 plays and 10 likes give 4080.
    return (plays shl 2) + (likes shl 3) + reposts * 10 + followers
}

@JvmField
val STREAMING_PLATFORMS = setOf("yandex", "yandexmusic", "spotify")

fun namesMatch(a: String?, b: String?): Boolean {
    val nA = normalizeForMatch(a ?: "")
    val nB = normalizeForMatch(b ?: "")
    // A blank name on either side never matches. Otherwise containment in either direction counts.
    return nA.isNotBlank() && nB.isNotBlank() && (nA == nB || nA.contains(nB) || nB.contains(nA))
}

// ── Track key / platform helpers ─────────────────────────────────────────────

fun withPlatformLink(item: SearchItem, platform: String): SearchItem {
    val targetPlatform = platform.trim().lowercase()
    // Without a link for the platform, the item is returned unchanged.
    val link = item.platformLinks.firstOrNull { it.platform.equals(targetPlatform, ignoreCase = true) }
        ?: return item
    return item.copy(
        provider = link.platform,
        providerId = link.id,
        externalUrl = link.url ?: item.externalUrl,
        metadata = item.metadata?.let { md ->
            if (item.provider.equals(link.platform, ignoreCase = true)) md
            else md.copy(artworkUrl = null)
        },
        key = buildExternalTrackKey(item.type, link.platform, link.id),
        available = buildExternalTrackKey(item.type, link.platform, link.id) != null
    )
}

// ── Search group building ─────────────────────────────────────────────────────

fun buildSearchGroup(candidate: SearchCandidate, query: SearchQuery): EntityGroup? {
    val raw = candidate.items
    val artistItems = raw.mapNotNull { item ->
        val artist = TrackUtils.parseArtistPair(item).artist?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        SearchItem(
            id = "derived:artist:${item.provider}:${normalizeForMatch(artist)}",
            type = "artists",
            title = artist,
            subtitle = null,
            provider = item.provider,
            providerId = null,
            available = false,
            artworkUrl = item.artworkUrl,
            externalUrl = null,
            providers = platformTokens(item)
        )
    }.distinctBy { it.provider?.lowercase() ?: it.id }
    if (artistItems.isEmpty()) return null
    val primary = pickBestMatch(artistItems, query)
    return EntityGroup(
        titleKey(primary),
        artistItems,
        primary,
        dedupeStrings(artistItems.flatMap { platformTokens(it) }),
        candidate.rank
    )
}

// ── Misc utils ────────────────────────────────────────────────────────────────

fun buildPairKey(first: String?, second: String?): String? {
    val a = normalizeForMatch(first ?: "")
    val b = normalizeForMatch(second ?: "")
    // Returns null unless both sides are non-blank. The order is second, then first.
    return if (a.isNotBlank() && b.isNotBlank()) "$b|$a" else null
}

fun buildDisplaySubtitle(item: SearchItem): String {
    if (item.type == "playlists" && item.provider == "local") {
        return item.subtitle ?: "Плейлист"
    }
    if (item.type == "albums") return joinSubtitleParts(item.subtitle) ?: ""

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
