/*
 * Turns backend records (library rows, search results, downloads, playlist entries) into TrackInfo
 * values, builds playable stream URLs for them, and decides when two records are the same track.
 * Ids are brought into an "external:provider:track:id" form through resolveTrackId,
 * parseExternalId and toExternalTrackId. buildStreamUrl asks needsProxy whether a URL must go
 * through the backend proxy. Matching works on strings: each record type fills a HashSet with
 * prefixed keys (id:, sid:, isrc:, ref:, ta:), and buildTrackIndex maps those keys to playlist
 * entries. The last index is kept in matchCache, and lookups probe the index key by key. Artist,
 * album and duration are read from "•"-separated subtitles, with years and timestamps skipped.
 */
@file:JvmName("TrackUtils")

package unnamed

import java.net.URI
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LibraryTrackDto
import music.aoi.shared.api.SearchItem

// Last built index: source list (compared by identity), kind and the key map.
@Volatile
private var matchCache: Triple<List<TrackEntry>, String, HashMap<String, TrackEntry>>? = null

/**
 * The four canonical labels that normalizeQuality returns and qualityDescription switches on; the
 * input must match one exactly, case included, to pass through unchanged.
 */
private val qualityLabels = setOf("Низкое", "Высокое", "Lossless", "Hi-Res")
/**
 * Accepts "3:45", "12:05" and "1:02:03"; a first field of three digits such as "123:45" fails, so
 * that text stays a plain subtitle part.
 */
private val timestampPattern = "^\\d{1,2}:\\d{2}(:\\d{2})?$".toRegex()
/**
 * Any run of characters that are neither letters nor digits, in any script; normalizeMatchText
 * turns each run into one space.
 */
private val nonWordPattern = "[^\\p{L}\\p{N}]+".toRegex()
private val whitespacePattern = "\\s+".toRegex()
/**
 * Checked before proxiedProviders in needsProxy, so an external Deezer id is never proxied by the
 * provider rule.
 */
private val deezerProvider = setOf("deezer")
private val proxiedProviders = setOf("soundcloud", "tidal", "youtube", "yandex", "vk", "aoi")
/**
 * Matches only a Yandex external id whose id part is a lowercase UUID; resolveStream returns null
 * for these before trying anything else.
 */
private val externalYandexPattern = Regex(
    "^external:yandex:track:([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})$",
)

/**
 * Blank or null input gives null. Any other text is lowercased with underscores turned into
 * hyphens before matching, so "HI_RES" becomes "hi-res" and then "Hi-Res", and "Data_Saver"
 * becomes "data-saver". An unknown word such as "medium" gives null.
 */
internal fun normalizeQuality(raw: String?): String? {
    val value = raw?.trim()?.takeIf { !it.isNullOrBlank() } ?: return null
    if (value in qualityLabels) return value
    return when (value.lowercase().replace('_', '-')) {
        "lossless" -> "Lossless"
        "hi-res", "hires" -> "Hi-Res"
        "economy", "data saver", "data-saver" -> "Низкое"
        "high" -> "Высокое"
        else -> null
    }
}

/**
 * Only the four normalized labels have their own text; null, blank or unrecognised input falls
 * back to the given quality's description.
 */
internal fun qualityDescription(raw: String?, fallback: AudioQuality): String {
    return when (normalizeQuality(raw)) {
        "Lossless" -> "FLAC • 16-bit / 44.1 kHz"
        "Hi-Res" -> "FLAC • 24-bit / 96 kHz"
        "Высокое" -> "AAC • 256–320 kbps"
        "Низкое" -> "HE-AAC • 96–192 kbps"
        else -> fallback.description
    }
}

/**
 * Built only by splitArtistTitle, which trims both fields and requires each to be at least two
 * characters long.
 */
internal data class TitleArtist(
    val artist: String,
    val title: String,
)

/**
 * Makes the stream URL absolute against the backend base. A URL that then points at a loopback or
 * private host cannot be used as it is, so when a stream id is present the URL is rebuilt through
 * buildStreamUrl with the proxy forced. Otherwise the resolved URL is returned unchanged, even
 * when it is private.
 */
internal fun resolveStreamUrl(
    api: BackendApi,
    streamId: String,
    streamUrl: String,
    quality: AudioQuality,
    title: String?,
    artist: String?,
    artworkUrl: String?,
    durationMs: Long?,
): String {
    val resolved = resolveUrl(streamUrl, api.baseUrlString)
    val privateStream = isPrivateHttpUrl(resolved)
    /**
     * A blank stream id leaves nothing to rebuild from, so the private URL is returned as it is.
     */
    if (privateStream && streamId.trim().isNotBlank()) {
        return buildStreamUrl(
            api = api,
            trackId = streamId.trim(),
            quality = quality,
            title = title,
            artist = artist,
            artworkUrl = artworkUrl,
            providerId = null,
            durationMs = durationMs,
            forceProxy = true,
        )
    }
    return resolved
}

/**
 * Non-HTTP URLs, such as local files, are never refreshed. A track id that needs proxying but has
 * no "mode=proxy" in its URL (compared case-insensitively) needs a fresh one, and so does any URL
 * on a private host.
 */
internal fun needsStreamRefresh(url: String, trackId: String): Boolean {
    if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) return false
    if (needsProxy(trackId) && !url.contains("mode=proxy", true)) return true
    return isPrivateHttpUrl(url)
}

internal fun resolveUrl(url: String, baseUrl: String): String {
    if (url.startsWith("http://", true) || url.startsWith("https://", true)) return url
    val base = baseUrl.trimEnd('/')
    val path = if (url.startsWith("/")) url else "/$url"
    return "$base$path"
}

private fun isPrivateHttpUrl(url: String): Boolean {
    if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) return false
    return try {
        val uri = URI(url)
        val host = uri.host.orEmpty().lowercase()
        val path = uri.path.orEmpty().lowercase()
        host == "localhost" ||
            host == "0.0.0.0" ||
            host.startsWith("127.") ||
            host.startsWith("10.") ||
            host.startsWith("192.168.") ||
            "^172\\.(1[6-9]|2\\d|3[0-1])\\.".toRegex().containsMatchIn(host) ||
            (path.contains("/dash-stream/") && host.startsWith("127.") || path.contains("/dash-stream/") && host == "localhost")
    } catch (_: Exception) {
        // When URI parsing throws, a plain substring check on the whole URL stands in for the host
        // test.
        url.contains("127.0.0.1", true) || url.contains("localhost", true)
    }
}

/**
 * The stream id comes from resolveTrackId over the stored stream URL and id. If that yields
 * nothing, the raw stream URL is used, then an external id built from provider and id. Artwork is
 * resolved without an api, so only stored artwork or a YouTube thumbnail can result.
 */
internal fun TrackEntry.toLibraryTrack(): TrackInfo {
    val streamIdSafe = resolveTrackId(streamUrl, provider, null, id)
    return TrackInfo(
        id = id,
        title = title,
        artist = artist,
        album = album,
        isrc = isrc,
        albumProviderId = albumId,
        streamId = streamIdSafe ?: streamUrl?.takeIf { it.isNotBlank() } ?: toExternalTrackId(provider, id),
        provider = provider,
        artworkUrl = resolveArtwork(this, null),
        durationSeconds = durationSeconds,
        explicit = explicit,
        qualityLabel = qualityLabel,
    )
}

/**
 * Returns null for unplayable rows and for rows where no stream id can be resolved. The subtitle
 * stands in when artistName is null.
 */
internal fun LibraryTrackDto.toTrack(): TrackInfo? {
    if (!playable) return null
    val resolvedStreamId = resolveTrackId(streamId, provider, providerId, id) ?: return null
    return TrackInfo(
        id = id,
        title = title,
        artist = artistName ?: subtitle,
        album = albumTitle,
        isrc = isrc,
        albumProviderId = albumProviderId,
        streamId = resolvedStreamId,
        provider = provider,
        artworkUrl = artworkUrl,
        durationSeconds = durationSeconds,
        explicit = explicit,
        qualityLabel = qualityLabel,
    )
}

/**
 * Only "tracks" items convert. indexKeys passes requirePlayable = false, so unplayable results
 * still produce match keys. The id becomes the external form whenever provider and providerId are
 * both set. Artist, album and duration come from parseSearchMeta rather than from raw fields.
 */
internal fun SearchItem.toTrack(requirePlayable: Boolean = true): TrackInfo? {
    if (type != "tracks") return null
    if (requirePlayable && !playable) return null
    val resolvedStreamId = extractSearchTrackId() ?: return null
    val parsedMeta = parseSearchMeta()
    return TrackInfo(
        id = buildTrackId(id, provider, providerId),
        title = resolveSearchTitle(),
        artist = parsedMeta.artist ?: subtitle,
        album = parsedMeta.album,
        isrc = metadata?.isrc,
        albumProviderId = metadata?.albumProviderId,
        streamId = resolvedStreamId,
        provider = provider,
        artworkUrl = artworkUrl,
        durationSeconds = parsedMeta.durationSeconds,
        explicit = explicit,
        qualityLabel = if (type == "tracks") normalizeQuality(qualityLabel) else null,
    )
}

/**
 * A plain field copy in which the subtitle becomes the artist; fields not passed take TrackInfo's
 * defaults.
 */
internal fun DownloadItem.toTrackInfo(): TrackInfo {
    return TrackInfo(
        id = id,
        title = title,
        artist = subtitle,
        album = album,
        albumProviderId = null,
        streamId = streamId,
        provider = provider,
        artworkUrl = artworkUrl,
        qualityLabel = qualityLabel,
    )
}

/**
 * Null without a stream id. The kind becomes playlistId, which buildTrackIndex compares against
 * when it filters entries.
 */
internal fun TrackInfo.toTrackEntry(kind: String): TrackEntry? {
    val currentStreamId = streamId ?: return null
    return TrackEntry(
        playlistId = kind,
        id = id,
        title = title,
        artist = artist,
        album = album,
        isrc = isrc,
        albumId = albumProviderId,
        streamUrl = currentStreamId,
        qualityLabel = qualityLabel,
        provider = provider,
        artworkUrl = artworkUrl,
        durationSeconds = durationSeconds,
        explicit = explicit,
    )
}

/**
 * First compares the trimmed value with id and stream id exactly. Failing that, both sides must
 * parse as known external refs, with the provider compared ignoring case and the id compared
 * exactly: "external:youtube:track:abc" matches "youtube:track:abc".
 */
internal fun TrackInfo.matchesTrackId(value: String): Boolean {
    val safe = value.trim()
    if (safe.isBlank()) return false
    if (id == safe || streamId == safe) return true
    val ref = parseTrackIdentifier() ?: return false
    val parsed = parseExternalTrack(safe) ?: return false
    return ref.first.equals(parsed.first, ignoreCase = true) && ref.second == parsed.second
}

/**
 * The (provider, id) ref of the track: from the id, else from the stream id; null when neither has
 * the external form.
 */
internal fun TrackInfo.parseTrackIdentifier(): Pair<String, String>? =
    parseExternalTrack(id) ?: streamId?.let { parseExternalTrack(it) }

/**
 * Tries the remote lookup for the id and then for the stream id, and the first non-blank answer is
 * played as it is. Without one, a backend stream URL is built from the stream id, the cleaned
 * title and artist, and the duration in milliseconds (215 s becomes 215000).
 */
internal fun TrackInfo.resolveStream(
    api: BackendApi,
    quality: AudioQuality,
    remote: ((String) -> String?)?,
): QueueEntry? {
    val safeStreamId = streamId
    val isYandex = safeStreamId != null && externalYandexPattern.matches(safeStreamId.trim())
    if (isYandex) return null

    // toSet drops the second copy when id equals stream id, so remote is not asked twice; the set
    // keeps list order, so the id is tried first.
    val candidates = listOfNotNull(id, safeStreamId).toSet().toList()
    var remoteStream: String? = null
    for (candidate in candidates) {
        val result = remote?.invoke(candidate)
        if (!result.isNullOrBlank()) {
            remoteStream = result
            break
        }
    }

    if (remoteStream != null) return QueueEntry(this, remoteStream)

    // Reached only when remote gave nothing; a blank stream id leaves no backend URL to build.
    if (safeStreamId.isNullOrBlank()) return null

    val meta = resolveMeta()
    val url = buildStreamUrl(
        api = api,
        trackId = safeStreamId,
        quality = quality,
        title = resolveTitle(),
        artist = meta.artist ?: artist,
        durationMs = durationSeconds?.times(1000L),
    )
    return QueueEntry(this, url)
}

/**
 * Same as resolveStream but never uses a remote lookup, so the result is always a backend URL or
 * null.
 */
internal fun SearchItem.resolveSearchStream(api: BackendApi, quality: AudioQuality): QueueEntry? {
    val track = toTrack(requirePlayable = true) ?: return null
    return track.resolveStream(api, quality, null)
}

internal fun buildStreamUrl(
    api: BackendApi,
    trackId: String,
    quality: AudioQuality,
    title: String?,
    artist: String?,
    artworkUrl: String? = null,
    providerId: String? = null,
    durationMs: Long? = null,
    forceProxy: Boolean = false,
): String {
    val safeTrackId = trackId.trim()
    // A substring test on the whole id, so both "external:youtube:track:x" and a URL containing
    // "youtube" count.
    val isSoundcloud = safeTrackId.trim().lowercase().let { it.contains("soundcloud", true) }
    val isYoutube = safeTrackId.trim().lowercase().let { it.contains("youtube", true) }
    // Hi-Res and Lossless are lowered to High for these two sources; every other quality is passed
    // through.
    val safeQuality = if (isSoundcloud || isYoutube) {
        when (quality) {
            AudioQuality.HiRes, AudioQuality.Lossless -> AudioQuality.High
            else -> quality
        }
    } else {
        quality
    }
    // forceProxy lets resolveStreamUrl demand the proxy even when the id itself would not need it.
    val shouldProxy = forceProxy || needsProxy(safeTrackId)
    val url = api.audioStreamUrl(
        trackId = safeTrackId,
        format = if (shouldProxy) "proxy" else null,
        quality = safeQuality.apiValue,
        title = title,
        artist = artist,
        artworkUrl = artworkUrl,
        providerId = providerId,
        durationMs = durationMs,
    )
    // Whatever audioStreamUrl returns is made absolute against the same base, so a relative path
    // becomes a full URL.
    return resolveUrl(url, api.baseUrlString)
}

/**
 * Provider rules apply only to ids starting with "external:". An unlisted provider such as spotify
 * falls through to the URL host checks below.
 */
private fun needsProxy(trackId: String): Boolean {
    val safe = trackId.trim().lowercase()
    if (safe.isBlank()) return false
    if (safe.startsWith("external:")) {
        // Takes the segment after the prefix: "external:vk:track:1" gives "vk".
        val provider = safe.removePrefix("external:").substringBefore(':')
        if (provider in deezerProvider) return false
        if (provider in proxiedProviders) return true
    }
    if (safe.contains(":youtube:track:")) return true
    if (safe.startsWith("http://127.") || safe.startsWith("https://127.") || safe.contains("://localhost") || safe.contains("://0.0.0.0")) return true
    if (safe.contains("://10.0.2.2") || safe.contains("://192.168.") || "://172\\.(1[6-9]|2\\d|3[0-1])\\.".toRegex().find(safe) != null) return true
    return false
}

/**
 * Reads a search subtitle like "2020 • Artist • Album • 3:45". The trailing timestamp becomes 225
 * seconds, the leading year is skipped, "Artist" becomes the artist and "Album" the album.
 * Metadata's albumTitle wins over subtitle parts. When the subtitle gives no artist, the title's
 * "Artist - Song" split supplies it.
 */
internal fun SearchItem.parseSearchMeta(): LibraryTrackMeta {
    if (type != "tracks") return LibraryTrackMeta()
    val parsed = splitArtistTitle(title)
    val parts = splitSubtitle(subtitle)
    if (parts.isEmpty()) return LibraryTrackMeta(parsed?.artist, null, null)

    // Only the last part is treated as a duration; a timestamp elsewhere stays in the album parts.
    val durationText = parts.lastOrNull()?.takeIf { it.trim().matches(timestampPattern) }
    val album = metadata?.albumTitle?.trim()?.takeIf { it.isNotBlank() }
    val cleaned = if (durationText != null) parts.dropLast(1) else parts
    val info = distinctTexts(cleaned)
    var artistCandidate = info.firstOrNull()
    val albumParts: List<String>
    // A leading release year is skipped; the artist then follows it.
    if (artistCandidate != null && isYear(artistCandidate)) {
        val filtered = info.drop(1).filter { !isYear(it) }
        artistCandidate = filtered.firstOrNull()
        // With "2020 • Artist" only one part is left after the year, so it is kept as album text
        // and the artist comes from the title instead.
        if (artistCandidate == null || filtered.size < 2) artistCandidate = null
        albumParts = if (artistCandidate != null) filtered.drop(1) else filtered
    } else {
        albumParts = info.drop(1).filter { !isYear(it) }
    }

    // For SoundCloud a title split whose artist differs from the subtitle's candidate replaces it.
    if (artistCandidate.isNullOrBlank()) {
        artistCandidate = parsed?.artist
    } else if (parsed != null && provider.equals("soundcloud", ignoreCase = true) && !isSameText(artistCandidate, parsed.artist)) {
        artistCandidate = parsed.artist
    }

    // Several remaining parts are joined back with " • "; none gives a null album.
    val albumText = album ?: albumParts.joinToString(" • ").ifBlank { null }
    // "3:45" gives 225 and "1:02:03" gives 3723; a total of zero becomes null.
    val seconds = durationText?.let { raw ->
        val parts = raw.trim().split(":").mapNotNull { it.toIntOrNull() }
        if (parts.size !in 2..3) return@let null
        when (parts.size) {
            2 -> parts[0] * 60 + parts[1]
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            else -> null
        }
    }?.takeIf { it > 0 }

    return LibraryTrackMeta(artistCandidate, albumText, durationText, seconds)
}

/**
 * Applies the same year, timestamp and SoundCloud rules as parseSearchMeta to this track's artist
 * field. The duration is taken from durationSeconds rather than parsed, and subtitle parts equal
 * to the known album are dropped. An empty artist field still yields the title's artist and the
 * stored album.
 */
internal fun TrackInfo.resolveMeta(): LibraryTrackMeta {
    val parsed = splitArtistTitle(title)
    var parts = distinctTexts(splitSubtitle(artist))
    if (parts.isEmpty()) {
        return LibraryTrackMeta(
            artist = parsed?.artist,
            album = album?.takeIf { it.isNotBlank() },
            durationSeconds = durationSeconds,
        )
    }

    // Drop a trailing duration such as 3:45.
    val last = parts.lastOrNull()
    if (last != null && last.trim().matches(timestampPattern)) {
        parts = parts.dropLast(1)
    }

    var artistCandidate = parts.firstOrNull()
    var rest: List<String>
    // A leading release year is skipped; the artist then follows it.
    if (artistCandidate != null && isYear(artistCandidate)) {
        val filtered = parts.drop(1).filter { !isYear(it) }
        artistCandidate = filtered.firstOrNull()
        if (artistCandidate == null || filtered.size < 2) artistCandidate = null
        rest = if (artistCandidate != null) filtered.drop(1) else filtered
    } else {
        rest = parts.drop(1).filter { !isYear(it) }
    }

    val albumValue = album?.trim()?.takeIf { it.isNotBlank() }
    if (albumValue != null) {
        rest = rest.filter { !isSameText(it, albumValue) }
    }

    if (!artistCandidate.isNullOrBlank()) {
        if (parsed != null && provider.equals("soundcloud", ignoreCase = true) && !isSameText(artistCandidate, parsed.artist)) {
            artistCandidate = parsed.artist
        }
    } else {
        artistCandidate = parsed?.artist
    }

    // A stored album always wins; otherwise the parts left after the artist become the album.
    val albumText = albumValue ?: rest.joinToString(" • ").ifBlank { null }
    return LibraryTrackMeta(
        artist = artistCandidate,
        album = albumText,
        durationSeconds = durationSeconds,
    )
}

/** What a search track's subtitle and metadata tell of its release (see albumInfo), as an album match reads it. */
fun metadataOf(item: SearchItem): AlbumInfo = item.albumInfo()

/**
 * Removes the artist from a search title. If the title splits as "Artist - Song" and the split
 * artist matches the parsed one, is blank, or the provider is SoundCloud, the song part is
 * returned. Otherwise a literal "Artist" prefix followed by a separator is stripped, so "AC/DC:
 * Thunder" with artist "AC/DC" gives "Thunder".
 */
internal fun SearchItem.resolveSearchTitle(): String {
    if (type != "tracks") return title
    val artist = parseSearchMeta().artist.orEmpty().trim()
    val cleaned = title.trim()
    val split = splitArtistTitle(cleaned)
    if (split != null && (artist.isBlank() || isSameText(artist, split.artist) || provider.equals("soundcloud", ignoreCase = true))) {
        return split.title
    }
    if (artist.isNotBlank()) {
        // Spaced separators are tried before the unspaced ones, so a prefix is stripped together
        // with its trailing space.
        for (separator in listOf(" — ", " – ", " - ", ":", " —", " –", " -")) {
            val prefix = "$artist$separator"
            if (!cleaned.startsWith(prefix, ignoreCase = true)) continue
            val stripped = cleaned.removePrefix(prefix).trim()
            // A title that was only the prefix stays whole rather than becoming empty.
            return stripped.ifEmpty { cleaned }
        }
    }
    return cleaned
}

/**
 * The TrackInfo counterpart of resolveSearchTitle, using resolveMeta's artist; the same rules and
 * separator order apply.
 */
internal fun TrackInfo.resolveTitle(): String {
    val cleaned = title.trim()
    val artist = resolveMeta().artist.orEmpty().trim()
    val split = splitArtistTitle(cleaned)
    if (split != null && (artist.isBlank() || isSameText(artist, split.artist) || provider.equals("soundcloud", ignoreCase = true))) {
        return split.title
    }
    if (artist.isNotBlank()) {
        for (separator in listOf(" — ", " – ", " - ", ":", " —", " –", " -")) {
            val prefix = "$artist$separator"
            if (!cleaned.startsWith(prefix, ignoreCase = true)) continue
            val stripped = cleaned.removePrefix(prefix).trim()
            return stripped.ifEmpty { cleaned }
        }
    }
    return cleaned
}

/**
 * Prefers the parsed artist. Otherwise it returns the first distinct subtitle part, which is taken
 * without the year or timestamp checks.
 */
internal fun TrackInfo.resolveArtist(): String? {
    val meta = resolveMeta()
    val direct = meta.artist?.trim().orEmpty()
    if (direct.isNotBlank()) return direct
    return splitSubtitle(artist)
        .let { distinctTexts(it) }
        .firstOrNull()
        ?.takeIf { it.isNotBlank() }
}

/**
 * Gives "Artist • Album" from the parsed metadata, leaving out an album equal to the artist. When
 * both are missing, all distinct subtitle parts are joined instead, and null is returned if none
 * remain.
 */
internal fun TrackInfo.joinArtists(): String? {
    val meta = resolveMeta()
    val values = buildList {
        meta.artist?.trim().takeIf { !it.isNullOrBlank() }?.let { add(it) }
        meta.album?.trim().takeIf { !it.isNullOrBlank() }?.let { value ->
            if (isEmpty() || none { isSameText(it, value) }) add(value)
        }
    }
    if (values.isNotEmpty()) return values.joinToString(" • ")
    return distinctTexts(splitSubtitle(artist))
        .joinToString(" • ")
        .ifBlank { null }
}

/**
 * Null or blank input gives an empty list; blank parts between bullets are dropped.
 */
private fun splitSubtitle(subtitle: String?): List<String> {
    return subtitle.orEmpty()
        .split("•")
        .map { it.trim() }
        .filter { it.isNotBlank() }
}

/**
 * Keeps the first of any texts that are equal after normalizeMatchText, in order. "Artist" and
 * "ARTIST!" count as one.
 */
private fun distinctTexts(values: List<String>): List<String> {
    // Lists of zero or one element are returned as the same instance.
    if (values.size < 2) return values
    val result = mutableListOf<String>()
    values.forEach { value ->
        if (result.any { isSameText(it, value) }) return@forEach
        result.add(value)
    }
    return result
}

/**
 * Compares normalized forms, so null, "" and "!!" are all equal to each other.
 */
private fun isSameText(first: String?, second: String?): Boolean {
    return normalizeMatchText(first) == normalizeMatchText(second)
}

/**
 * Only four-digit values from 1900 to 2099 count, so "1899" and "20201" are treated as ordinary
 * text.
 */
private fun isYear(value: String): Boolean {
    val text = value.trim()
    if (text.length != 4) return false
    for (char in text) if (!char.isDigit()) return false
    val year = text.toIntOrNull() ?: return false
    return year in 1900..2099
}

/**
 * The separators are tried in order (em dash, en dash, hyphen, each with spaces), and the first
 * one present splits at its first occurrence. "Artist - Song - Remix" gives ("Artist", "Song -
 * Remix"). "A - Song" gives null because one side is under two characters.
 */
internal fun splitArtistTitle(title: String?): TitleArtist? {
    val raw = title.orEmpty().trim()
    if (raw.isBlank()) return null
    val split = listOf(" — ", " – ", " - ")
        .asSequence()
        .mapNotNull { separator ->
            raw.split(separator, limit = 2)
                .takeIf { it.size == 2 }
        }
        .firstOrNull()
        ?: return null
    val artist = split[0].trim()
    val value = split[1].trim()
    if (artist.length < 2 || value.length < 2) return null
    return TitleArtist(artist, value)
}

/**
 * Provider and providerId together give "external:deezer:track:42" with the provider lowercased.
 * Otherwise the trimmed id is returned, and a blank id is returned untouched.
 */
internal fun buildTrackId(idRaw: String, provider: String?, providerId: String?): String {
    val providerSafe = provider?.trim()?.lowercase()?.takeIf { it.isNotBlank() }
    val providerIdSafe = providerId?.trim()?.takeIf { it.isNotBlank() }
    if (providerSafe != null && providerIdSafe != null) {
        return "external:$providerSafe:track:$providerIdSafe"
    }
    val safe = idRaw.trim()
    if (safe.isBlank()) return idRaw
    if (safe.startsWith("external:")) return safe
    return safe
}

/**
 * The provider comes from the explicit value, then the id, then the stream id. The provider id
 * comes from the explicit value, the parsed id, the parsed stream id, or a stream id with no
 * colon. With streamId "abc", provider "Deezer" and id "42", the result is
 * "external:deezer:track:abc". Without both parts, the stream id or else the id goes through
 * buildTrackId; null only when both are blank.
 */
private fun resolveTrackId(streamId: String?, provider: String?, providerId: String?, id: String?): String? {
    val parsedId = parseExternalId(id)
    val parsedStreamId = parseExternalId(streamId)
    val explicitProvider = provider?.trim()?.lowercase()?.takeIf { it.isNotBlank() }
    val providerSafe = explicitProvider ?: parsedId?.first ?: parsedStreamId?.first
    val providerIdSafe = providerId?.trim()?.takeIf { it.isNotBlank() }
        ?: parsedId?.second
        ?: parsedStreamId?.second
        ?: streamId?.trim()?.takeIf { !it.isNullOrBlank() && !it.contains(':') }

    if (providerSafe != null && providerIdSafe != null) {
        // toExternalTrackId gives null for providers outside its list, and then the external form
        // is assembled directly.
        val buildExternal = toExternalTrackId(providerSafe, providerIdSafe)
            ?: "external:$providerSafe:track:$providerIdSafe"
        val streamSafe = streamId?.trim()?.takeIf { it.isNotBlank() }
        // An external stream id naming the same provider and id, compared ignoring case, is
        // returned verbatim, so its own casing is kept instead of the rebuilt form.
        if (streamSafe != null &&
            streamSafe.contains(':') &&
            !streamSafe.equals(providerIdSafe, ignoreCase = true) &&
            !streamSafe.equals("$providerSafe:track:$providerIdSafe", ignoreCase = true)
        ) {
            val parsedStream = parseExternalId(streamSafe)
            if (parsedStream != null &&
                parsedStream.first.equals(providerSafe, ignoreCase = true) &&
                parsedStream.second.equals(providerIdSafe, ignoreCase = true) &&
                streamSafe.startsWith("external:", true)
            ) {
                return streamSafe
            }
        }
        return buildExternal
    }
    val streamValue = streamId?.trim()?.takeIf { it.isNotBlank() }
    if (streamValue != null) return buildTrackId(streamValue, providerSafe, providerIdSafe)
    val idValue = id?.trim()?.takeIf { it.isNotBlank() } ?: return null
    return buildTrackId(idValue, providerSafe, providerIdSafe)
}

/**
 * A blank provider gives null even for ids already in external form. An external id is returned as
 * it is. A bare "p:track:x" id is rewritten using its own provider, not the argument. Plain ids
 * only convert for the listed providers.
 */
private fun toExternalTrackId(provider: String?, id: String): String? {
    val safe = provider?.trim()?.lowercase().orEmpty()
    if (safe.isBlank()) return null
    if (id.startsWith("external:", true)) return id
    val parsed = parseExternalId(id)
    if (parsed != null) return "external:${parsed.first}:track:${parsed.second}"
    return when (safe) {
        "spotify", "deezer", "youtube", "yandex", "soundcloud", "aoi", "tidal" -> "external:$safe:track:$id"
        else -> null
    }
}

/**
 * Blank segments are dropped before indexing, so "external::deezer:track:1" still parses. Extra
 * segments are rejoined, so "external:deezer:track:1:2" gives ("deezer", "1:2"). Segment names are
 * compared case-sensitively here, unlike in parseExternalId.
 */
private fun parseColonRef(raw: String): Pair<String, String>? {
    val parts = raw
        .trim()
        .split(":")
        .map { it.trim() }
        .filter { it.isNotBlank() }
    if (parts.size < 3) return null
    if (parts.size >= 4 && parts[0] == "external" && parts[2] == "track") {
        val provider = parts[1].takeIf { it.isNotBlank() } ?: return null
        val value = parts.drop(3).joinToString(":").ifBlank { return null }
        return provider.lowercase() to value
    }
    // The short form "youtube:track:abc" gives ("youtube", "abc").
    if (parts[1] == "track") {
        val provider = parts[0].takeIf { it.isNotBlank() } ?: return null
        val value = parts.drop(2).joinToString(":").ifBlank { return null }
        return provider.lowercase() to value
    }
    return null
}

/**
 * Strips one case-insensitive "external:" prefix, then requires "track" as the second segment,
 * ignoring case. Blank segments are kept, so "external::track:1" reads the provider as blank and
 * returns null.
 */
private fun parseExternalId(raw: String?): Pair<String, String>? {
    val safe = raw?.trim().orEmpty()
    if (safe.isBlank()) return null
    val working = if (safe.startsWith("external:", true)) {
        safe.substring(safe.indexOf(':') + 1)
    } else {
        safe
    }
    val parts = working.split(':')
    if (parts.size < 3 || !parts[1].equals("track", true)) return null
    val provider = parts[0].trim().lowercase().takeIf { it.isNotBlank() } ?: return null
    // Colons inside the id survive the rejoin: "yandex:track:a:b" gives ("yandex", "a:b").
    val trackId = parts.drop(2).joinToString(":").trim().takeIf { it.isNotBlank() } ?: return null
    return provider to trackId
}

/**
 * Only ids with one of the prefixes parseExternalTrack knows yield a value; that is the bare
 * provider id.
 */
private fun extractTrackId(track: TrackEntry): String? {
    val parsed = parseExternalTrack(track.id)
    if (parsed != null) return parsed.second
    val parsedStream = track.streamUrl?.let { parseExternalTrack(it) }
    if (parsedStream != null) return parsedStream.second
    return null
}

/**
 * Keys must use the same prefixes as TrackEntry.indexKeys to meet in the index. The id key is not
 * trimmed, ISRCs are uppercased, and the ref comes from parseColonRef over the id or else the
 * stream id. No title and artist key is added here; findLocalMatch adds it.
 */
internal fun TrackInfo.indexKeys(keys: HashSet<String>) {
    val streamId = streamId

    if (id.isNotBlank()) {
        keys.add("id:$id")
    }
    if (!streamId.isNullOrBlank()) {
        val safe = streamId.trim()
        if (safe.isNotEmpty()) {
            keys.add("sid:$safe")
        }
    }

    val isrcKey = isrc?.trim()?.uppercase()?.takeIf { it.isNotBlank() }
    if (isrcKey != null) keys.add("isrc:$isrcKey")

    val ref = parseColonRef(id) ?: streamId?.let { parseColonRef(it) }
    if (ref != null) {
        keys.add("ref:${ref.first}:${ref.second}")
    }
}

/**
 * Adds both the built external id and the raw item id, so an entry stored under either form is
 * found.
 */
internal fun SearchItem.indexKeys(keys: HashSet<String>) {
    val track = toTrack(requirePlayable = false) ?: return
    val id = track.id
    if (id.isNotBlank()) keys.add("id:$id")
    if (this.id.isNotBlank()) keys.add("id:${this.id}")

    val streamId = track.streamId ?: this.streamId
    if (!streamId.isNullOrBlank()) {
        val safe = streamId.trim()
        if (safe.isNotEmpty()) keys.add("sid:$safe")
    }

    val isrcValue = (track.isrc ?: metadata?.isrc)?.trim()?.uppercase()?.takeIf { it.isNotBlank() }
    if (isrcValue != null) keys.add("isrc:$isrcValue")

    val hasProvider = provider?.trim()?.lowercase()?.takeIf { it.isNotBlank() }
    val hasProviderId = providerId?.trim()?.takeIf { it.isNotBlank() }
    val providerPair = if (hasProvider != null && hasProviderId != null) {
        hasProvider to hasProviderId
    } else {
        null
    }
    // A missing provider or providerId leaves the ref to be parsed from the built id, then from
    // the raw id.
    val resolvedProvider = track.provider ?: provider
    val resolvedProviderId = providerId ?: providerPair?.second
    val providerPairFinal = if (!resolvedProvider.isNullOrBlank() && !resolvedProviderId.isNullOrBlank()) {
        resolvedProvider.trim().lowercase() to resolvedProviderId
    } else {
        parseColonRef(id) ?: parseColonRef(this.id)
    }
    if (providerPairFinal != null) {
        keys.add("ref:${providerPairFinal.first}:${providerPairFinal.second}")
    }

    val meta = parseSearchMeta()
    // Also adds a title and artist key, so entries saved from a different provider can still be
    // matched by name.
    buildSearchKey(resolveSearchTitle(), meta.artist ?: subtitle)?.let { keys.add(it) }
}

/**
 * Stored artwork is kept unless it is an i.ytimg.com link whose 11-character segment fails
 * isYoutubeId. Otherwise, "aoi" tracks use the api's user artwork (only when an api is passed),
 * and YouTube tracks with a valid id get a maxresdefault thumbnail URL.
 */
private fun resolveArtwork(track: TrackEntry, api: BackendApi?): String? {
    val artwork = track.artworkUrl?.trim()?.takeIf { it.isNotBlank() }?.takeIf { value ->
        val match = Regex("^https?://i\\.ytimg\\.com/vi/([A-Za-z0-9_-]{11})/", RegexOption.IGNORE_CASE).find(value.trim())
        match == null || match.groupValues[1].isYoutubeId()
    }
    if (!artwork.isNullOrBlank()) {
        return artwork
    }

    if (track.provider.equals("aoi", true)) {
        val trackId = extractTrackId(track)
        if (trackId != null && api != null) {
            return api.userTrackArtworkUrl(trackId)
        }
    }

    val trackId = extractTrackId(track)
    if (track.provider.equals("youtube", true) && trackId != null && trackId.trim().isYoutubeId()) {
        trackId.trim().let { return "https://i.ytimg.com/vi/$it/maxresdefault.jpg" }
    }
    return null
}

/**
 * The item's id at its provider (a SoundCloud track's own id): its provider id, else the id inside an
 * "external:provider:track:id" id or stream id; null when none is given.
 */
fun getStreamKey(item: SearchItem): String? =
    item.providerId?.trim()?.takeIf { it.isNotBlank() }
        ?: parseExternalId(item.id)?.second
        ?: parseExternalId(item.streamId)?.second

internal fun SearchItem.extractSearchTrackId(): String? {
    // Falls back to the first platform link that converts to an external id, then to buildTrackId,
    // but only when that gives the external form.
    return resolveTrackId(streamId, provider, providerId, id) ?: run {
        platformLinks.firstNotNullOfOrNull { link ->
            toExternalTrackId(link.platform, link.id)
        } ?: run {
            val built = buildTrackId(id, provider, providerId)
            if (built.startsWith("external:", true)) built else null
        }
    }
}

/**
 * A blank kind gives an empty map. The cache is reused only for the same list instance (===) and
 * kind, so callers must pass a new list after changing entries. Only entries whose playlistId
 * equals the trimmed kind are indexed. For a key shared by several entries, putIfAbsent keeps the
 * first in list order.
 */
internal fun buildTrackIndex(kind: String?, list: List<TrackEntry>): Map<String, TrackEntry> {
    val key = kind?.trim().orEmpty()
    if (key.isBlank()) return emptyMap()

    val cached = matchCache
    if (cached != null && cached.first === list && cached.second == key) return cached.third

    val map = HashMap<String, TrackEntry>(list.size * 3)
    val keys = HashSet<String>(8)
    list.forEach { record ->
        if (record.playlistId != key) return@forEach
        keys.clear()
        record.indexKeys(keys)
        keys.forEach { entry -> map.putIfAbsent(entry, record) }
    }
    matchCache = Triple(list, key, map)
    return map
}

internal fun SearchItem.findMatch(index: Map<String, TrackEntry>): TrackEntry? {
    if (index.isEmpty()) return null
    val keys = HashSet<String>(8)
    indexKeys(keys)
    // Keys are probed in HashSet order, so when different keys hit different entries, which entry
    // is returned is not defined by any key priority.
    for (key in keys) {
        val match = index[key]
        if (match != null) return match
    }
    return null
}

/**
 * The holder of the local-match lookups, as the player screen reads it before findLocalMatch
 * (PlayerScreens' favourites check; there it was typed with the short name ku1, which elsewhere
 * is a saveable entry) and SettingsContent calls findMatchForItem on it.
 */
object TrackMatcher {
    fun find(track: TrackInfo, kind: String?, list: List<TrackEntry>): TrackEntry? = track.findLocalMatch(kind, list)

    /** A playlist row's track in [index] (a built track index; SettingsContent's download label); null when none. */
    @JvmStatic fun findMatchForItem(track: TrackEntry, index: Map<String, TrackEntry>): TrackEntry? = track.findMatchForRecord(index)
}

@JvmField val matcher: TrackMatcher = TrackMatcher

/**
 * Builds or reuses the index for this kind, then probes it with this track's id, sid, isrc and ref
 * keys plus a title and artist key.
 */
internal fun TrackInfo.findLocalMatch(kind: String?, list: List<TrackEntry>): TrackEntry? {
    val index = buildTrackIndex(kind, list)
    if (index.isEmpty()) return null
    val keys = HashSet<String>(8)
    indexKeys(keys)
    buildSearchKey(resolveTitle(), resolveMeta().artist ?: artist)?.let { keys.add(it) }
    for (key in keys) {
        val match = index[key]
        if (match != null) return match
    }
    return null
}

internal fun TrackEntry.findMatchForRecord(index: Map<String, TrackEntry>): TrackEntry? {
    if (index.isEmpty()) return null
    val keys = HashSet<String>(8)
    indexKeys(keys)
    for (key in keys) {
        val match = index[key]
        if (match != null) return match
    }
    return null
}

/**
 * Returns false when either side has no keys; otherwise true on the first shared key.
 */
internal fun SearchItem.matchesAnyKey(keys: Set<String>): Boolean {
    if (keys.isEmpty()) return false
    val set = HashSet<String>(8)
    indexKeys(set)
    if (set.isEmpty()) return false
    for (key in set) {
        if (key in keys) return true
    }
    return false
}

/**
 * The id and the stream URL are each added under both "id:" and "sid:". This way a search item
 * whose id equals this entry's stream URL, or the other way round, still meets it.
 */
private fun TrackEntry.indexKeys(keys: HashSet<String>) {
    if (id.isNotBlank()) {
        keys.add("id:$id")
        keys.add("sid:$id")
    }
    if (!streamUrl.isNullOrBlank()) {
        val safe = streamUrl.trim()
        if (safe.isNotEmpty()) {
            keys.add("sid:$safe")
            keys.add("id:$safe")
        }
    }
    val isrcValue = isrc?.trim()?.uppercase()
    if (!isrcValue.isNullOrBlank()) keys.add("isrc:$isrcValue")

    val ref = parseColonRef(id) ?: streamUrl?.let { parseColonRef(it) }
    val resolvedProvider = provider ?: ref?.first
    // The provider id parsed from a known external prefix wins over the generic colon ref.
    val resolvedProviderId = extractTrackId(this) ?: ref?.second
    val providerPair = if (!resolvedProvider.isNullOrBlank() && !resolvedProviderId.isNullOrBlank()) {
        resolvedProvider.trim().lowercase() to resolvedProviderId
    } else {
        parseColonRef(id)
            ?: streamUrl?.let { parseColonRef(it) }
    }
    if (providerPair != null) {
        keys.add("ref:${providerPair.first}:${providerPair.second}")
    }

    // The title and artist key is built from the same cleaned title and artist that TrackInfo
    // uses, so both sides produce identical "ta:" keys.
    val libraryTrack = toLibraryTrack()
    val title = libraryTrack.resolveTitle()
    val meta = libraryTrack.resolveMeta()
    buildSearchKey(title, meta.artist ?: artist)?.let { keys.add(it) }
}

/**
 * Only the first artist counts; the split on ",", "&", " feat", " ft." and "•" is case-sensitive
 * and happens before lowercasing. Artist "A & B" with title "Song (Remix)" gives "ta:a|song
 * remix"; a blank side gives null.
 */
private fun buildSearchKey(title: String?, artist: String?): String? {
    val cleanTitle = normalizeMatchText(title.orEmpty()).trim()
    val cleanArtist = normalizeMatchText(artist.orEmpty().split(",", "&", " feat", " ft.", "•").firstOrNull().orEmpty()).trim()
    if (cleanTitle.isBlank() || cleanArtist.isBlank()) return null
    return "ta:$cleanArtist|$cleanTitle"
}

/**
 * -1 when no queue entry refers to the same track.
 */
internal fun List<QueueEntry>.indexOfMatch(candidate: TrackEntry): Int {
    return indexOfFirst { candidate.isSameTrackRef(it.track) }
}

/**
 * The checks run in order: exact id and stream id crossings, then equal non-blank ISRCs ignoring
 * case, then external refs. A ref needs the provider to match ignoring case and the id to match
 * exactly. Without a parsable ref on the TrackInfo side, the result is false.
 */
internal fun TrackEntry.isSameTrackRef(track: TrackInfo): Boolean {
    val candidateStreamId = streamUrl
    val trackStreamId = track.streamId

    if (id == track.id || id == trackStreamId) return true
    if (!candidateStreamId.isNullOrBlank()) {
        val safe = candidateStreamId.takeIf { it.isNotBlank() }
        if (safe == track.id || safe == trackStreamId) return true
    }

    val isrcA = track.isrc?.trim()?.uppercase()?.takeIf { it.isNotBlank() }
    val isrcB = isrc?.trim()?.uppercase()?.takeIf { it.isNotBlank() }
    if (isrcA != null && isrcA == isrcB) return true

    val ref = track.parseTrackIdentifier() ?: return false
    val candidateRef = parseExternalTrack(id) ?: run {
        candidateStreamId?.let { cand -> parseExternalTrack(cand) } ?: run {
            val candidateProviderId = extractTrackId(this)
            if (!provider.isNullOrBlank() && !candidateProviderId.isNullOrBlank()) {
                provider.trim().lowercase() to candidateProviderId
            } else {
                null
            }
        }
    }
    return candidateRef != null &&
        ref.first.equals(candidateRef.first, true) &&
        ref.second == candidateRef.second
}

/** Whether [track]'s id is among [ids] (the turned-down ids that saveTrack stores by track id). */
internal fun isLiked(track: TrackInfo, ids: Set<String>): Boolean = track.id in ids

internal fun TrackInfo.containsDedupKey(keys: Set<String>): Boolean {
    return keys.contains(dedupKey())
}

/**
 * Gives "artist::title" from the normalized title and the first "•" part of the artist: "Artist •
 * Album" with "Song!" gives "artist::song". Blank sides are left out, and the lowercased id is
 * used when both are blank.
 */
internal fun TrackInfo.dedupKey(): String {
    val titleKey = normalizeMatchText(title)
    val artistKey = normalizeMatchText(artist?.substringBefore("•"))
    val idKey = id.trim().lowercase()
    return listOf(artistKey, titleKey).filter { it.isNotBlank() }.joinToString("::")
        .ifBlank { idKey }
}

/**
 * Lowercases, turns punctuation runs into spaces, trims and collapses spaces: "  Hello,  World!! "
 * becomes "hello world".
 */
internal fun normalizeMatchText(value: String?): String {
    val safe = (value ?: "").lowercase()
    return safe.replace(nonWordPattern, " ").trim().replace(whitespacePattern, " ")
}

/**
 * The bare "youtube:track:" form is included, and parseExternalTrack maps it to provider
 * "youtube". Other providers, such as vk or aoi, are not recognised.
 */
private val externalTrackPrefixesForResolve = listOf(
    "external:youtube:track:",
    "external:tidal:track:",
    "external:spotify:track:",
    "external:soundcloud:track:",
    "external:deezer:track:",
    "external:yandex:track:",
    "youtube:track:",
)

/**
 * The prefix test ignores case, and the provider is taken from the prefix, so it is always
 * lowercase. A matching prefix with nothing after it returns null without trying the remaining
 * prefixes.
 */
private fun parseExternalTrack(raw: String): Pair<String, String>? {
    for (prefix in externalTrackPrefixesForResolve) {
        if (!raw.startsWith(prefix, true)) continue
        val provider = prefix.removePrefix("external:").removeSuffix(":track:").ifBlank { "youtube" }
        val id = raw.substring(prefix.length).trim().takeIf { it.isNotBlank() } ?: return null
        return provider to id
    }
    return null
}

/**
 * Finds size parameters such as "=w120-h120" in Google-hosted image URLs.
 */
private val resWidth = Regex("=w(\\d+)-h(\\d+)", RegexOption.IGNORE_CASE)
private val ytVideoPrefix = Regex("^(https?://i\\.ytimg\\.com/vi(?:_webp)?/[A-Za-z0-9_-]{11}/)", RegexOption.IGNORE_CASE)
private val ytImageSize = Regex("/(?:default|mqdefault|hqdefault|sddefault|hq720)\\.(?:jpg|webp)(?:\\?.*)?$", RegexOption.IGNORE_CASE)
/**
 * Captures the host and video directory of any named YouTube thumbnail, jpg or webp, ignoring a
 * query string.
 */
private val ytVideoSegmentRegex = Regex(
    "^https?://(i\\.ytimg\\.com/vi(?:_webp)?/[^/]+/)(?:default|mqdefault|hqdefault|sddefault|hq720|maxresdefault)\\.(?:jpg|webp)(?:\\?.*)?$",
    RegexOption.IGNORE_CASE,
)

internal fun artworkCandidates(artwork: String): List<String> {
    val base = artwork.trim()
    if (base.isBlank()) return listOf(artwork)

    // Named YouTube thumbnails, webp ones included, are rewritten to maxresdefault.jpg;
    // "/ytimg-img/" paths get the same rewrite by size name.
    val normalized = ytVideoSegmentRegex.find(base)?.let { m ->
        "https://${m.groupValues[1]}maxresdefault.jpg"
    } ?: base.takeIf { it.contains("/ytimg-img/", true) }
        ?.replace(ytImageSize, "/maxresdefault.jpg")
        ?.takeIf { it != base }
    ?: if (base.contains("googleusercontent.com", true) ||
        base.contains("yt3.ggpht.com", true) ||
        base.contains("/gg-img/", true)
    ) {
        // Small avatar sizes are bumped up to 1280x1280.
        resWidth.replace(base) { m ->
            val w = m.groupValues[1].toIntOrNull() ?: 0
            val h = m.groupValues[2].toIntOrNull() ?: 0
            // Both sides must be at least 720 to keep the original; "=w1000-h500" is still
            // replaced, and unparsable numbers count as 0.
            if (w >= 720 && h >= 720) {
                m.value
            } else {
                "=w1280-h1280"
            }
        }
    } else {
        base
    }

    val baseMatch = ytVideoPrefix.find(normalized)
    if (baseMatch == null) {
        return listOf(normalized)
    }
    val prefix = baseMatch.groupValues[1]
    // A linked set keeps this order and drops duplicates.
    val variants = linkedSetOf(
        "${prefix}maxresdefault.jpg",
        "${prefix}sddefault.jpg",
        "${prefix}hqdefault.jpg",
        normalized,
        artwork,
    )
    return variants.toList()
}

/**
 * Requires exactly 11 characters from letters, digits, "_" and "-", and rejects any value starting
 * with one of the listed two-letter prefixes, such as "PLabcdefghi".
 */
fun String.isYoutubeId(): Boolean {
    val id = trim()
    if (!id.matches(Regex("^[A-Za-z0-9_-]{11}$"))) return false
    if (id.contains(':')) return false
    if (id.contains(Regex("^(PL|OL|LL|FL|VL|RD|UU)"))) return false
    return true
}
