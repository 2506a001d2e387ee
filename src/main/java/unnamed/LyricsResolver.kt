/*
 * Resolves lyrics for a track and turns the text that providers return into timed lines.
 * resolveTrack drives each lookup: it serves a cached outcome if one exists. Otherwise it checks
 * that the track has an artist and a title, then tries a provider-specific or backend fetch and
 * falls back to LRCLIB, all within a 25-second budget. Each fetcher wraps one BackendApi call in a
 * 15-second timeout, turns failures into null and passes the raw plain and synced text through
 * parseLrc. The shared `cache` holds both finished results and error states, each with its own
 * lifetime, so repeated lookups reuse earlier outcomes.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchType

/** The lyrics resolver under the name its candidate lookups (TrackCandidatesLambda, ServiceRequestJob's callers) give it. */
internal typealias TrackMetadataRepository = LyricsResolver

/** The key two spellings of one artist or title share (TrackCandidatesLambda drops repeats by it): lowercase, letters and digits, single spaces. */
internal fun normalizeKey(text: String): String =
    text.trim().lowercase(java.util.Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()

/**
 * A process-wide singleton, so `cache` is shared by every caller and every track. Entries live
 * under resolveTrack's lookup keys and under fetchSongWithCache's "song:" keys.
 */
internal object LyricsResolver {
    val cache = FetchConfig()
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val inFlight = ConcurrentHashMap<String, Job>()
    val pendingIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun resolveFlow(
        track: TrackInfo2,
        durationMs: Long,
        backendApi: BackendApi,
        libraryStore: LibraryStore,
        settings: LoadOptions,
    ): Flow<LyricsState?> = channelFlow<LyricsState> {
        // The lyrics stored offline first, then a resolve joined or run (LyricsFetchBlock: resolveTrack).
        LyricsResolveCoroutine(track, durationMs, settings, this@LyricsResolver, backendApi)(this)
    }

    // Strips trailing ASCII or full-width exclamation marks and a trailing "Б" that follows a
    // letter, then collapses whitespace runs. For example, "Hello   World!!" becomes "Hello
    // World". The exclamation pattern is anchored at the end before trimming, so it only matches
    // marks that are the very last characters.
    fun cleanTitle(title: String): String {
        return title
            .replace(Regex("[!！]+$"), "")
            .replace(Regex("(?<=\\p{L})Б\\s*$"), "")
            .replace(Regex("\\s+"), " ")
            .trim()
    }

    /** An artist or title in the form a lyrics query takes it (TrackCandidatesLambda): cleanTitle's cleaning. */
    fun normalizeQuery(text: String): String = cleanTitle(text)

    /**
     * LRCLIB's lyrics for [title] by [artist] (TrackCandidatesLambda's candidates), kept in [cache]
     * for 10 minutes under the pair and [durationSeconds], so a repeated candidate sends no request;
     * [albumName], [albumArtist] and [aggressive] are not sent (the lookup takes artist, title and
     * duration only).
     */
    suspend fun fetchSongWithCache(
        title: String,
        artist: String,
        albumName: String?,
        albumArtist: String?,
        aggressive: Boolean,
        durationSeconds: Int?,
        backendApi: BackendApi,
    ): LyricsResult? {
        // An example key: artist "The  Band!", title "Song" and 215 seconds give "song:the
        // band|song|215". A null duration leaves the last field empty, so timed and untimed
        // lookups get separate entries.
        val key = "song:${normalizeKey(artist)}|${normalizeKey(title)}|${durationSeconds ?: ""}"
        (cache.get(key) as? LyricsResult)?.let { return it }
        val result = fetchLrclibLyrics(artist, title, durationSeconds, backendApi) ?: return null
        // Only results that have lyrics are cached. A miss or an empty result is not stored, so
        // the next call for the same candidate sends a new request.
        if (result.hasAnyLyrics()) cache.putWithTtl(key, result, 10L * 60L * 1000L)
        return result
    }

    /**
     * TrackCandidatesLambda's fallback: for each of [queries] (artist, title) in turn, the first
     * catalogue track the search finds for it, and the backend's lyrics of that track; the first
     * result with lyrics wins, null when none has any.
     */
    suspend fun searchFallback(queries: List<Pair<String, String>>, durationSeconds: Int?, backendApi: BackendApi): LyricsResult? {
        for ((artist, title) in queries) {
            // A search that throws counts as no match for this query, and the loop moves on to the
            // next pair.
            val item = runCatching { backendApi.search("$artist $title", SearchType.Tracks, 5).items }.getOrNull()
                ?.firstOrNull { it.type == "tracks" } ?: continue
            val track = item.toTrack(false) ?: continue
            // Artist and title fill fetchBackendLyrics' fallback source and source-track-id
            // parameters, the same way resolveTrack passes them.
            val result = fetchBackendLyrics(track, artist, title, durationSeconds, backendApi)
            if (result != null && isValidResult(result)) return result
        }
        return null
    }

    // Builds a LyricsResult from plain text and LRC-timed text. Synced lines are sorted by time.
    // Returns null when there is no usable plain text and no synced line with real words.
    fun parseLrc(plain: String?, synced: String?): LyricsResult? {
        // Texts and lines made only of filler characters count as empty.
        val isFillerOnly: (String) -> Boolean = { text -> text.none { it.isLetterOrDigit() } }
        val plainClean = plain?.trim()?.takeIf { !it.isBlank() && !isFillerOnly(it) }
        // Timestamps contain digits, so any synced text with a stamped line passes this check.
        // Lyrics made only of filler are caught per line by allFiller below.
        val syncedClean = synced?.trim()?.takeIf { !it.isBlank() && !isFillerOnly(it) }
        val parsedLines = syncedClean?.let { raw ->
            val lineTimePrefixRegex = Regex("^(?:\\[\\d{1,2}:\\d{2}(?:[.:]\\d{1,3})?])+")
            val timestampRegex = Regex("\\[(\\d{1,2}):(\\d{2})(?:[.:](\\d{1,3}))?]")
            val result = mutableListOf<Pair<Long, String>>()
            raw.lineSequence().forEach { row ->
                val line = row.trim()
                // Only rows that begin with a timestamp are kept. Tag rows such as "[ar:...]" fail
                // the digit pattern, and untimed rows are dropped.
                val prefixMatch = lineTimePrefixRegex.find(line) ?: return@forEach
                val text = line.substring(prefixMatch.value.length).trim()
                // A row with several leading stamps becomes one line per stamp. For example,
                // "[00:12.5][01:02.34]Hi" yields (12500, "Hi") and (62340, "Hi").
                timestampRegex.findAll(prefixMatch.value).forEach { match ->
                    val min = match.groupValues[1].toLongOrNull() ?: return@forEach
                    val sec = match.groupValues[2].toLongOrNull() ?: return@forEach
                    val msPart = match.groupValues[3]
                    // The fraction is scaled by its number of digits: "5" gives 500 ms, "34" gives
                    // 340 ms and "123" gives 123 ms. With no fraction the group is empty and
                    // toLongOrNull gives null, so the value falls back to 0.
                    val ms = when (msPart.length) {
                        1 -> msPart.toLongOrNull()?.times(100) ?: 0L
                        2 -> msPart.toLongOrNull()?.times(10) ?: 0L
                        else -> msPart.toLongOrNull() ?: 0L
                    }
                    result += ((min * 60_000L) + (sec * 1000L) + ms) to text
                }
            }
            // sortedBy is stable, so rows with equal times keep their file order. A stamped row
            // with no text becomes "…" so that it still holds its slot in time.
            result.sortedBy { it.first }
                .map { (time, text) -> time to text.ifBlank { "…" } }
                .map { (time, text) -> LyricLine(time = time, text = text) }
        }.orEmpty()
        // Blank rows have become "…", which has no letter or digit, so a synced block with only
        // empty stamped rows counts as all filler.
        val allFiller = parsedLines.isNotEmpty() && parsedLines.all { isFillerOnly(it.text) }
        if (plainClean == null && (parsedLines.isEmpty() || allFiller)) return null
        // When every synced line is filler, the synced list is emptied but the plain text is kept.
        return LyricsResult(synced = if (allFiller) emptyList() else parsedLines, plain = plainClean)
    }

    suspend fun fetchLrclibLyrics(
        artist: String,
        title: String,
        durationSeconds: Int?,
        backendApi: BackendApi,
    ): LyricsResult? {
        val response = runCatching {
            withTimeout(15_000L) {
                backendApi.fetchLyrics(
                    title = title,
                    artist = artist,
                    duration = durationSeconds,
                )
            }
        }.onFailure { e ->
            currentCoroutineContext().ensureActive()
            logWarning("lrclib_lyrics_failed: ${e.message}", e)
        }.getOrNull() ?: return null
        val synced = response.syncedLyrics
        val parsed = parseLrc(
            plain = response.plainLyrics,
            synced = synced,
        ) ?: return null
        if (!parsed.hasAnyLyrics()) return null
        if (durationSeconds != null && durationSeconds > 0) {
            // The start of the first synced line, in whole seconds. It is 0 when there are no
            // synced lines, so text-only results are never rejected here.
            val firstSyncedStart = parsed.synced.firstOrNull()?.time?.div(1000L) ?: 0L
            // A first line that starts late suggests the lyrics belong to a different edit or
            // version. For example, with a 240 s track the limit is max(30, 40): a first line at
            // 35 s is kept and one at 45 s is rejected. Plain text is dropped along with it.
            if (firstSyncedStart > 30L && firstSyncedStart > durationSeconds / 6L) {
                logDebug(
                    "lrclib_backend_late_start artist=${artist.take(32)} " +
                        "title=${title.take(32)} firstTs=${firstSyncedStart}s duration=${durationSeconds}s"
                )
                return null
            }
        }
        return parsed
    }

    suspend fun fetchBackendLyrics(
        track: TrackInfo2,
        source: String?,
        sourceTrackId: String?,
        durationHint: Int?,
        backendApi: BackendApi,
    ): LyricsResult? {
        // Returns null without a request when the track has no parsable provider and id.
        val providerTrack = track.parseTrackIdentifier() ?: return null
        val provider = providerTrack.first
        val providerTrackId = providerTrack.second
        val fallbackIsrc = track.isrc?.trim()?.ifBlank { null }
        // The caller's duration hint takes precedence over the track's own.
        val effectiveDuration = durationHint ?: track.durationSeconds

        // Known provider names are normalised to lowercase. Otherwise a track from tidal or deezer
        // is labelled "direct_tidal" or "direct_deezer", whatever the raw name. Any other raw name
        // is kept as given, and a missing one becomes "direct_" plus the track's provider.
        fun providerLabel(raw: String?): String =
            when {
                raw.equals("aoi", ignoreCase = true) -> "aoi"
                raw.equals("yandex", ignoreCase = true) -> "yandex"
                raw.equals("lrclib", ignoreCase = true) -> "lrclib"
                raw.equals("netease", ignoreCase = true) -> "netease"
                provider.equals("tidal", ignoreCase = true) -> "direct_tidal"
                provider.equals("deezer", ignoreCase = true) -> "direct_deezer"
                else -> raw ?: "direct_$provider"
            }

        val response = fetchWithCache(
            provider = provider,
            providerTrackId = providerTrackId,
            fallbackSource = source,
            fallbackSourceTrackId = sourceTrackId,
            fallbackIsrc = fallbackIsrc,
            fallbackDuration = effectiveDuration,
            backendApi = backendApi,
            errorTag = "backend_lyrics_failed",
        ) ?: return null
        // A blank provider name is treated as missing.
        val lyricsSource = providerLabel(response.lyricsProvider?.takeIf { it.isNotBlank() })
        return parseLrc(
            plain = response.plainLyrics,
            synced = response.syncedLyrics,
            )?.withSource(lyricsSource)
    }

    suspend fun fetchDeezerLyrics(
        track: TrackInfo2,
        backendApi: BackendApi,
    ): LyricsResult? {
        val providerTrack = track.parseTrackIdentifier()
        // Only tracks whose identifier names deezer get a request; for any other track this
        // returns null.
        val deezerTrackId = providerTrack?.let {
            if (!it.first.equals("deezer", ignoreCase = true)) return@let null
            it.second
        } ?: return null
        val response = fetchWithCache(
            provider = "deezer",
            providerTrackId = deezerTrackId,
            fallbackSource = track.resolveArtist()?.takeIf { it.isNotBlank() },
            fallbackSourceTrackId = track.resolveTitle().takeIf { it.isNotBlank() },
            fallbackIsrc = track.isrc?.takeIf { it.isNotBlank() },
            fallbackDuration = track.durationSeconds,
            backendApi = backendApi,
            errorTag = "deezer_lyrics_failed",
        ) ?: return null
        // A reply naming "tidal" is labelled "direct_tidal". Any unrecognised or missing name
        // falls back to "direct_deezer".
        val source = providerFor(response.lyricsProvider, fallback = "direct_deezer")
        return parseLrc(
            plain = response.plainLyrics,
            synced = response.syncedLyrics,
        )?.withSource(source)
    }

    suspend fun fetchTidalLyrics(
        track: TrackInfo2,
        backendApi: BackendApi,
    ): LyricsResult? {
        val providerTrack = track.parseTrackIdentifier()
        // Mirrors fetchDeezerLyrics for tidal identifiers.
        val tidalTrackId = providerTrack?.let {
            if (!it.first.equals("tidal", ignoreCase = true)) return@let null
            it.second
        } ?: return null
        val response = fetchWithCache(
            provider = "tidal",
            providerTrackId = tidalTrackId,
            fallbackSource = track.resolveArtist()?.takeIf { it.isNotBlank() },
            fallbackSourceTrackId = track.resolveTitle().takeIf { it.isNotBlank() },
            fallbackIsrc = track.isrc?.takeIf { it.isNotBlank() },
            fallbackDuration = track.durationSeconds,
            backendApi = backendApi,
            errorTag = "tidal_lyrics_failed",
        ) ?: return null
        // The mirror of providerFor for tidal: a reply naming "deezer" maps to "direct_deezer",
        // and anything unrecognised maps to "direct_tidal".
        val source = providerForTidal(response.lyricsProvider)
        return parseLrc(
            plain = response.plainLyrics,
            synced = response.syncedLyrics,
        )?.withSource(source)
    }

    private fun providerFor(raw: String?, fallback: String): String {
        return when (raw?.trim()?.lowercase()) {
            "aoi" -> "aoi"
            "yandex" -> "yandex"
            "lrclib" -> "lrclib"
            "netease" -> "netease"
            "tidal" -> "direct_tidal"
            else -> fallback
        }
    }

    private fun providerForTidal(raw: String?): String {
        return when (raw?.trim()?.lowercase()) {
            "aoi" -> "aoi"
            "yandex" -> "yandex"
            "lrclib" -> "lrclib"
            "netease" -> "netease"
            "deezer" -> "direct_deezer"
            else -> "direct_tidal"
        }
    }

    // Finds a playable catalogue track from [provider] matching the artist and title. The first
    // qualifying item in response order wins. Returns null when the search fails or nothing
    // qualifies.
    suspend fun searchTrack(backendApi: BackendApi, provider: String, primaryArtist: String, title: String): TrackInfo2? {
        val queryParts = listOfNotNull(
            primaryArtist.takeIf { !it.isBlank() },
            title.takeIf { !it.isBlank() },
        ).joinToString(" ")
        // With both parts blank there is nothing to search for.
        if (queryParts.isBlank()) return null


        val response = runCatching {
            withTimeout(15_000L) {
                backendApi.search(
                    query = queryParts,
                    limit = null,
                    source = provider,
                )
            }
        }.onFailure { e ->
            logWarning("search_provider_failed provider=$provider: ${e.message}", e)
        }.getOrNull() ?: return null
        val targetArtist = normalizeForMatch(primaryArtist)
        val targetTitle = normalizeForMatch(title)

        response.items.forEach { item ->
            if (item.type != "tracks") return@forEach
            if (!item.provider.equals(provider, ignoreCase = true)) return@forEach
            if (!item.playable) return@forEach

            val candidateTitle = normalizeForMatch(item.title)

            val candidateSubtitle = normalizeForMatch(item.subtitle.orEmpty())
            // Only title words longer than two characters are compared. A title made only of short
            // words never matches.
            val targetWords = targetTitle
                .split(Regex("\\s+"))
                .filter { it.length > 2 }
            if (targetWords.isEmpty()) return@forEach
            // Each word counts as present if it occurs anywhere in the candidate title, even
            // inside a longer word: "love" matches "lovely". With three words, two hits give 0.67
            // and are rejected, while three hits give 1.0.
            val titleOverlap = targetWords.count { candidateTitle.contains(it) }.toFloat() / targetWords.size

            // A blank artist matches any candidate. Otherwise the whole normalised artist must
            // occur in the candidate's title or subtitle.
            val artistMatches = targetArtist.isBlank() ||
                candidateTitle.contains(targetArtist) || candidateSubtitle.contains(targetArtist)

            if (artistMatches && titleOverlap >= 0.7f) {
                return item.toTrack(requirePlayable = true)
            }
        }
        return null
    }

    private val patternCache = ConcurrentHashMap<String, Pattern>()

    // ImportPreview.kt's normalizeForMatch, which is not in the build yet: lowercases, folds
    // '\u0451' into '\u0435' and reduces everything but letters and digits to single spaces.
    private fun normalizeForMatch(s: String?): String {
        val lowered = (s ?: "").trim().lowercase().replace('\u0451', '\u0435')
        return lowered.replace(Regex("[^\\p{L}\\p{N}]+"), " ").replace(Regex("\\s+"), " ").trim()
    }


    suspend fun resolveTrack(
        track: TrackInfo2,
        durationMs: Long,
        backendApi: BackendApi,
        trackId: String,
        lookupKey: String,
        flowStartedAtMs: Long,
        settings: LoadOptions,
        emit: (LyricsState) -> Unit,
    ) {
        // Any cached state, success or error, ends the lookup here. A failure stays cached for 45
        // s, so it is not retried before then.
        val cachedState = cache.get(lookupKey)
        if (cachedState != null) {
            val elapsedMs = System.currentTimeMillis() - flowStartedAtMs
            logDebug("resolve_cache_hit track=$trackId state=${describeState(cachedState)} elapsedMs=$elapsedMs")
            emit(cachedState)
            return
        }

        logDebug("resolve_start track=$trackId durationMs=$durationMs")

        val artistInfo = track.resolveArtist()
        val artist = artistInfo?.trim().orEmpty()
        val title = track.resolveTitle().trim()
        // Milliseconds are rounded to the nearest second: 215_499 gives 215 and 215_500 gives 216.
        // Any positive value under 500 is raised to 1, and a value of zero or less means the
        // duration is unknown.
        val durationSeconds = if (durationMs > 0L) {
            ((durationMs + 500L) / 1000L).toInt().coerceAtLeast(1)
        } else null

        // A track missing its artist or title gets an error state. It is stored with put rather
        // than putWithTtl, and nothing is fetched.
        if (artist.isBlank() || title.isBlank()) {
            val errorState = LyricsState.ErrorResult("Для этого трека не хватает данных исполнителя или названия.")
            cache.put(lookupKey, errorState)
            emit(errorState)
            return
        }

        val sources = lyricsSources(settings)

        // The 25-second limit covers the whole fallback chain, while each single fetch has its own
        // 15-second limit. If the limit is hit, no cache entry is written inside the block.
        withTimeoutOrNull(25_000L) {
            val provider = track.parseTrackIdentifier()?.first?.lowercase()
            // Deezer and tidal tracks try their direct lookup first; every other track tries the
            // backend lookup. Each path falls back to LRCLIB by artist, title and duration.
            val lyricsResult = when (provider) {
                "deezer" -> fetchDeezerLyrics(track, backendApi)
                    ?: fetchLrclibLyrics(artist, title, durationSeconds, backendApi)
                "tidal" -> fetchTidalLyrics(track, backendApi)
                    ?: fetchLrclibLyrics(artist, title, durationSeconds, backendApi)
                else -> fetchBackendLyrics(track, artist, title, durationSeconds, backendApi)
                    ?: fetchLrclibLyrics(artist, title, durationSeconds, backendApi)
            }

            if (lyricsResult != null && lyricsResult.hasAnyLyrics()) {
                val elapsedMs = System.currentTimeMillis() - flowStartedAtMs
                if (lyricsResult.synced.isNotEmpty()) {
                    logDebug("resolve_ready track=$trackId type=synced source=${lyricsResult.source} lines=${lyricsResult.synced.size} elapsedMs=$elapsedMs")
                } else {
                    logDebug("resolve_ready track=$trackId type=text source=${lyricsResult.source} elapsedMs=$elapsedMs")
                }
                // Successes are cached for 10 minutes and failures for 45 seconds.
                cache.putWithTtl(lookupKey, lyricsResult, 10L * 60L * 1000L)
                emit(lyricsResult)
                return@withTimeoutOrNull
            }

            // If the key already holds an entry by now, nothing is written or emitted here. The
            // check after the block then returns too, so this call emits nothing.
            if (cache.get(lookupKey) == null) {
                val failedState = LyricsState.ErrorResult("Текст для этого трека пока не найден.")
                cache.putWithTtl(lookupKey, failedState, 45_000L)
                logDebug("resolve_empty track=$trackId reason=provider_or_backend elapsedMs=${System.currentTimeMillis() - flowStartedAtMs}")
                emit(failedState)
            }
        }

        // An entry here means the block finished and handled the outcome. Only a timeout reaches
        // the lines below.
        if (cache.get(lookupKey) != null) return
        val timeoutState = LyricsState.ErrorResult("Текст для этого трека пока не найден.")
        cache.putWithTtl(lookupKey, timeoutState, 45_000L)
        logDebug("resolve_empty track=$trackId reason=timeout elapsedMs=${System.currentTimeMillis() - flowStartedAtMs}")
        emit(timeoutState)
    }

    // Unlike fetchLrclibLyrics, it does not check the start of the synced lines and does not set a
    // source label. A failure or its 15-second timeout is logged and returns null.
    suspend fun fetchNeteaseLyrics(
        artist: String,
        title: String,
        durationSeconds: Int?,
        backendApi: BackendApi,
    ): LyricsResult? {
        val response = runCatching {
            withTimeout(15_000L) {
                backendApi.fetchNeteaseLyrics(
                    artist = artist,
                    title = title,
                    duration = durationSeconds,
                )
            }
        }.onFailure { e ->
            logWarning("netease_lyrics_failed: ${e.message}", e)
        }.getOrNull() ?: return null
        val synced = response.syncedLyrics
        val plain = response.plainLyrics
        // When the reply has neither synced nor plain text, it returns null before parsing.
        if (synced.isNullOrBlank() && plain.isNullOrBlank()) return null
        return parseLrc(
            plain = plain,
            synced = synced,
        )
    }

    // Like fetchNeteaseLyrics, but it also sends the album and lets parseLrc alone decide whether
    // the reply is empty.
    suspend fun fetchYandexLyrics(
        artist: String,
        title: String,
        album: String,
        durationSeconds: Int?,
        backendApi: BackendApi,
    ): LyricsResult? {
        val response = runCatching {
            withTimeout(15_000L) {
                backendApi.fetchYandexLyrics(
                    artist = artist,
                    title = title,
                    album = album,
                    duration = durationSeconds,
                )
            }
        }.onFailure { e ->
            logWarning("yandex_lyrics_failed: ${e.message}", e)
        }.getOrNull() ?: return null
        return parseLrc(
            plain = response.plainLyrics,
            synced = response.syncedLyrics,
        )
    }

    // Returns a copy with the new label; the receiver is left unchanged.
    private fun LyricsResult.withSource(source: String): LyricsResult = copy(source = source)
}
