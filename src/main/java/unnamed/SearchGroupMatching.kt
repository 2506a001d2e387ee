package unnamed

import music.aoi.shared.api.SearchItem

// Matching of search groups against the query and an artist (SearchResults.kt's filterExactMatches
// and hasRelevantTrack).

/** An artist's keys: its normalized name, and the same transliterated to Latin letters. */
data class ArtistKey(@JvmField val key: String, @JvmField val alternateKey: String?)

/**
 * The keys of a search hit's artist (none when it names no artist); with transliterate the
 * transliterated key is given too, so a Cyrillic and a Latin spelling meet.
 */
fun resolveArtistKey(item: SearchItem, transliterate: Boolean): ArtistKey? {
    val artist = item.parseSearchMeta().artist?.takeIf { it.isNotBlank() } ?: return null
    val key = normalizeMatchText(artist).takeIf { it.isNotBlank() } ?: return null
    return ArtistKey(key, if (transliterate) normalizeText(artist) else null)
}

/** True when the query, normalized, is one of the group's tracks as "artist title" or "title artist". */
fun matchesSearchText(group: RawSearchGroup, query: String): Boolean {
    val normalizedQuery = normalizeText(query)
    if (normalizedQuery.isBlank()) return false
    return group.tracks.any { track ->
        val title = track.resolveSearchTitle()
        val artist = track.parseSearchMeta().artist.orEmpty()
        normalizeText("$artist $title") == normalizedQuery || normalizeText("$title $artist") == normalizedQuery
    }
}

/** The matched groups first, in their order, then the other groups in theirs. */
fun mergeCandidates(matched: List<RawSearchGroup>, groups: List<RawSearchGroup>): List<RawSearchGroup> =
    matched + groups.filter { it !in matched }

/** The kind labels a display subtitle starts with (buildDisplaySubtitle), which say nothing about the item. */
private val kindLabels = setOf("трек", "альбом", "исполнитель", "плейлист", "результат")

/** A subtitle segment that carries nothing: blank, or only a kind label. */
fun isNoiseSegment(segment: String): Boolean = segment.isBlank() || segment.trim().lowercase() in kindLabels

/** A subtitle segment with its whitespace runs made single spaces and its ends trimmed. */
fun cleanSegment(segment: String): String = segment.replace(Regex("\\s+"), " ").trim()

/** A track group as the item it plays: its version on the provider picked for the group (the chip its row shows chosen), else its primary item. */
fun toSearchItem(candidate: RawSearchGroup, artworkOverride: String?): SearchItem = findBestMatch(candidate, artworkOverride) ?: candidate.primary
