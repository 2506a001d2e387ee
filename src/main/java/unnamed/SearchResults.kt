/*
 * Turns raw search items for tracks, artists and albums into ranked result groups and picks a lead
 * track or artist, with related artists, albums and other tracks. resolveSearch drives the flow:
 * it dedupes each list, groups tracks by trackKey and ranks them with scoreTrackGroup and
 * popularityScore, and collapses artists and albums by titleKey. It then merges the lead track's
 * group with a matching artist group and derives album entries from that track's metadata. Other
 * helpers filter raw groups by query words or exact matches, test relevance against a map of
 * artist keys, check and reformat release dates, and measure edit distance. The functions are
 * top-level and stateless.
 */
@file:JvmName("SearchResultsKt")
@file:JvmMultifileClass

package unnamed

import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.search.shouldCollapseSearchGroupsToExactMatch


/**
 * Only a selected item of type "tracks" or "artists" steers the result. Any other type counts as
 * no selection, so the best candidate leads. tracksOnly, fast and searchExpanded are only passed
 * through to SearchResults.
 */
fun resolveSearch(
    query: String,
    mode: CacheMode,
    selected: SearchItem?,
    trackItems: List<SearchItem>,
    artistItems: List<SearchItem>,
    albumItems: List<SearchItem>,
    tracksOnly: Boolean,
    fast: Boolean,
    searchExpanded: Boolean
): SearchResults {
    // Dedupes before grouping, so one provider's repeated item cannot add a second member to a
    // group.
    val tracks = dedupeItems(trackItems)
    val artists = dedupeItems(artistItems)
    val albums = dedupeItems(albumItems)
    // Groups first take their first-seen order and are then re-sorted by scoreTrackGroup. Only
    // items listing deezer, soundcloud or tidal among their platforms form groups.
    val trackGroups = rankByQuery(query, groupTracksByArtist(tracks, mode))
    val artistGroups = collapseByTitle(artists, mode)
    val albumGroups = collapseByTitle(albums, mode)
    val best = bestCandidate(trackGroups, query, parseTitleParts(query))

    // A selected track missing from the groups, for example one with no streaming platform, still
    // leads. It gets a one-item group with score 0.
    val matchedTrack = selected?.takeIf { it.type == "tracks" }?.let { track ->
        trackGroups.firstOrNull { it.key == trackKey(track) } ?: run {
            val primary = pickPlayableMatch(listOf(track), mode)
            TrackGroup(trackKey(track), listOf(track), primary, normalizePlatformList(platformTokens(track)), primary.parseSearchMeta().artist, 0)
        }
    }
    // The same fallback applies to artists: an unmatched selection becomes a one-item group keyed
    // by titleKey with score 0.
    val selectedArtist = selected?.takeIf { it.type == "artists" }?.let { artist ->
        artistGroups.firstOrNull { it.key == titleKey(artist) } ?: run {
            val primary = pickBestMatch(listOf(artist), mode)
            RankedAlbumGroup(titleKey(artist), listOf(artist), primary, normalizePlatformList(platformTokens(artist)), 0)
        }
    }
    // Fall back to the best track candidate only when nothing was selected explicitly
    val selectedTrack = matchedTrack ?: if (selectedArtist == null) best else null

    // The lead group pairs with an artist group only when their keys are equal.
    val leadGroup = selectedTrack?.let { buildSearchGroup(it, mode) }
    val matchedGroup = leadGroup?.let { lead -> artistGroups.firstOrNull { it.key == lead.key } }
    // Merge the lead group into the matching group, one item per provider
    val mergedItems = buildList {
        // The matched group's items go first, so when providers clash its item is kept and the
        // lead's item is dropped.
        if (matchedGroup != null) addAll(matchedGroup.items)
        if (leadGroup != null) {
            for (item in leadGroup.items) {
                // Providers compare case-insensitively, and two null providers count as equal, so
                // only the first null-provider item stays.
                if (none { it.provider.equals(item.provider, ignoreCase = true) }) add(item)
            }
        }
    }
    // The merged score is the lower of the two scores, and a missing side counts as Int.MAX_VALUE
    // so it never wins. For example, matched 4 and lead 2 give 2.
    val mergedGroup = if (mergedItems.isNotEmpty()) {
        val primary = pickBestMatch(mergedItems, mode)
        RankedAlbumGroup(
            titleKey(primary),
            mergedItems,
            primary,
            normalizePlatformList(mergedItems.flatMap { platformTokens(it) }),
            min(matchedGroup?.score ?: Int.MAX_VALUE, leadGroup?.score ?: Int.MAX_VALUE)
        )
    } else null

    // Albums derived from the album names found in the selected track's items
    val derivedAlbumGroup = selectedTrack?.let { group ->
        val derivedAlbums = group.items.mapNotNull { item ->
            val info = item.parseSearchMeta()
            // Items without a non-blank album in their metadata add nothing. The survivors are
            // made distinct by provider and lower-cased title, which leaves at most one derived
            // album per provider and title.
            val albumTitle = info.album?.takeIf { !it.isBlank() } ?: return@mapNotNull null
            val artist = info.artist
            SearchItem(
                id = "derived:album:${item.provider}:${normalizeText("${artist ?: ""} $albumTitle")}",
                type = "albums",
                title = albumTitle,
                subtitle = artist,
                provider = item.provider,
                providerId = null,
                playable = false,
                artworkUrl = item.artworkUrl,
                metadata = null,
                platforms = platformTokens(item)
            )
        }.distinctBy { "${it.provider?.lowercase() ?: ""}::${it.title.lowercase()}" }
        // With no derived albums there is no group; otherwise the group takes the selected track's
        // score.
        if (derivedAlbums.isEmpty()) {
            null
        } else {
            val primary = pickBestMatch(derivedAlbums, mode)
            RankedAlbumGroup(titleKey(primary), derivedAlbums, primary, normalizePlatformList(derivedAlbums.flatMap { platformTokens(it) }), group.score)
        }
    }

    // The artist name comes from the selected artist, then the merged group, then the selected
    // track's artist, skipping blank values at each step.
    val artistName = qd6Title(selectedArtist)
        ?: qd6Title(mergedGroup)
        ?: selectedTrack?.artist?.trim()?.takeIf { !it.isBlank() }

    // The merged group is added first, so distinctBy keeps it over an artist group with the same
    // key. When an artist name is known, only groups whose primary title matches it stay.
    val artistCandidates = buildList {
        if (mergedGroup != null) add(mergedGroup)
        addAll(artistGroups)
    }.distinctBy { it.key }.let { groups ->
        if (artistName != null) groups.filter { namesMatch(it.primary.title, artistName) } else groups
    }
    // Excludes the selected artist and keeps at most three, so topArtist falls back to the
    // selection only when no other candidate is left.
    val relatedArtists = artistCandidates.filter { selectedArtist == null || it.key != selectedArtist.key }.take(3)

    // Each size check runs before its step, so addAll can pass four. For example, two albums
    // without the track and three with it give five, and the derived group is then skipped.
    val albumCandidates = if (artistName != null) {
        val byArtist = albumGroups.filter { albumMatchesArtist(it, artistName) }
        // With no selected track, albumHasTrack is false, so every album by the artist lands in
        // withoutTrack.
        val withoutTrack = byArtist.filter { !albumHasTrack(it, selectedTrack) }
        val withTrack = byArtist.filter { albumHasTrack(it, selectedTrack) }
        // Prefer albums not holding the selected track, topping up to four
        buildList {
            addAll(withoutTrack)
            if (size < 4) addAll(withTrack)
            if (size < 4 && derivedAlbumGroup != null && albumMatchesArtist(derivedAlbumGroup, artistName)) add(derivedAlbumGroup)
        }
    } else {
        // Without an artist name, albums are not filtered, and the derived group goes first.
        buildList {
            if (derivedAlbumGroup != null) add(derivedAlbumGroup)
            addAll(albumGroups)
        }
    }
    // distinctBy keeps the first of each key, so an earlier entry wins over a later one with the
    // same key.
    val relatedAlbums = albumCandidates.distinctBy { it.key }.take(3)

    // Lists up to ten track groups besides the selected one.
    val otherTracks = trackGroups.filter { selectedTrack == null || it.key != selectedTrack.key }.take(10)
    // The type is Track whenever a track leads, including when it came from the best candidate
    // with nothing selected.
    val resultType = if (selectedTrack != null) ResultType.Track else if (selectedArtist != null) ResultType.Artist else ResultType.Ambiguous
    val topArtist = relatedArtists.firstOrNull() ?: selectedArtist ?: mergedGroup
    val topAlbum = relatedAlbums.firstOrNull()
    val topTrack = selectedTrack ?: best
    // Follows the same order as topArtist, giving that group's primary item.
    val topArtistItem = relatedArtists.firstOrNull()?.primary
        ?: if (selectedArtist != null) selectedArtist.primary else mergedGroup?.primary

    // Arguments are positional, so their order must follow the SearchResults constructor. Several
    // lists fill more than one slot.
    return SearchResults(
        query, resultType, selectedTrack, selectedArtist, relatedArtists, relatedAlbums, otherTracks, trackGroups,
        topArtist, topAlbum, relatedAlbums, otherTracks, topTrack, tracks, artists, albums, topArtistItem, albums,
        tracks, tracksOnly, fast, searchExpanded
    )
}

/**
 * Returns the trimmed title of the group's primary item, or null when the group is missing or the
 * title is blank.
 */
private fun qd6Title(group: RankedAlbumGroup?): String? =
    group?.primary?.title?.trim()?.takeIf { !it.isBlank() }

/**
 * Uses the metadata that the metadata overload of popularityScore ranks highest among the group's
 * items. Each count is scored on a log scale and capped.
 */
fun popularityScore(group: TrackGroup): Int {
    val metadata = group.items.mapNotNull { it.metadata }.maxByOrNull { popularityScore(it) }
    var score = 0
    if (metadata != null) {
        metadata.playbackCount?.takeIf { it.toInt() > 0 }?.let {
            // For example, 999 plays give log10(1000) × 1700 = 5100, and 99 likes add 2 × 1800 =
            // 3600. That is 8700 before the division by 8.
            score = min(10000, (log10(it.toInt() + 1.0) * 1700.0).roundToInt())
        }
        metadata.likesCount?.takeIf { it.toInt() > 0 }?.let {
            score += min(7000, (log10(it.toInt() + 1.0) * 1800.0).roundToInt())
        }
        metadata.repostsCount?.takeIf { it.toInt() > 0 }?.let {
            score += min(4000, (log10(it.toInt() + 1.0) * 1500.0).roundToInt())
        }
        metadata.followersCount?.takeIf { it.toInt() > 0 }?.let {
            score += min(2500, (log10(it.toInt() + 1.0) * 700.0).roundToInt())
        }
    }
    // 8700 / 8 gives 1087. Even all four caps together (23500 / 8 = 2937) are clipped to 2600.
    return (score / 8).coerceAtLeast(0).coerceAtMost(2600)
}

/**
 * Earlier groups score higher because group.score is subtracted from a base that rises with the
 * number of links. For example, index 4 with three links and popularity 1087 gives 1176 + 1087 =
 * 2263 before the bonuses.
 */
fun scoreTrackGroup(group: TrackGroup, query: String, artist: String?, artistIdsByTrack: Map<String, Set<String>>): Int {
    val baseScore = group.score
    val items = group.items
    var score = 1000 - baseScore
    val linkCount = group.links.size
    if (linkCount >= 3) {
        score = 1180 - baseScore
    } else if (linkCount == 2) {
        score = 1090 - baseScore
    }
    score += popularityScore(group)
    // Any hyphen in the query splits it, and the text before the first hyphen is taken as the
    // artist.
    val parts = query.split("-").map { it.trim() }
    if (parts.size >= 2) {
        // "artist - title" queries get a bonus when the artist part matches
        val queryArtist = parts[0].lowercase()
        // A group with no artist compares as "", which every query artist contains, so it also
        // gets the bonus.
        val groupArtist = group.artist?.lowercase() ?: ""
        if (groupArtist.contains(queryArtist) || queryArtist.contains(groupArtist)) {
            score += 50
        }
    }
    // rankByQuery passes a null artist and an empty map, so this bonus and the per-id bonus below
    // add nothing there.
    if (artist != null && items.any { artistIdsByTrack[it.id]?.contains(artist) == true }) {
        score += 30
    }
    for (item in items) {
        score += (artistIdsByTrack[item.id]?.size ?: 0) * 10
    }
    return score
}

/**
 * Album keys add the text before the first "•" of the subtitle, so same-titled albums with
 * different subtitles stay apart. Other types key on the title alone.
 */
fun titleKey(item: SearchItem): String {
    if (item.type == "albums") {
        val artist = item.subtitle?.split("\u2022")?.firstOrNull()?.trim() ?: ""
        return normalizeText(item.title + " " + artist)
    }
    return normalizeText(item.title)
}

/**
 * Keeps the first item for each provider, type and provider id. A missing provider id falls back
 * to the item id, and a null provider becomes "".
 */
fun dedupeItems(items: List<SearchItem>): ArrayList<SearchItem> {
    val seen = LinkedHashSet<String>()
    val result = ArrayList<SearchItem>()
    for (item in items) {
        val key = "${item.provider ?: ""}:${item.type}:${item.providerId ?: item.id}"
        if (seen.add(key)) result.add(item)
    }
    return result
}

/**
 * An empty selection returns the candidates unchanged and uncapped. Otherwise candidates with the
 * first group's normalized artist are appended, none when that artist is blank, and the result is
 * capped at 30.
 */
fun withSameArtistGroups(selected: ArrayList<TrackGroup>, candidates: List<TrackGroup>): List<TrackGroup> {
    if (selected.isEmpty()) return candidates
    val artistKey = normalizeText(selected.first().artist ?: "")
    val selectedKeys = selected.mapTo(LinkedHashSet()) { it.key }
    val sameArtist = if (artistKey.isBlank()) {
        emptyList()
    } else {
        candidates.filter { it.key !in selectedKeys && normalizeText(it.artist ?: "") == artistKey }
    }
    return (selected + sameArtist).distinctBy { it.key }.take(30)
}

// Title markers of alternate versions (edits, covers, remixes).
val VERSION_MARKERS = listOf(
  "slowed", "sped up", "speed up", "nightcore", "reverb", "8d",
  "karaoke", "remix", "cover", "\u043a\u0430\u0432\u0435\u0440",
)

/**
 * The primary fetch is cut off after 15 seconds and yields an empty list. The fallback runs only
 * when fewer than three albums came back, with a 6-second limit. Results keep primary items first,
 * are deduped, and non-album types are dropped.
 */
suspend fun fetchAlbumResults(item: SearchItem, query: String, api: BackendApi): List<SearchItem> {
  val primary = withTimeoutOrNull(15_000L) { fetchPrimaryAlbums(api, item) } ?: emptyList()
  val fallbackRaw = if (primary.size < 3) {
    withTimeoutOrNull(6_000L) { fetchFallbackAlbums(api, item, query) }
  } else null
  return dedupeItems(primary + (fallbackRaw ?: emptyList()))
    .filter { it.type == "albums" }
}

/**
 * Query words shorter than two characters are ignored. A group survives when, for one of its
 * tracks, each remaining word starts some word of "artist title". For example, the words
 * "blinding" and "li" match "the weeknd blinding lights".
 */
fun filterByTitleWords(searchQuery: String, groups: List<RawSearchGroup>): List<RawSearchGroup> {
  if (groups.size < 2) return groups
  val words = normalizeText(searchQuery).split(" ")
    .filter { it.length >= 2 }
    .distinct()
  if (words.isEmpty()) return groups
  val filtered = groups.filter { g ->
    val t = g.tracks
    // A group without tracks never survives.
    if (t.isEmpty()) return@filter false
    t.any { track ->
      val artist = track.parseSearchMeta().artist.orEmpty()
      val rawTitle = track.resolveSearchTitle()
      val title = if (rawTitle.isBlank()) track.title else rawTitle
      val combined = normalizeText("$artist $title")
      words.all { word -> combined.split(" ").any { it == word || it.startsWith(word, ignoreCase = false) } }
    }
  }
  // When no group matches, all groups are returned rather than none.
  return filtered.ifEmpty { groups }
}

fun filterExactMatches(searchQuery: String, groups: List<RawSearchGroup>): List<RawSearchGroup> {
  if (groups.size < 2) return groups
  // Exact matches replace the list only when shouldCollapseSearchGroupsToExactMatch accepts their
  // first-seen indices. Otherwise all groups come back unchanged.
  val exact = groups.filter { g -> matchesSearchText(g, searchQuery) }
  if (exact.isNotEmpty()) {
    val scores = exact.map { it.index }
    return if (shouldCollapseSearchGroupsToExactMatch(scores)) mergeCandidates(exact, groups) else groups
  }
  // Used only when no exact match exists: a group qualifies when its resolved title equals the
  // normalized query. A blank query never matches.
  val titleMatched = groups.filter { g ->
    val nq = normalizeText(searchQuery)
    if (!nq.isBlank() && normalizeText(g.item.resolveSearchTitle()) == nq) true else false
  }
  if (titleMatched.isNotEmpty() && shouldCollapseSearchGroupsToExactMatch(titleMatched.map { it.index })) {
    return mergeCandidates(titleMatched, groups)
  }
  return groups
}

fun normalizeReleaseDate(date: String): String {
  val trimmed = date.trim()
  // For example, "2021-03-15" or "2021/03/15" becomes "15.03.2021". Any other form is returned
  // trimmed.
  val ymd = Regex("^(\\d{4})[-/.](\\d{2})[-/.](\\d{2})$").matchEntire(trimmed)
  return if (ymd != null) {
    "${ymd.groupValues[3]}.${ymd.groupValues[2]}.${ymd.groupValues[1]}"
  } else trimmed
}

/**
 * Each group's index is its earliest position in the input, its items keep input order, and the
 * groups are sorted by that index.
 */
fun collapseByTitle(internal: List<SearchItem>, cacheMode: CacheMode): List<RankedAlbumGroup> {
  return internal
    .withIndex()
    .groupBy { titleKey(it.value) }
    .values
    .map { group ->
      val bestIdx = group.minOf { it.index }
      val tracks = group.sortedBy { it.index }.map { it.value }
      val primary = pickBestMatch(tracks, cacheMode)
      RankedAlbumGroup(
        titleKey(primary),
        tracks,
        primary,
        normalizePlatformList(tracks.flatMap { platformTokens(it) }),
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
  // Groups are built the same way as in groupTracksByArtist.
  val groups = internal
    .filter { it.type == "tracks" && platformTokens(it).any(::isStreamingService) }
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
        normalizePlatformList(tracks.flatMap { platformTokens(it) }),
        primary.parseSearchMeta().artist,
        bestIdx,
      )
    }
  val relevance = { group: RawSearchGroup -> hasRelevantTrack(group, searchQuery, null, preferredArtist, providerMap) }
  // The sort is stable and true sorts before false, so relevant groups come first and keep their
  // first-seen order among themselves.
  return groups.sortedByDescending(relevance)
}

/**
 * Each group's key comes from its first item and its artist from the primary item's metadata.
 * Groups are sorted by earliest input position.
 */
fun groupTracksByArtist(internal: List<SearchItem>, cacheMode: CacheMode): List<RawSearchGroup> {
  return internal
    .filter { it.type == "tracks" && platformTokens(it).any(::isStreamingService) }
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
        normalizePlatformList(tracks.flatMap { platformTokens(it) }),
        primary.parseSearchMeta().artist,
        bestIdx,
      )
    }
    .sortedBy { it.index }
}

fun isReleaseDate(date: String): Boolean {
  val trimmed = date.trim()
  // Blank text counts as valid. Only digit counts and separators are checked, so "2021-13-45" also
  // passes.
  return trimmed.isBlank() ||
    Regex("^\\d{4}$").matches(trimmed) ||
    Regex("^\\d{4}[-/.]\\d{2}$").matches(trimmed) ||
    Regex("^\\d{4}[-/.]\\d{2}[-/.]\\d{2}$").matches(trimmed) ||
    Regex("^\\d{4}-\\d{2}-\\d{2}t\\d{2}:\\d{2}:\\d{2}(?:\\.\\d+)?z$", RegexOption.IGNORE_CASE).matches(trimmed)
}

/**
 * Relevance has two stages. First, some track's artist key must map, through its main or alternate
 * key, to a set in providerMap that contains preferredArtist. Then the title and artist must both
 * score above 0 against the parsed query, or, with no parse, the candidate must score at least
 * 260.
 */
fun hasRelevantTrack(
  candidate: RawSearchGroup,
  searchQuery: String,
  parsed: ParsedTitle?,
  preferredArtist: String,
  providerMap: Map<String, Set<String>>,
): Boolean {
  val hasArtistTrack = candidate.tracks.any { track ->
    val artistRef = resolveArtistKey(track, true)
    // A track whose artist key cannot be resolved never counts.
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
      preferredArtist in keys
    }
  }
  if (!hasArtistTrack) return false
  val title = candidate.item.resolveSearchTitle()
  val primaryArtist = candidate.artist.orEmpty()
  if (parsed != null) {
    if (scoreTitleMatch(1, 1, 1, title, parsed.title) <= 0) return false
    if (scoreTitleMatch(1, 1, 1, primaryArtist, parsed.artist) <= 0) return false
  } else {
    if (scoreCandidate(candidate, searchQuery, null) < 260) return false
  }
  return true
}

/**
 * Matching ignores case and surrounding spaces, and null is false.
 */
fun isStreamingService(platform: String?): Boolean = when (platform?.trim()?.lowercase()) {
  "deezer", "soundcloud", "tidal" -> true
  else -> false
}

fun isSingleTrackRelease(titleGroup: RankedAlbumGroup, trackGroup: RawSearchGroup?): Boolean {
  val albumTitle = normalizeText(titleGroup.item.title)
  val trackTitle = trackGroup?.let { candidate -> candidate.item.resolveSearchTitle()?.let(::normalizeText) } ?: ""
  val combinedSubtitle = cleanMetadataLine(titleGroup.item.subtitle).orEmpty().lowercase()
  // The subtitle must hold a segment reporting exactly one track, at its start or after a "•".
  val albumSignals = Pattern.compile("(?:^|•)\\s*1\\s+(трек|track)\\b").matcher(combinedSubtitle)
  // A blank album title never matches, even when the track title is also blank.
  return albumSignals.find() && !albumTitle.isBlank() && albumTitle == trackTitle
}

// Levenshtein distance computed with two rolling rows.
fun editDistance(a: String, b: String): Int {
  if (a == b) return 0
  if (a.isEmpty()) return b.length
  if (b.isEmpty()) return a.length
  // prev holds the previous row of the distance table and starts as 0 to b.length. For example,
  // "kitten" and "sitting" end at 3.
  val prev = IntArray(b.length + 1) { it }
  val curr = IntArray(b.length + 1)
  for (i in a.indices) {
    curr[0] = i + 1
    for (j in b.indices) {
      val cost = if (a[i] == b[j]) 0 else 1
      // Takes the cheapest of insertion, deletion, and substitution or match.
      curr[j + 1] = minOf(curr[j] + 1, minOf(prev[j + 1] + 1, prev[j] + cost))
    }
    // Copies the finished row into prev, so after the last pass prev holds the final row.
    for (k in prev.indices) {
      prev[k] = curr[k]
    }
  }
  return prev[b.length]
}

/**
 * Text as search keys and word matches compare it: normalizeForSearch's lower-case letters and
 * digits with single spaces, without the spaces it leaves at the ends. Null is empty.
 */
fun normalizeText(text: String?): String = normalizeForSearch(text.orEmpty()).trim()

/** Platform names of a group's items, trimmed and lower-cased, blanks dropped, each once in first-seen order. */
fun normalizePlatformList(platforms: List<String>): List<String> =
    platforms.mapNotNull { it.trim().lowercase().ifBlank { null } }.distinct()

/** An album group is by the artist when one of its items names them before the first "•" of its subtitle. */
fun albumMatchesArtist(album: RankedAlbumGroup, artistName: String): Boolean =
    album.items.any { namesMatch(it.subtitle?.split("\u2022")?.firstOrNull()?.trim(), artistName) }

/**
 * The album holds the track when one of the track's items names the album in its metadata: by
 * the album's provider id among the group's items, or by the same normalized title.
 */
fun albumHasTrack(album: RankedAlbumGroup, track: TrackGroup?): Boolean {
    // A missing track never matches, and items without metadata are skipped. A blank album title
    // turns off the title comparison.
    if (track == null) return false
    val albumIds = album.items.mapNotNull { it.providerId }.toSet()
    val albumTitle = normalizeText(album.primary.title)
    return track.tracks.any { item ->
        val metadata = item.metadata ?: return@any false
        metadata.albumProviderId?.let { it in albumIds } == true ||
            (albumTitle.isNotBlank() && normalizeText(metadata.albumTitle) == albumTitle)
    }
}

/** The key of one track across providers: its search query (artist and title), as SearchResultRow finds a row's group by. */
fun trackKey(item: SearchItem): String = searchQuery(item)

/** Track groups best first by scoreTrackGroup for the query; equal scores keep their order. */
fun rankByQuery(query: String, groups: List<TrackGroup>): List<TrackGroup> =
    groups.sortedByDescending { scoreTrackGroup(it, query, null, emptyMap()) }
