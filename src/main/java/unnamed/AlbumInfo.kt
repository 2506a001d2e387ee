package unnamed

import music.aoi.shared.api.SearchItem

/**
 * What a search track's subtitle and metadata tell of its release, as TrackMatchingKt.kt's
 * scoreSearchItem reads them: [album] is the name its subtitle credits (the artist line, "Artist •
 * Album • 3:45" gives "Artist"), [albumArtist] the album title, [year] the release year.
 */
class AlbumInfo(
    @JvmField val album: String?,
    @JvmField val albumArtist: String?,
    @JvmField val year: Int?,
) {
    /** The same values under the names a search row reads: the credited name and, as its detail line, the album title. */
    @JvmField val artistName: String? = album
    @JvmField val detail: String? = albumArtist
    /** The lines of a search result card (the import preview's): the credited name under the title, then the album and year. */
    @JvmField val subtitleLine: String? = album
    @JvmField val secondaryText: String? = listOfNotNull(albumArtist, year?.toString()).joinToString(" \u2022 ").ifEmpty { null }
}

/** A search result as its card shows it: its lines (AlbumInfo) and its title line. */
object SearchItemUi {
    @JvmStatic fun displayParts(item: SearchItem): AlbumInfo = item.albumInfo()
    @JvmStatic fun detailLine(item: SearchItem): String = item.resolveSearchTitle()
}

/**
 * The subtitle's "•" segments, less a trailing duration ("3:45") and any year (1900 to 2099); the
 * first left is the artist, the next the album unless the metadata names one. The year is the
 * release date's, else a year segment's.
 */
fun SearchItem.albumInfo(): AlbumInfo {
    val segments = subtitle.orEmpty().split("•").map { it.trim() }.filter { it.isNotEmpty() }
    val years = segments.filter { it.length == 4 && it.all(Char::isDigit) && it.toInt() in 1900..2099 }
    val texts = segments.filterNot { it in years || it.matches(Regex("^\\d{1,2}:\\d{2}(:\\d{2})?$")) }
    val albumTitle = metadata?.albumTitle?.trim()?.takeIf { it.isNotEmpty() } ?: texts.getOrNull(1)
    val year = metadata?.releaseDate?.trim()?.take(4)?.toIntOrNull() ?: years.firstOrNull()?.toInt()
    return AlbumInfo(texts.firstOrNull(), albumTitle, year)
}
