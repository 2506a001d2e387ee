package unnamed

import java.net.HttpURLConnection
import java.util.Locale

/**
 * Where a downloaded track's encrypted audio lives, relative to filesDir: the 8-digit hex of the
 * id's hash code, then the title with anything but letters and digits made "_" (at most 40
 * characters), so "Song / Name" of id "t1" gives "offline_audio/00000e3d_Song___Name.aoienc".
 */
@OptIn(ExperimentalStdlibApi::class)
fun offlineTrackRelativePath(trackId: String, title: String): String {
    val safeTitle = title.trim().map { if (it.isLetterOrDigit()) it else '_' }.joinToString("").take(40)
    return "offline_audio/${trackId.hashCode().toHexString()}_$safeTitle.aoienc"
}

/**
 * Checks a finished copy. [expected] of 0 or less means the length is unknown, so only the
 * small-file check applies. The "size_mismatch" text is what the download retry loops look for.
 */
fun verifyDownloadSize(label: String, copied: Long, expected: Long) {
    if (expected > 0L && copied != expected) {
        throw IllegalStateException("$label size_mismatch copied=$copied expected=$expected")
    }
    if (copied in 1L until 65536L) {
        throw IllegalStateException("$label suspicious_small_file copied=$copied min=65536")
    }
}

/**
 * Parses "provider:track:id" or "external:provider:track:id" into (provider in lower case, id);
 * the id keeps any colons after the prefix. Anything else, or a blank part, gives null.
 */
fun parseSourceTrackId(ref: String?): Pair<String, String>? {
    val trimmed = ref?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    val external = trimmed.startsWith("external:", ignoreCase = true)
    val parts = trimmed.split(":", limit = 6)
    val providerIndex = if (external) 1 else 0
    if (parts.size < providerIndex + 3 || !parts[providerIndex + 1].equals("track", ignoreCase = true)) return null
    val provider = parts[providerIndex].trim().lowercase(Locale.ROOT)
    val id = parts.drop(providerIndex + 2).joinToString(":").trim()
    if (provider.isBlank() || id.isBlank()) return null
    return provider to id
}

/** The timed lines of an LRC text, as the lyrics screen parses them; none when nothing is timed. */
fun parseSyncedLyrics(synced: String): List<LyricLine> = LyricsResolver.parseLrc(null, synced)?.synced.orEmpty()

/**
 * The quality the backend settled on, when it redirected the download to an address naming it:
 * the "quality" parameter of the address the connection ended at; null when absent or blank.
 */
val HttpURLConnection.qualityLabel: String?
    get() = url.query?.split('&')
        ?.firstOrNull { it.substringBefore('=') == "quality" }
        ?.substringAfter('=', "")
        ?.let { java.net.URLDecoder.decode(it, "UTF-8").trim() }
        ?.takeIf { it.isNotBlank() }

/** The value an offline_tracks row stores for [status]. */
fun DownloadStatus.toStorageValue(): String = storageValue()

/**
 * The address a later download attempt fetches from: [url] with a "retry" parameter of [tag] (the
 * worker passes the track's provider, "1" when it has none). What the backend does with it is not told.
 */
fun retryDownloadUrl(url: String, tag: String): String {
    val separator = if (url.contains('?')) '&' else '?'
    return "$url${separator}retry=${java.net.URLEncoder.encode(tag, "UTF-8")}"
}
