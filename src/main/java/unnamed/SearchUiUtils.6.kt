package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.regex.Pattern
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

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

fun scoreCandidate(
    candidate: SearchCandidate,
    query: String,
    parsed: ParsedTitle?
): Int {
    val item = candidate.item
    val cleaned = candidate.siblings
    val title = item.trackName()
    val artist = candidate.artist.takeIf { it != null } ?: ""
    val combo = listOf(artist, title).filter { it.isNotBlank() }.joinToString(" ")
    var score = 0
    score += scoreTitleMatch(260, 140, 90, title, query)
    score += scoreTitleMatch(520, 240, 150, combo, query)
    if (parsed != null) {
        score += scoreTitleMatch(420, 180, 120, title, parsed.title)
        score += scoreTitleMatch(360, 160, 110, artist, parsed.artist)
        // Weights of 1 only test whether there is any match. Title and artist must both match the
        // parsed query to earn the extra 520.
        if (scoreTitleMatch(1, 1, 1, title, parsed.title) > 0 &&
            scoreTitleMatch(1, 1, 1, artist, parsed.artist) > 0
        ) {
            score += 520
        }
    }
    // Zero or one sibling adds nothing, two add 140, and three or more add 260.
    score += if (cleaned.size < 3) {
        if (cleaned.size == 2) 140 else 0
    } else {
        260
    }
    score += minOf(popularityScore(candidate), 180)
    val normalizedTitle = normalizeText(title)
    val normalizedQuery = normalizeText(query)
    if (normalizedTitle.isNotBlank()) {
        // Penalize variant keywords in the title that the query did not ask for
        var count = 0
        for (keyword in variantKeywords) {
            val k = normalizeText(keyword)
            if (normalizedTitle.contains(k, ignoreCase = false)) {
                if (!normalizedQuery.contains(k, ignoreCase = false)) {
                    count++
                }
            }
        }
        // Each variant keyword in the title but not in the query costs 280. "slowed" plus "reverb"
        // unasked gives -560.
        score -= count * 280
    }
    // Rank adds up to 1000 points, floored at 0. Rank 10 gives +990, and rank 1200 gives 0.
    val rankBonus = 1000 - candidate.rank
    return score + if (rankBonus >= 0) rankBonus else 0
}

fun readSearchFilterState(state: MutableState<SearchFilter>): SearchFilter {
    return state.value
}

fun sortKey(item: SearchItem): Int {
    // Metadata duration wins over the item's own duration; a missing duration counts as 0.
    var score = item.meta().durationSeconds ?: item.durationSeconds ?: 0
    if (item.playable) {
        // The playable bonus of 10000 outweighs any realistic duration, so playable items sort
        // ahead of unplayable ones.
        score += 10000
    }
    val url = item.externalUrl?.trim()?.lowercase()
    val safeUrl = url.orEmpty()
    // A URL ending in "-1", with or without a trailing slash, is pushed down by 5000, half the
    // playable bonus.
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
    Log.e("AoiSearch", "search_error url=$url msg=${e.message.orEmpty()}", e)
    val raw = e.message.orEmpty()
    // The backticked "Response status" form is tried first; the looser "status: 503" pattern is
    // only a fallback.
    val status = Pattern.compile("Response status `(\\d{3})`").matcher(raw).let { m ->
        if (m.find()) {
            m.group(1)?.toIntOrNull()
        } else {
            Pattern.compile("status[:= ]+(\\d{3})", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(raw).let {
                if (it.find()) it.group(1)?.toIntOrNull() else null
            }
        }
    }
    // Offline is checked before timeout, so a message that matches both, such as "Failed to
    // connect" with "timed out", is reported as no connection. SSL and certificate failures also
    // count as offline.
    val isOffline = raw.contains("Unable to resolve host", ignoreCase = true)
        || raw.contains("UnknownHostException", ignoreCase = true)
        || raw.contains("No address associated with hostname", ignoreCase = true)
        || raw.contains("Failed to connect", ignoreCase = true)
        || raw.contains("Connection refused", ignoreCase = true)
        || raw.contains("SSL", ignoreCase = true)
        || raw.contains("Handshake", ignoreCase = true)
        || raw.contains("certificate", ignoreCase = true)
    // A 504 status is treated as a timeout, so it never reaches the generic 5xx branch.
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

fun platformTokens(item: SearchItem): List<String> {
    val tokens = mutableListOf<String>()
    tokens += item.platformLinks.map { it.platform }
    tokens += item.platforms
    item.provider?.let { tokens += it }
    // Blank tokens and STREAMING_PLATFORMS are dropped. distinct keeps the first occurrence, so
    // link platforms come before the platforms list and the provider.
    return tokens
        .mapNotNull { it.trim().lowercase().ifBlank { null } }
        .filterNot { it in STREAMING_PLATFORMS }
        .distinct()
}

fun writeInt(state: MutableState<Int>, value: Int) {
    state.value = value
}

fun cacheKey(query: String, type: SearchType, scope: String): String {
    // Only the query is lowercased, so "Hello" and "hello" share a key while scope stays
    // case-sensitive.
    return "${type.apiValue}:${query.lowercase()}:$scope"
}

fun searchQuery(item: SearchItem): String {
    // The artist falls back to the first non-blank "•" segment of the subtitle, then the provider,
    // then empty.
    val artist = item.meta().artist
        ?: item.subtitle?.split("•")?.map { it.trim() }?.firstOrNull { it.isNotBlank() }
        ?: item.provider
        ?: ""
    val trackName = item.trackName()
    val track = if (trackName.isBlank()) item.title else trackName
    return normalizeText("$artist $track")
}

fun readBoolean(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun findArtwork(list: List<SearchItem>): String? {
    // These providers are tried in order before any other item with artwork.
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
    // Fuzzy query matches take priority. Exact normalized title matches are used only when no
    // fuzzy match exists; otherwise every candidate competes.
    val titleMatches = candidates.filter { isQueryMatch(it, query) }
    val exactTitleMatches = candidates.filter {
        val q = normalizeText(query)
        q.isNotBlank() && normalizeText(it.item.trackName()) == q
    }
    when {
        titleMatches.isNotEmpty() -> filtered = titleMatches
        exactTitleMatches.isNotEmpty() -> filtered = exactTitleMatches
    }
    var best = filtered.firstOrNull() ?: return null
    for (candidate in filtered.drop(1)) {
        val scoreBest = scoreCandidate(best, query, parsedQueryTitle)
        val scoreNext = scoreCandidate(candidate, query, parsedQueryTitle)
        val cmp = scoreBest.compareTo(scoreNext)
        val betterByScore = if (cmp == 0) {
            best.rank.compareTo(candidate.rank) < 0
        } else {
            cmp < 0
        }
        if (betterByScore) {
            best = candidate
        }
    }
    val score = scoreCandidate(best, query, parsedQueryTitle)
    // The winner is dropped when it scores below 120, so a weak best match yields null.
    return if (score >= 120) best else null
}

fun readString(state: MutableState<String>): String {
    return state.value
}

fun pickBestMatch(list: List<SearchItem>, query: SearchQuery): SearchItem {
    val selected = list
        .firstOrNull { item ->
            val tokens = platformTokens(item)
            tokens.any { it.equals(query.platform, ignoreCase = true) }
        }
    // The list must be non-empty. With no platform match, first() returns the head, and an empty
    // list throws.
    return selected?.withPlatformLink(query.platform) ?: list.first()
}

suspend fun runWithRateLimit(url: String, pager: ListPager) {
    val bucketKey = HashUtils.hash(url, url)
    // An empty key skips the lookup and scrolls to the top.
    val entry = if (bucketKey.isEmpty()) null else TokenBucketRegistry.buckets[bucketKey]
    if (entry != null && (entry.index > 0 || entry.offset > 0)) {
        pager.scrollTo(entry.index, entry.offset)
    } else {
        pager.scrollTo(0, 0)
    }
}

fun pickPlayableMatch(list: List<SearchItem>, query: SearchQuery): SearchItem {
    // Unplayable items are considered only when nothing in the list is playable.
    val pool = if (list.any { it.playable }) list.filter { it.playable } else list
    val selected = pool
        .firstOrNull { item ->
            val tokens = platformTokens(item)
            tokens.any { it.equals(query.platform, ignoreCase = true) }
        }
    return selected?.withPlatformLink(query.platform) ?: pool.first()
}
