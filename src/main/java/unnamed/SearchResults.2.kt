package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.search.shouldCollapseSearchGroupsToExactMatch
import java.util.regex.Pattern

// Title markers of alternate versions (edits, covers, remixes).
val VERSION_MARKERS = listOf(
  "slowed", "sped up", "speed up", "nightcore", "reverb", "8d",
  "karaoke", "remix", "cover", "\u043a\u0430\u0432\u0435\u0440",
)

suspend fun fetchAlbumResults(item: SearchItem, query: String, api: BackendApi): List<SearchItem> {
  val primary = withTimeoutOrNull(15_000L) { fetchPrimaryAlbums(api, item) } ?: emptyList()
  // The fallback runs only when the primary lookup yields fewer than 3 results. A timed-out call
  // counts as empty.
  val fallbackRaw = if (primary.size < 3) {
    withTimeoutOrNull(6_000L) { fetchFallbackAlbums(api, item, query) }
  } else null
  return (primary + (fallbackRaw ?: emptyList()))
    .distinctByProvider()
    .filter { it.type == "albums" }
}

fun filterByTitleWords(searchQuery: String, groups: List<RawSearchGroup>): List<RawSearchGroup> {
  if (groups.size < 2) return groups
  val words = normalizeText(searchQuery).split(" ")
    .filter { it.length >= 2 }
    .distinct()
  if (words.isEmpty()) return groups
  val filtered = groups.filter { g ->
    val t = g.tracks
    if (t.isEmpty()) return@filter false
    t.any { track ->
      val artist = artistCredit(track).name.orEmpty()
      val rawTitle = cleanTitle(track)
      val title = if (rawTitle.isBlank()) track.title else rawTitle
      val combined = normalizeText("$artist $title")
      // Every query word must be a prefix of some word in "artist title". For example, "beat"
      // matches "beatles".
      words.all { word -> combined.split(" ").any { it == word || it.startsWith(word, ignoreCase = false) } }
    }
  }
  // Returns the original groups when no group matches every word, so the result is never emptied.
  return filtered.ifEmpty { groups }
}

fun filterExactMatches(searchQuery: String, groups: List<RawSearchGroup>): List<RawSearchGroup> {
  if (groups.size < 2) return groups
  val exact = groups.filter { g -> matchesSearchText(g, searchQuery) }
  if (exact.isNotEmpty()) {
    val scores = exact.map { it.index }
    // When exact matches exist but collapsing is declined, all groups are returned and title
    // matching is skipped.
    return if (shouldCollapseSearchGroupsToExactMatch(scores)) mergeCandidates(exact, groups) else groups
  }
  val titleMatched = groups.filter { g ->
    val nq = normalizeText(searchQuery)
    if (!nq.isBlank() && normalizeText(cleanTitle(g.item)) == nq) true else false
  }
  if (titleMatched.isNotEmpty() && shouldCollapseSearchGroupsToExactMatch(titleMatched.map { it.index })) {
    return mergeCandidates(titleMatched, groups)
  }
  return groups
}

/**
 * "2021-03-05" becomes "05.03.2021". Any other shape comes back trimmed but unchanged.
 */
fun normalizeReleaseDate(date: String): String {
  val trimmed = date.trim()
  val ymd = Regex("^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})$").matchEntire(trimmed)
  return if (ymd != null) {
    "${ymd.groupValues[3]}.${ymd.groupValues[2]}.${ymd.groupValues[1]}"
  } else trimmed
}

fun collapseByTitle(internal: List<SearchItem>, cacheMode: CacheMode): List<TitleGroup> {
  return internal
    .withIndex()
    .groupBy { titleKey(it.value) }
    .values
    .map { group ->
      val bestIdx = group.minOf { it.index }
      // Tracks keep their original order. The group's index is its earliest position, which drives
      // the final ordering.
      val tracks = group.sortedBy { it.index }.map { it.value }
      val primary = pickBestMatch(tracks, cacheMode)
      TitleGroup(
        titleKey(primary),
        tracks,
        primary,
        normalizePlatformList(tracks.flatMap { it.platformTokens() }),
        bestIdx,
      )
    }
    .sortedBy { it.index }
}

fun rankTrackGroups(
  internal: List<SearchItem>,
  cacheMode: CacheMode,
  searchQuery: String,
  preferredArtist: String,
  providerMap: Map<String, Set<String>>,
): List<RawSearchGroup> {
  val groups = internal
    .filter { it.type == "tracks" && it.platformTokens().any(::isStreamingService) }
    .withIndex()
    .groupBy { trackKey(it.value) }
    .values
    .map { group ->
      val bestIdx = group.minOf { it.index }
      val tracks = group.sortedBy { it.index }.map { it.value }
      val primary = pickPlayableMatch(tracks, cacheMode)
      RawSearchGroup(
        trackKey(tracks.first()),
        tracks,
        primary,
        normalizePlatformList(tracks.flatMap { it.platformTokens() }),
        artistCredit(primary).name,
        bestIdx,
      )
    }
  val relevance = { group: RawSearchGroup -> hasRelevantTrack(group, searchQuery, null, preferredArtist, providerMap) }
  // Sorting on a Boolean puts relevant groups first. The stable sort keeps the first-appearance
  // order within each half.
  return groups.sortedByDescending(relevance)
}

fun groupTracksByArtist(internal: List<SearchItem>, cacheMode: CacheMode): List<RawSearchGroup> {
  return internal
    .filter { it.type == "tracks" && it.platformTokens().any(::isStreamingService) }
    .withIndex()
    .groupBy { trackKey(it.value) }
    .values
    .map { group ->
      val bestIdx = group.minOf { it.index }
      val tracks = group.sortedBy { it.index }.map { it.value }
      val primary = pickPlayableMatch(tracks, cacheMode)
      RawSearchGroup(
        trackKey(tracks.first()),
        tracks,
        primary,
        normalizePlatformList(tracks.flatMap { it.platformTokens() }),
        artistCredit(primary).name,
        bestIdx,
      )
    }
    .sortedBy { it.index }
}

/**
 * Blank input counts as valid. Digits are matched by shape only, so "2021-13-99" passes.
 */
fun isReleaseDate(date: String): Boolean {
  val trimmed = date.trim()
  return trimmed.isBlank() ||
    Regex("^\\d{4}$").matches(trimmed) ||
    Regex("^\\d{4}[-/.]\\d{2}$").matches(trimmed) ||
    Regex("^\\d{4}[-/.]\\d{2}[-/.]\\d{2}$").matches(trimmed) ||
    Regex("^\\d{4}-\\d{2}-\\d{2}t\\d{2}:\\d{2}:\\d{2}(?:\\.\\d+)?z$", RegexOption.IGNORE_CASE).matches(trimmed)
}

fun hasRelevantTrack(
  candidate: RawSearchGroup,
  searchQuery: String,
  parsed: ParsedTitle?,
  preferredArtist: String,
  providerMap: Map<String, Set<String>>,
): Boolean {
  val hasArtistTrack = candidate.tracks.any { track ->
    val artistRef = resolveArtistKey(track, true)
    if (artistRef == null) {
      false
    } else {
      // Collect every key aliased to the track's artist (main and alternate key).
      val keys = buildSet {
        providerMap[artistRef.key]?.let { addAll(it) }
        artistRef.alternateKey?.takeUnless { it.isBlank() }?.let { alt ->
          providerMap[alt]?.let { addAll(it) }
        }
      }
      // The preferred artist must be among the keys mapped from the main or alternate artist key.
      preferredArtist in keys
    }
  }
  if (!hasArtistTrack) return false
  val title = cleanTitle(candidate.item)
  val primaryArtist = candidate.artist.orEmpty()
  if (parsed != null) {
    if (scoreTitleMatch(1, 1, 1, title, parsed.title) <= 0) return false
    if (scoreTitleMatch(1, 1, 1, primaryArtist, parsed.artist) <= 0) return false
  } else {
    // Without a parsed title, the whole group must score at least 260.
    if (scoreCandidate(candidate, searchQuery, null) < 260) return false
  }
  return true
}

fun isStreamingService(platform: String?): Boolean = when (platform?.trim()?.lowercase()) {
  "deezer", "soundcloud", "tidal" -> true
  else -> false
}

fun isSingleTrackRelease(titleGroup: TitleGroup, trackGroup: RawSearchGroup?): Boolean {
  val albumTitle = normalizeText(titleGroup.item.title)
  // A missing track group yields "", which can never equal the non-blank album title.
  val trackTitle = trackGroup?.let { candidate -> cleanTitle(candidate.item)?.let(::normalizeText) } ?: ""
  val combinedSubtitle = cleanSubtitle(titleGroup.item.subtitle).orEmpty().lowercase()
  // Requires "1 track" or "1 трек" at the start of the subtitle or right after a "•" separator.
  val albumSignals = Pattern.compile("(?:^|•)\\s*1\\s+(трек|track)\\b").matcher(combinedSubtitle)
  return albumSignals.find() && !albumTitle.isBlank() && albumTitle == trackTitle
}

// Levenshtein distance computed with two rolling rows.
fun editDistance(a: String, b: String): Int {
  if (a == b) return 0
  if (a.isEmpty()) return b.length
  if (b.isEmpty()) return a.length
  val prev = IntArray(b.length + 1) { it }
  val curr = IntArray(b.length + 1)
  for (i in a.indices) {
    curr[0] = i + 1
    for (j in b.indices) {
      val cost = if (a[i] == b[j]) 0 else 1
      // Each cell is the cheapest of insertion, deletion or substitution. For example, "kitten"
      // and "sitting" give 3.
      curr[j + 1] = minOf(curr[j] + 1, minOf(prev[j + 1] + 1, prev[j] + cost))
    }
    // Copies the finished row into prev so the next row builds on it. After the last pass, prev
    // holds the final row.
    for (k in prev.indices) {
      prev[k] = curr[k]
    }
  }
  return prev[b.length]
}
