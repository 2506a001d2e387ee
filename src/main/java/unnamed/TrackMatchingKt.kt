/*
 * Matches, normalizes, deduplicates and scores music tracks, and maps backend DTOs into local
 * track, playlist, profile and statistics models. Identity checks run from isSameTrack and
 * matchesTrack into matchesIdentity, which compares ids, then ISRCs, then provider pairs parsed by
 * parseExternalPair. Text keys come from normalizeText and normalizeTitle, which lowercase, strip
 * punctuation with the shared top-level regexes and transliterate Cyrillic through
 * cyrillicToLatin. trackKey and fullTrackKey key the stream-URL maps, and dedupeTracks and
 * mergeFavorites build on isSameTrack. scoreSearchItem ranks search candidates by token and
 * wildcard overlap, and the two BackendApi extensions reorder playlist items locally before
 * sending the order to the server.
 */
@file:JvmName("TrackMatchingKt")

package unnamed

import java.time.Instant
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LibrarySummaryResponseDto
import music.aoi.shared.api.LibraryTrackDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistDetailResponseDto
import music.aoi.shared.api.PlaylistItemDto
import music.aoi.shared.api.PlaylistReorderRequestDto
import music.aoi.shared.api.PlaylistSummaryDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SocialProfileDto

@JvmField
val whitespace = Regex("\\s+")

@JvmField
val mp3Suffix = Regex("\\.mp3$", RegexOption.IGNORE_CASE)

/**
 * Matches a span from one of these brackets to the nearest closing one (lazy `.*?`), together with
 * the whitespace around it.
 */
@JvmField
val bracketedCjk = Regex("\\s*[【〖《〈].*?[】〗》〉]\\s*")

/**
 * Same lazy span match for round or square brackets; the opening and closing kinds need not pair
 * up.
 */
@JvmField
val parenthesized = Regex("\\s*[\\(\\[].*?[\\)\\]]\\s*")

/**
 * Keeps Latin a–z, Cyrillic а–я and digits; callers lowercase first, so uppercase never reaches
 * it. 'ё' lies outside the а–я range, which is why both normalizers turn it into 'е' before
 * applying this.
 */
@JvmField
val nonAlphanumeric = Regex("[^a-zа-я0-9]+")

/**
 * Same as nonAlphanumeric but keeps '*', so normalizeTitle output still carries wildcard markers
 * for matchesWildcard.
 */
@JvmField
val nonAlphanumericStar = Regex("[^a-zа-я0-9*]+")

/**
 * Keyed by lowercase letters only. 'ъ' and 'ь' map to empty strings and disappear, and letters
 * such as 'щ' expand to several characters, so the output can be shorter or longer than the input.
 */
@JvmField
val cyrillicToLatin = mapOf(
    'а' to "a",
    'б' to "b",
    'в' to "v",
    'г' to "g",
    'д' to "d",
    'е' to "e",
    'ж' to "zh",
    'з' to "z",
    'и' to "i",
    'й' to "y",
    'к' to "k",
    'л' to "l",
    'м' to "m",
    'н' to "n",
    'о' to "o",
    'п' to "p",
    'р' to "r",
    'с' to "s",
    'т' to "t",
    'у' to "u",
    'ф' to "f",
    'х' to "h",
    'ц' to "c",
    'ч' to "ch",
    'ш' to "sh",
    'щ' to "shch",
    'ъ' to "",
    'ы' to "y",
    'ь' to "",
    'э' to "e",
    'ю' to "yu",
    'я' to "ya",
)

/**
 * The other track's provider comes from its own field or else from its parsed external ref, while
 * its provider id comes only from the parsed ref; the comparison itself is delegated to
 * matchesTrack.
 */
fun TrackItem.isSameTrack(other: TrackItem): Boolean {
    val ref = other.parseExternalRef()
    val provider = other.provider ?: ref?.first
    val providerId = ref?.second
    return matchesTrack(other.id, other.isrc, provider, providerId)
}

/**
 * Derives the receiver's provider the same way, preferring the explicit field, and passes both
 * sides to matchesIdentity.
 */
fun TrackItem.matchesTrack(id: String, isrc: String?, provider: String?, providerId: String?): Boolean {
    val ref = parseExternalRef()
    val ownProvider = this.provider ?: ref?.first
    return matchesIdentity(this.id, this.isrc, ownProvider, ref?.second, id, isrc, provider, providerId)
}

/**
 * Plain substring test on the lowercased URL, so any URL containing "sndcdn.com/" anywhere counts.
 */
fun String.isSoundCloudCdn(): Boolean = lowercase().contains("sndcdn.com/")

fun matchesIdentity(
    sourceId: String,
    sourceIsrc: String?,
    sourceProvider: String?,
    sourceProviderId: String?,
    targetId: String,
    targetIsrc: String?,
    targetProvider: String?,
    targetProviderId: String?,
): Boolean {
    // Checks run in order and the first hit wins: exact id, then ISRC, then provider plus provider
    // id. Example: source id "external:spotify:track:abc" and target provider "Spotify" with id
    // "abc" parse to ("spotify","abc") and ("Spotify","abc"), which match because the provider
    // compares ignoring case. The provider id compares case-sensitively.
    if (sourceId == targetId) return true

    // Both ISRCs must be non-blank and are compared trimmed and uppercased, so two tracks that
    // both lack an ISRC fall through to the provider check.
    if (targetIsrc?.isNotBlank() == true) {
        val targetIsrcNorm = targetIsrc.trim().uppercase()
        if (sourceIsrc?.isNotBlank() == true && sourceIsrc.trim().uppercase() == targetIsrcNorm) return true
    }

    // The explicit provider pair is used only when both parts are non-blank; otherwise the id is
    // parsed. If neither yields a pair, the tracks do not match.
    val target = if (!targetProvider.isNullOrBlank() && !targetProviderId.isNullOrBlank()) {
        targetProvider to targetProviderId
    } else {
        targetId.parseExternalPair()
    } ?: return false

    val source = if (!sourceProvider.isNullOrBlank() && !sourceProviderId.isNullOrBlank()) {
        sourceProvider to sourceProviderId
    } else {
        sourceId.parseExternalPair()
    } ?: return false

    return source.first.equals(target.first, ignoreCase = true) && source.second == target.second
}

/**
 * Text before the first '•'. "Adele • 25" gives "Adele", and a null artist gives "".
 */
fun TrackItem.primaryArtist(): String {
    return artist
        ?.substringBefore("•")
        ?.trim()
        .orEmpty()
}

/**
 * Title, primary artist and duration joined by "::". Example: title "Hello!", artist "Adele • 25",
 * 295 s gives "hello::adele::295". A missing duration leaves an empty last segment.
 */
fun TrackItem.trackKey(): String {
    val title = normalizeText(title)
    val artist = normalizeText(primaryArtist())
    val duration = durationSeconds?.toString().orEmpty()
    return listOf(title, artist, duration).joinToString("::")
}

/**
 * Adds the normalized album between artist and duration; findInMap tries this key before trackKey.
 */
fun TrackItem.fullTrackKey(): String {
    val title = normalizeText(title)
    val artist = normalizeText(primaryArtist())
    val album = normalizeText(album.orEmpty())
    val duration = durationSeconds?.toString().orEmpty()
    return listOf(title, artist, album, duration).joinToString("::")
}

/**
 * Prefers the backend item id. Without one, it combines playlist, id, add time and the title hash
 * shown as an unsigned decimal, so two copies of a track added at different times get different
 * keys.
 */
fun TrackItem.identityKey(): String {
    val primaryId = itemId?.takeIf { it.isNotBlank() }
    return if (primaryId != null) {
        "item:$primaryId"
    } else {
        "$playlistId:$id:$addedAt:${title.hashCode().toUInt()}"
    }
}

/**
 * The nullable equals overload returns false for a null provider, so tracks with no provider are
 * not streaming sources.
 */
fun TrackItem.isStreamingSource(): Boolean {
    return provider.equals("spotify", ignoreCase = true) ||
            provider.equals("tidal", ignoreCase = true)
}

/**
 * Works on artworkUrl. A SoundCloud CDN URL counts as absent. SoundCloud tracks take the mapped
 * URL when it differs from the usable existing one. Spotify and Tidal keep a non-blank existing
 * URL. Every other case returns the mapped URL, which may be null. Example: a SoundCloud track
 * whose artworkUrl is on sndcdn.com with a mapped value "m" returns "m".
 */
fun TrackItem.resolveStreamUrl(streamUrlMap: Map<String, String>): String? {
    val existingUrl = artworkUrl?.takeIf { it.isNotBlank() }?.takeIf { !it.isSoundCloudCdn() }

    val mappedUrl = findInMap(streamUrlMap)
    val mapped = mappedUrl?.takeIf { it.isNotBlank() }

    if (provider.equals("soundcloud", ignoreCase = true)) {
        if (!mapped.isNullOrBlank() && mapped != existingUrl) return mapped
    }

    if (isStreamingSource() && !existingUrl.isNullOrBlank()) {
        return existingUrl
    }

    return mapped
}

/**
 * True when artworkUrl is null or blank. For a SoundCloud track it is also true when the URL is on
 * the SoundCloud CDN and the map offers nothing, or only that same URL.
 */
fun TrackItem.needsResolution(streamUrlMap: LinkedHashMap<String, String>): Boolean {
    val existing = artworkUrl?.takeIf { it.isNotBlank() }
    val resolved = findInMap(streamUrlMap)?.takeIf { it.isNotBlank() }

    return existing == null || existing.isBlank() ||
        (provider.equals("soundcloud", ignoreCase = true) &&
            (!isStreamingSource() || existing.isBlank()) &&
            existing.isSoundCloudCdn() &&
            (resolved.isNullOrBlank() || resolved == existing))
}

/**
 * The full key with album is tried first. The shorter key is the fallback for entries stored
 * without album data.
 */
fun TrackItem.findInMap(streamUrlMap: Map<String, String>): String? {
    return streamUrlMap[fullTrackKey()] ?: streamUrlMap[trackKey()]
}

internal fun TrackItem.withResolvedStreamUrl(streamUrlMap: Map<String, String>): TrackItem {
    // Returns the receiver itself when nothing resolves or the resolved URL equals artworkUrl; it
    // copies only on a real change.
    val resolved = resolveStreamUrl(streamUrlMap)?.takeIf { it.isNotBlank() } ?: return this
    return if (resolved != artworkUrl) copy(artworkUrl = resolved) else this
}

/**
 * Each triple holds the source playlist id, the matched track and its URL, and the first fitting
 * triple wins for each track. The scan is linear over matches for every track.
 */
internal fun List<TrackItem>.mergeWithMatches(
    matches: List<Triple<String, TrackItem, String>>,
): List<TrackItem> {
    if (isEmpty() || matches.isEmpty()) return this
    return map { track ->
        val match = matches.firstOrNull { (source, matchTrack, matchUrl) ->
            if (source != track.playlistId || matchUrl.isBlank()) return@firstOrNull false
            val sourceItemId = track.itemId?.trim().orEmpty()
            val matchItemId = matchTrack.itemId?.trim().orEmpty()
            when {
                // When both sides have item ids, those alone decide. Otherwise a trimmed id match
                // or an equal fullTrackKey is enough.
                sourceItemId.isNotBlank() && matchItemId.isNotBlank() -> sourceItemId == matchItemId
                else -> {
                    val sourceId = track.id.trim()
                    val matchId = matchTrack.id.trim()
                    (sourceId.isNotBlank() && matchId.isNotBlank() && sourceId == matchId) ||
                        track.fullTrackKey() == matchTrack.fullTrackKey()
                }
            }
        }
        if (match == null) {
            track
        } else {
            val matchedUrl = match.third
            val hasArtwork = track.artworkUrl?.isNotBlank() == true
            // Both branches copy the URL. In effect, Tidal tracks always take it, other tracks
            // take it only when they have no artwork yet, and the rest stay unchanged.
            if (hasArtwork && track.provider.equals("tidal", ignoreCase = true)) {
                track.copy(artworkUrl = matchedUrl)
            } else if (!hasArtwork || track.provider.equals("tidal", ignoreCase = true)) {
                track.copy(artworkUrl = matchedUrl)
            } else {
                track
            }
        }
    }
}

/**
 * Custom covers are never touched. Playlists with no tracks lose their cover and reset the crop
 * position. Every other playlist may take the cover from the map keyed by playlist id.
 */
fun List<PlaylistEntry>.withCoverOverrides(covers: LinkedHashMap<String, String>): List<PlaylistEntry> {
    if (isEmpty() || covers.isEmpty()) return this
    return map { entry ->
        if (entry.coverIsCustom) {
            entry
        } else if (entry.trackCount <= 0) {
            // Empty playlists lose any generated cover
            if (!entry.coverUrl.isNullOrBlank()) {
                entry.copy(coverUrl = null, positionX = 0f, positionY = 0f)
            } else {
                entry
            }
        } else {
            val cover = covers[entry.id]?.trim()?.takeIf { it.isNotBlank() }
            if (cover == null) {
                entry
            } else {
                val currentCover = entry.coverUrl?.trim().orEmpty()
                // The trimmed override replaces the current cover when that cover is blank, equals
                // the raw map value, or belongs to a system playlist, and only when it actually
                // differs. Example: current "" and override "u" gives "u" with the position reset
                // to 0.
                if ((currentCover.isBlank() || covers[entry.id] == currentCover || entry.system) && currentCover != cover) {
                    entry.copy(coverUrl = cover, positionX = 0f, positionY = 0f)
                } else {
                    entry
                }
            }
        }
    }
}

/**
 * Same pipeline as normalizeText but keeps '*'. Example: "Ёлка*Star (Live)" becomes "елка*star
 * live" and then "elka*star live".
 */
fun normalizeTitle(raw: String): String {
    return raw
        .trim()
        .lowercase()
        .replace('ё', 'е')
        .replace(nonAlphanumericStar, " ")
        .replace(whitespace, " ")
        .trim()
        .transliterateCyrillic()
        .replace(whitespace, " ")
        .trim()
}

/**
 * Lowercases, folds 'ё', turns every run of other characters into one space, then transliterates.
 * Example: "Кино — Группа крови" gives "kino gruppa krovi".
 */
fun normalizeText(raw: String): String {
    return raw
        .trim()
        .lowercase()
        .replace('ё', 'е')
        .replace(nonAlphanumeric, " ")
        .replace(whitespace, " ")
        .trim()
        .transliterateCyrillic()
        .replace(whitespace, " ")
        .trim()
}

internal fun String.transliterateCyrillic(): String {
    // Every character is lowercased and looked up; characters without a mapping pass through
    // lowercased. The initial capacity is only a hint, because expansions can make the output
    // longer.
    return buildString(length) {
        for (ch in this@transliterateCyrillic) {
            val lower = ch.lowercaseChar()
            append(cyrillicToLatin[lower] ?: lower.toString())
        }
    }
}

internal fun buildDedupKey(title: String, artist: String): String? {
    val normalizedTitle = normalizeText(title)
    val normalizedArtist = normalizeText(artist)
    // Returns null when the title normalizes to blank. A blank artist is allowed and yields
    // "title|".
    if (normalizedTitle.isBlank()) return null
    return "$normalizedTitle|$normalizedArtist"
}

fun buildSearchVariants(query: String): List<String> {
    val trimmed = query.trim()
    if (trimmed.isBlank()) return emptyList()

    // The original query comes first, then its transliteration if that differs ignoring case.
    // Example: "Кино" gives ["Кино", "kino"], while a Latin-only query gives one variant, since
    // transliteration only lowercases it.
    val variants = buildList {
        add(trimmed)
        val transliterated = trimmed.transliterateCyrillic().replace(whitespace, " ").trim()
        if (transliterated.isNotBlank() && !trimmed.equals(transliterated, ignoreCase = true)) {
            add(transliterated)
        }
    }
    return variants.distinctBy { it.lowercase() }
}

fun sortTracks(tracks: List<TrackItem>): List<TrackItem> {
    // Lists of size 0 or 1 are returned as the same instance. Keys are normalized again on each
    // comparison rather than cached.
    if (tracks.size <= 1) return tracks
    val byArtist = compareBy<TrackItem>({ normalizeText(it.artist.orEmpty()) }, { normalizeTitle(it.title) })
    return tracks.sortedWith(byArtist.thenBy { normalizeTitle(it.title) })
}

/**
 * Returns 1 when only left is set, -1 when left is unset and either right or rightFallback is set,
 * and 0 otherwise. Example: (false, false, true) gives -1 and (true, true, x) gives 0.
 */
fun compareFlags(left: Boolean, right: Boolean, rightFallback: Boolean): Int {
    if (left) {
        if (!right) return 1
    } else if (right || !right && rightFallback) {
        return -1
    }
    return 0
}

fun matchesTitleAndArtist(item: SearchItem, title: String, artist: String): Boolean {
    val targetTitle = normalizeText(title)
    val targetArtist = normalizeText(artist)
    val itemTitle = normalizeText(item.title)
    val itemArtist = normalizeText(item.subtitle.orEmpty())
    // Containment is tested in both directions on normalized text, and a blank target skips its
    // check. Because a blank string is contained in any string, a candidate whose title normalizes
    // to blank passes the title test.
    if (targetTitle.isNotBlank()) {
        val titleOk = itemTitle.contains(targetTitle) || targetTitle.contains(itemTitle)
        if (!titleOk) return false
    }
    if (targetArtist.isNotBlank()) {
        val artistOk = itemArtist.contains(targetArtist) || targetArtist.contains(itemArtist)
        if (!artistOk) return false
    }
    return true
}

fun scoreSearchItem(
    item: SearchItem,
    targetTitle: String,
    targetArtist: String,
    targetYear: Int?,
    targetAlbum: String?,
    preferredProvider: String?,
): Int {
    // Int.MIN_VALUE means rejection. Only playable "tracks" items are scored, and when a preferred
    // provider is given, other providers are rejected.
    if (item.type != "tracks" || !item.playable) return Int.MIN_VALUE
    if (!preferredProvider.isNullOrBlank() && !item.provider.equals(preferredProvider, ignoreCase = true)) {
        return Int.MIN_VALUE
    }
    val queryTitle = normalizeText(targetTitle)
    val queryArtist = normalizeText(targetArtist)
    val queryAlbum = normalizeText(targetAlbum.orEmpty())
    val targetTitleNorm = normalizeTitle(targetTitle)
    val targetArtistNorm = normalizeTitle(targetArtist)
    val albumInfo = item.albumInfo()
    val year = albumInfo.year
    val album = albumInfo.album
    val candidateTitle = normalizeText(item.resolveSearchTitle())
    // When albumInfo() reports an album, that value stands in for the subtitle as the artist side
    // of the comparison.
    val candidateArtist = normalizeText(album ?: item.subtitle.orEmpty())
    val candidateAlbumArtist = normalizeText(albumInfo.albumArtist.orEmpty())
    val candidateTitleNorm = normalizeTitle(item.resolveSearchTitle())
    val candidateArtistNorm = normalizeTitle(album ?: item.subtitle.orEmpty())

    if (queryTitle.isBlank()) return Int.MIN_VALUE

    // The better of the plain and wildcard overlaps is used. Both return Int.MIN_VALUE for no
    // match, so any result of zero or less rejects.
    val titleOverlap = maxOf(
        scoreTokenOverlap(queryTitle, candidateTitle),
        scoreWildcardTokens(targetTitleNorm, candidateTitleNorm),
    )
    if (titleOverlap <= 0) return Int.MIN_VALUE
    // A blank query artist contributes 0 and never rejects. A non-blank one must overlap.
    val artistOverlap = if (queryArtist.isBlank()) 0 else {
        maxOf(
            scoreTokenOverlap(queryArtist, candidateArtist),
            scoreWildcardTokens(targetArtistNorm, candidateArtistNorm),
        )
    }
    if (queryArtist.isNotBlank() && artistOverlap <= 0) return Int.MIN_VALUE

    var score = 0
    score += titleOverlap
    score += artistOverlap

    val exactTitle = targetTitleNorm.isNotBlank() && targetTitleNorm == candidateTitleNorm &&
        (targetArtistNorm.isBlank() || targetArtistNorm == candidateArtistNorm)
    val isSoundCloud = preferredProvider.equals("soundcloud", ignoreCase = true)
    // Year tolerance is 20 for an exact title and artist match on SoundCloud, 2 for other
    // SoundCloud results, and 12 for other providers. Example: a delta of 3 adds 180 - 36 = 144,
    // and a delta of 20 adds 180 - 240 = -240, clamped to -60. The check applies only when both
    // years are known.
    val yearDeltaLimit = if (isSoundCloud) (if (exactTitle) 20 else 2) else 12
    if (targetYear != null && year != null) {
        val delta = kotlin.math.abs(year - targetYear)
        if (delta > yearDeltaLimit) return Int.MIN_VALUE
        val yearScore = (180 - delta * 12).coerceAtLeast(-60)
        score += yearScore
    }

    // The query album is compared with the candidate's album artist: +40 when equal, +16 when
    // either contains the other.
    if (queryAlbum.isNotBlank() && candidateAlbumArtist.isNotBlank()) {
        if (queryAlbum == candidateAlbumArtist) score += 40
        else if (candidateAlbumArtist.contains(queryAlbum) || queryAlbum.contains(candidateAlbumArtist)) score += 16
    }

    if (candidateTitle != queryTitle) {
        // These are substring tests, so a token also hits inside longer words; "edit" matches
        // "edition". A candidate is rejected only when it carries a token the query lacks.
        val bannedTokens = listOf("remix", "live", "acoustic", "instrumental", "karaoke", "sped up", "slowed", "reverb", "nightcore", "demo", "edit", "version")
        if (bannedTokens.any { candidateTitle.contains(it) && !queryTitle.contains(it) }) {
            return Int.MIN_VALUE
        }
    }

    // At most one penalty applies, checked in this order.
    if (candidateAlbumArtist.contains("(edit)", ignoreCase = true)) {
        score -= 80
    } else if (candidateAlbumArtist.contains("(remix)", ignoreCase = true)) {
        score -= 40
    } else if (candidateTitle.contains("(edit)", ignoreCase = true)) {
        score -= 80
    } else if (candidateTitle.contains("(remix)", ignoreCase = true)) {
        score -= 40
    }

    return score
}

/**
 * An exact match scores 320 and containment either way scores 220. Otherwise only tokens longer
 * than one character count, each query token matching by equality or containment. Example: "shape
 * of you" against "you shape off" matches 3 of 3 tokens, a ratio of 1.0, giving 120 + 120 = 240. A
 * ratio under 0.8 rejects.
 */
fun scoreTokenOverlap(query: String, candidate: String): Int {
    if (query.isBlank() || candidate.isBlank()) return Int.MIN_VALUE
    if (query == candidate) return 320
    if (candidate.contains(query) || query.contains(candidate)) return 220
    val queryTokens = query.split(whitespace).filter { it.length > 1 }
    val candidateTokens = candidate.split(whitespace).filter { it.length > 1 }
    if (queryTokens.isEmpty() || candidateTokens.isEmpty()) return Int.MIN_VALUE
    val matches = queryTokens.count { token ->
        candidateTokens.any { it == token || it.contains(token) || token.contains(it) }
    }
    val ratio = matches.toFloat() / queryTokens.size.toFloat()
    return if (ratio >= 0.8f) (ratio * 120).toInt() + 120 else Int.MIN_VALUE
}

fun scoreWildcardTokens(query: String, candidate: String): Int {
    if (query.isBlank() || candidate.isBlank()) return Int.MIN_VALUE
    if (query == candidate) return 320
    if (candidate.contains(query) || query.contains(candidate)) return 220
    // Single-character tokens are kept here when they contain '*', and tokens may also match
    // through a glob in either direction. The scale is 140, so a full ratio gives 280.
    val queryTokens = query.split(whitespace).filter { it.length > 1 || it.contains('*') }
    val candidateTokens = candidate.split(whitespace).filter { it.length > 1 || it.contains('*') }
    if (queryTokens.isEmpty() || candidateTokens.isEmpty()) return Int.MIN_VALUE
    val matches = queryTokens.count { token ->
        candidateTokens.any { it == token || it.contains(token) || token.contains(it) || matchesWildcard(token, it) || matchesWildcard(it, token) }
    }
    val ratio = matches.toFloat() / queryTokens.size.toFloat()
    return if (ratio >= 0.8f) (ratio * 140).toInt() + 140 else Int.MIN_VALUE
}

// Glob match where '*' in the pattern stands for any run of characters
fun matchesWildcard(pattern: String, value: String): Boolean {
    // Only patterns with '*' can match, and a blank value never does. On a mismatch after a star,
    // the star absorbs one more character and matching resumes. Example: "b*e" against "blue"
    // retries the star until 'e' meets the final 'e' and then succeeds.
    if (!pattern.contains('*') || value.isBlank()) return false
    var pi = 0
    var vi = 0
    var starIndex = -1
    var match = 0
    while (vi < value.length) {
        if (pi < pattern.length && pattern[pi] == '*') {
            starIndex = pi
            match = vi
            pi += 1
        } else if (pi < pattern.length && pattern[pi] == value[vi]) {
            pi += 1
            vi += 1
        } else if (starIndex != -1) {
            pi = starIndex + 1
            match += 1
            vi = match
        } else {
            return false
        }
    }
    // Trailing stars match the empty remainder.
    while (pi < pattern.length && pattern[pi] == '*') {
        pi += 1
    }
    return pi == pattern.length
}

/**
 * Quadratic pairwise isSameTrack scan. A duplicate replaces the kept entry in place, so the first
 * occurrence fixes the position.
 */
internal fun List<TrackItem>.dedupeTracks(): List<TrackItem> {
    if (isEmpty()) return this
    val merged = ArrayList<TrackItem>()

    for (candidate in this) {
        val existingIndex = merged.indexOfFirst { current ->
            candidate.isSameTrack(current)
        }
        if (existingIndex < 0) {
            merged.add(candidate)
            continue
        }
        val existing = merged[existingIndex]
        val candidateId = candidate.id
        val existingId = existing.id
        val existingIsTitler = existingId.contains('-')
        val candidateIsTitler = candidateId.contains('-')

        val candidateIsPlatform = candidate.itemId == null
        val existingIsPlatform = existing.itemId == null
        // An id containing '-' wins over one without. Next, a track with a non-null itemId wins
        // over one without. Ties keep the earlier track.
        val preferred = when {
            existingIsTitler && !candidateIsTitler -> existing
            candidateIsTitler && !existingIsTitler -> candidate
            candidateIsPlatform && !existingIsPlatform -> existing
            !candidateIsPlatform && existingIsPlatform -> candidate
            else -> existing
        }
        merged[existingIndex] = preferred
    }

    return merged
}

fun mergeFavorites(
    cacheKey: String,
    localFavorites: ArrayList<TrackItem>,
    pendingLocal: ArrayList<TrackItem>,
    remoteTracks: List<TrackItem>,
): List<TrackItem> {
    // Server tracks are deduplicated first, so every later merge starts from a duplicate-free
    // server list.
    val serverTracks = remoteTracks.dedupeTracks()

    // When pending is non-empty but smaller than local, and some local favorite has no pending
    // counterpart, the result is server plus local favorites, deduplicated.
    if (pendingLocal.isNotEmpty() && pendingLocal.size < localFavorites.size && localFavorites.isNotEmpty()) {
        val hasMissing = localFavorites.any { favorite -> pendingLocal.none { it.isSameTrack(favorite) } }
        if (hasMissing) {
            val merged = (serverTracks + localFavorites).dedupeTracks()
            AppLogger.instance.logInfo("FavoriteDiag", "merge_favorites | playlistId=$cacheKey reason=local_incomplete_take_server server=${localFavorites.size} local=${pendingLocal.size} merged=${merged.size}")
            return merged
        }
    }
    // With no server tracks and more pending than local tracks, where some pending track is absent
    // locally, only the deduplicated local favorites are returned and the pending tracks are
    // dropped.
    if (serverTracks.isEmpty() && pendingLocal.isNotEmpty() && pendingLocal.size > localFavorites.size && pendingLocal.isNotEmpty()) {
        val hasIncoming = pendingLocal.any { incoming -> localFavorites.none { incoming.isSameTrack(it) } }
        if (hasIncoming) {
            val merged = localFavorites.dedupeTracks()
            AppLogger.instance.logInfo("FavoriteDiag", "merge_favorites | playlistId=$cacheKey reason=local_excess_stale server=${localFavorites.size} local=${pendingLocal.size} merged=${merged.size}")
            return merged
        }
    }

    // Optimistic entries are pending tracks of this cache key that appear in neither the server
    // nor the local list, ordered by sortOrder and then by lowercased title.
    val optimistic = pendingLocal
        .filter { it.playlistId == cacheKey }
        .filter { pending -> serverTracks.none { it.isSameTrack(pending) } }
        .filter { pending -> localFavorites.none { it.isSameTrack(pending) } }
        .sortedWith(compareBy({ it.sortOrder }, { it.title.lowercase() }))

    if (serverTracks.isNotEmpty() || optimistic.isNotEmpty()) {
        // Concatenation order matters because dedupeTracks keeps first positions: server order
        // leads, then optimistic, then local. With nothing from the server and nothing optimistic,
        // the local list is returned unchanged.
        val mergedTracks = (serverTracks + optimistic + localFavorites).dedupeTracks()
        AppLogger.instance.logInfo("FavoriteDiag", "merge_favorites | playlistId=$cacheKey server=${localFavorites.size} pending=${serverTracks.size} optimistic=${optimistic.size} merged=${mergedTracks.size}")
        return mergedTracks
    }
    return localFavorites
}

fun SearchItem.withPlatformLink(platform: String): SearchItem {
    val normalized = platform.trim().lowercase()
    // Uses the first link for the platform, ignoring case; with no link the item is returned
    // unchanged.
    val link = platformLinks.firstOrNull { it.platform.equals(normalized, ignoreCase = true) }
        ?: return this
    // The ISRC is cleared when the link's platform differs from the current provider; other
    // metadata is kept.
    val updatedMetadata = metadata?.let { meta ->
        if (provider.equals(link.platform, ignoreCase = true)) meta else meta.copy(isrc = null)
    }
    val updatedExternalUrl = link.url ?: externalUrl
    // playable follows whether an external URI could be built for the linked platform.
    val updatedUri = buildExternalUri(type, link.platform, link.id)
    return copy(
        provider = link.platform,
        providerId = link.id,
        externalUrl = updatedExternalUrl,
        streamId = updatedUri,
        playable = updatedUri != null,
        metadata = updatedMetadata,
    )
}

/**
 * Example: ("tracks", " Spotify ", "abc ") gives "external:spotify:track:abc", which
 * parseExternalPair reads back as ("spotify", "abc"). Unknown providers and non-track types give
 * null.
 */
fun buildExternalUri(type: String, provider: String?, providerId: String?): String? {
    if (type != "tracks") return null
    val normalizedProvider = provider?.trim()?.lowercase().orEmpty()
    val normalizedId = providerId?.trim().orEmpty()
    if (normalizedProvider.isBlank() || normalizedId.isBlank()) return null
    return when (normalizedProvider) {
        "spotify", "deezer", "tidal", "yandex", "soundcloud" -> "external:$normalizedProvider:track:$normalizedId"
        else -> null
    }
}

/**
 * Custom covers never refresh. A blank cover refreshes only when there are tracks, and the cover
 * argument is used only for the equality check.
 */
fun PlaylistEntry.shouldRefreshCover(cover: String, tracks: List<TrackItem>): Boolean {
    if (coverIsCustom) return false
    val currentCover = coverUrl?.trim().orEmpty()
    if (currentCover.isBlank()) return tracks.isNotEmpty()
    if (currentCover == cover) return false
    val firstTrack = tracks.firstOrNull()
    val firstStream = firstTrack?.artworkUrl?.trim()
        ?.takeIf { it.isNotBlank() }?.takeIf { !it.isSoundCloudCdn() }
    // A cover already equal to the first track's usable non-CDN artwork is kept.
    if (firstStream != null && currentCover == firstStream) return false
    // With an empty map, resolveStreamUrl returns existing artwork only for Spotify and Tidal
    // tracks. For other providers this is blank, so the result is false.
    val firstCover = firstTrack
        ?.resolveStreamUrl(emptyMap())
        ?.trim()
        .orEmpty()
    if (firstCover.isBlank()) return false
    return currentCover != firstCover
}

internal fun PlaylistItemDto.toLocalPlaylistItem(source: String): TrackItem {
    return TrackItem(
        itemId = itemId,
        id = track.id,
        title = track.title,
        artist = track.subtitle,
        album = track.albumTitle,
        isrc = track.isrc,
        albumId = track.albumProviderId,
        streamUrl = track.streamId,
        qualityLabel = track.qualityLabel,
        provider = track.provider,
        artworkUrl = track.artworkUrl,
        durationSeconds = track.durationSeconds,
        explicit = track.explicit,
        sortOrder = sortOrder,
        unavailable = track.unavailable,
        addedAt = runCatching { Instant.parse(addedAt).toEpochMilli() }.getOrDefault(System.currentTimeMillis()),
        playlistId = source,
    )
}

/**
 * Always stamps the current time as addedAt, and turns a null streamId into "".
 */
internal fun LibraryTrackDto.toLocalTrack(source: String): TrackItem {
    return TrackItem(
        id = id,
        title = title,
        artist = subtitle,
        album = albumTitle,
        isrc = isrc,
        albumId = albumProviderId,
        streamUrl = streamId ?: "",
        qualityLabel = qualityLabel,
        provider = provider,
        artworkUrl = artworkUrl,
        durationSeconds = durationSeconds,
        explicit = explicit,
        unavailable = unavailable,
        addedAt = System.currentTimeMillis(),
        playlistId = source,
    )
}

/** The track as a search result of the "tracks" type (what the stream resolution of search items takes). */
fun TrackItem.toSearchItem(): SearchItem = SearchItem(
    id = id,
    type = "tracks",
    title = title,
    subtitle = artist,
    qualityLabel = qualityLabel,
    explicit = explicit,
    streamId = streamUrl,
    provider = provider,
    playable = !unavailable,
    artworkUrl = artworkUrl,
    durationSeconds = durationSeconds,
    metadata = music.aoi.shared.api.TrackMetadata(isrc = isrc, albumProviderId = albumId, albumTitle = album),
)

internal fun TrackItem.toWriteDto(): LibraryTrackWriteDto {
    val refPair = parseExternalRef()
    // The provider is the trimmed explicit value or else the parsed one, and the provider id comes
    // only from the parsed external ref.
    val provider = this.provider?.trim()?.takeIf { it.isNotBlank() } ?: refPair?.first
    val providerId = refPair?.second
    return LibraryTrackWriteDto(
        id = id,
        provider = provider,
        providerId = providerId,
        title = title,
        subtitle = artist,
        artistName = pickPrimaryArtist(artist, album),
        albumTitle = album,
        isrc = isrc,
        albumProviderId = albumId,
        streamId = streamUrl,
        qualityLabel = qualityLabel,
        artworkUrl = artworkUrl,
        explicit = explicit,
        playable = !streamUrl.isNullOrBlank(),
        durationSeconds = durationSeconds,
    )
}

/**
 * Example: "Artist • Album Name" with album "album name" gives "Artist". If every part equals the
 * album, the first part is returned anyway.
 */
fun pickPrimaryArtist(rawArtist: String?, album: String?): String? {
    val base = rawArtist?.trim()?.takeIf { it.isNotBlank() } ?: return null
    val parts = base.split('•').map { it.trim() }.filter { it.isNotBlank() }
    if (parts.isEmpty()) return null
    val albumNorm = album?.trim()?.takeIf { it.isNotBlank() }
    val cleaned = if (albumNorm != null) {
        parts.filter { !it.equals(albumNorm, ignoreCase = true) }
    } else {
        parts
    }
    return (cleaned.firstOrNull() ?: parts.firstOrNull())
}

internal fun toEntry(existing: PlaylistEntry?, summary: PlaylistSummaryDto): PlaylistEntry {
    val candidateCoverUrl = summary.coverUrl?.takeIf { it.isNotBlank() }
    val localCoverUrl = if (existing?.coverIsCustom == true) {
        existing.coverUrl?.trim()?.takeIf { it.isNotBlank() }
    } else {
        null
    }
    // A locally custom cover survives only when the server's cover is non-custom, present and
    // different; the result is then still marked custom.
    val hasLocalCoverConflict = localCoverUrl != null &&
        !summary.coverIsCustom &&
        candidateCoverUrl != null &&
        localCoverUrl != candidateCoverUrl
    val resolvedCoverUrl = if (hasLocalCoverConflict) localCoverUrl else candidateCoverUrl
    val resolvedCoverIsCustom = hasLocalCoverConflict || (resolvedCoverUrl != null && summary.coverIsCustom)
    // The crop position is reused only when the resolved cover equals the existing one. With no
    // existing entry and no cover, both sides are null and the position falls back to 0.
    val shouldReuseExistingPosition = existing?.coverUrl == resolvedCoverUrl
    // Negative server track counts are clamped to 0.
    val safeTrackCount = if (summary.trackCount < 0) 0 else summary.trackCount
    val updated = PlaylistEntry(
        id = summary.id,
        title = summary.title,
        isPublic = summary.isPublic,
        system = summary.system,
        trackCount = safeTrackCount,
        systemKey = summary.systemKey,
        coverUrl = resolvedCoverUrl,
        coverIsCustom = resolvedCoverIsCustom,
        shareUrl = summary.shareUrl,
        positionX = if (shouldReuseExistingPosition) existing?.positionX ?: 0f else 0f,
        positionY = if (shouldReuseExistingPosition) existing?.positionY ?: 0f else 0f,
        revision = summary.updatedAt,
    )
    return updated
}

fun PlaylistEntry.discardIfEmpty(summary: PlaylistSummaryDto): PlaylistEntry {
    // The "favorites" system playlist keeps its cover even when empty, and custom covers are never
    // discarded.
    val shouldDiscard = summary.trackCount <= 0 && summary.systemKey != "favorites"
    return if (shouldDiscard && !coverIsCustom) {
        copy(
            coverUrl = null,
            positionX = 0f,
            positionY = 0f,
        )
    } else {
        this
    }
}

fun PlaylistEntry.applyLocalCover(
    localEntry: PlaylistEntry?,
    keepLocalCover: Boolean,
): PlaylistEntry {
    if (!keepLocalCover) return this
    val local = localEntry ?: return this
    val localCoverUrl = local.coverUrl?.takeIf { it.isLocalContentUri() } ?: return this
    return copy(
        coverUrl = localCoverUrl,
        coverIsCustom = true,
        positionX = local.positionX,
        positionY = local.positionY,
    )
}

fun String?.isLocalContentUri(): Boolean {
    // A null receiver becomes "" and so is not local. The scheme prefix is compared ignoring case.
    val value = this?.trim().orEmpty()
    return value.startsWith("content://", ignoreCase = true) || value.startsWith("file://", ignoreCase = true)
}

internal fun LibrarySummaryResponseDto.toLibraryStats(): LibraryStats {
    // Copies the summary's stats field by field into the local model.
    return with(stats) {
        LibraryStats(
        listenedSeconds = listenedSeconds,
        uniqueArtists = uniqueArtists,
        tracksAddedThisMonth = tracksAddedThisMonth,
        tracksAddedThisYear = tracksAddedThisYear,
        listenedThisMonthSeconds = listenedThisMonthSeconds,
        listenedThisYearSeconds = listenedThisYearSeconds,
        mostActiveDaySeconds = mostActiveDaySeconds,
        totalSavedTracks = totalSavedTracks,
        likedTracks = likedTracks,
        dislikedTracks = dislikedTracks,
        activeListeningDays = activeListeningDays,
        averageListeningSecondsPerDay = averageListeningSecondsPerDay,
        maxListeningStreakDays = maxListeningStreakDays,
        currentListeningStreakDays = currentListeningStreakDays,
        favoriteListeningSlot = favoriteListeningSlot,
        topTrackThisMonthTitle = topTrackThisMonthTitle,
        topTrackThisMonthArtist = topTrackThisMonthArtist,
        topArtistThisMonth = topArtistThisMonth,
        topArtistsThisMonth = topArtistsThisMonth,
        newReleasesListenedCount = newReleasesListenedCount,
        firstTrackTitle = firstTrackTitle,
        firstTrackArtist = firstTrackArtist,
        firstTrackPlayedAt = firstTrackPlayedAt,
    )
    }
}

fun String.parseExternalPair(): Pair<String, String>? {
    // Splits on ':' and drops blank segments before indexing, so empty segments shift positions.
    // Example: "external:spotify:track:abc" gives ("spotify", "abc") and "spotify:track:abc:def"
    // gives ("spotify", "abc:def"), since the remaining segments rejoin with ':'. "external" and
    // "track" compare case-sensitively, and any other shape gives null.
    val parts = trim()
        .split(":")
        .map { it.trim() }
        .filter { it.isNotBlank() }
    if (parts.size < 3) return null
    return if (parts.size >= 4 && parts[0] == "external" && parts[2] == "track") {
        parts[1].takeIf { it.isNotBlank() }?.let { provider ->
            parts.drop(3).joinToString(":").takeIf { it.isNotBlank() }?.let { provider to it }
        }
    } else if (parts[1] == "track") {
        parts[0].takeIf { it.isNotBlank() }?.let { provider ->
            parts.drop(2).joinToString(":").takeIf { it.isNotBlank() }?.let { provider to it }
        }
    } else {
        null
    }
}

internal fun SocialProfileDto.toSocialProfile(): Profile {
    return Profile(
        handle = handle,
        displayName = displayName,
        bio = bio,
        avatarUrl = normalizeUrl(avatarUrl?.takeIf { it.isNotBlank() }, null),
        followersCount = followersCount,
        followingCount = followingCount,
        publicPlaylistsCount = publicPlaylistsCount,
    )
}

fun TrackItem.parseExternalRef(): Pair<String, String>? {
    // The id is parsed first and the stream URL is the fallback.
    return id.parseExternalPair() ?: streamUrl?.parseExternalPair()
}

internal suspend fun BackendApi.reorderPlaylistTracks(
    playlist: PlaylistDetailResponseDto,
    orderedIds: ArrayList<String>,
): PlaylistDetailResponseDto {
    if (playlist.items.isEmpty()) return playlist
    // Each wanted id, trimmed and with duplicates removed, moves to the next front slot in the
    // given order. Unknown ids are skipped without taking a slot, and the other items keep their
    // relative order. Example: [A, B, C] with [C, A] gives [C, A, B].
    val desired = orderedIds.map { it.trim() }
        .filter { it.isNotBlank() }
        .distinct()
    if (desired.isEmpty()) return playlist
    val byId = playlist.items.toMutableList()
    var index = 0
    desired.forEach { id ->
        val currentIndex = byId.indexOfFirst { it.track.id == id }
        if (currentIndex >= 0) {
            val item = byId.removeAt(currentIndex)
            val target = index.coerceIn(0, byId.size)
            byId.add(target, item)
            index += 1
        }
    }
    // An unchanged order returns the original without a server call.
    if (byId == playlist.items) return playlist
    val ordered = byId.map { it.itemId }
    // If any item lacks an item id, only the local order is returned. A failed server call also
    // falls back to the local order.
    if (ordered.any { it.isBlank() }) return playlist.copy(items = byId)
    return runCatching { reorderLibraryPlaylist(playlist.playlist.id, PlaylistReorderRequestDto(ordered)) }
        .getOrElse { playlist.copy(items = byId) }
}

internal suspend fun BackendApi.moveTrackToPosition(
    playlist: PlaylistDetailResponseDto,
    trackId: String,
): PlaylistDetailResponseDto {
    if (playlist.items.isEmpty()) return playlist
    // Matches the exact id, or compares identities where only the given id is known, so it can
    // match through an external ref parsed from it.
    val index = playlist.items.indexOfFirst {
        it.track.id == trackId ||
            matchesIdentity(
                it.track.id,
                it.track.isrc,
                it.track.provider,
                it.track.providerId,
                trackId,
                null,
                null,
                null,
            )
    }
    if (index < 0) return playlist
    // The target is always the first slot, because the list is non-empty here.
    val target = 0.coerceIn(0, playlist.items.lastIndex)
    if (index == target) return playlist
    var nextItems = playlist.items
    if (index >= 0 && index < nextItems.size && target >= 0 && target < nextItems.size && index != target) {
        val reordered = ArrayList(nextItems)
        reordered.add(target, reordered.removeAt(index))
        nextItems = reordered
    }
    val ordered = nextItems.map { it.itemId }
    // Same fallbacks as reorderPlaylistTracks: a blank item id or a failed call returns the
    // locally moved order.
    if (ordered.any { it.isBlank() }) return playlist.copy(items = nextItems)
    return runCatching { reorderLibraryPlaylist(playlist.playlist.id, PlaylistReorderRequestDto(ordered)) }
        .getOrElse { playlist.copy(items = nextItems) }
}
