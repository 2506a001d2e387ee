package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** One track read from an import file, waiting to be imported: the file reader's artist and title (TrackParser.parseLine). */
typealias PendingTrack = ArtistTitle

/**
 * An ISO-8601 instant shown as dd.MM.yyyy in the device's time zone, as the app shows dates
 * elsewhere; when it does not parse, its first ten characters.
 */
fun formatTimestamp(iso: String): String =
    runCatching { Instant.parse(iso).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }
        .getOrElse { iso.take(10) }
