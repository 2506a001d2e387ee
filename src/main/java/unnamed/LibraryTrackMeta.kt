package unnamed

/**
 * What TrackUtils.kt reads out of a track's title and subtitle: the artist, the album, the
 * duration as written ("3:45") and in seconds.
 */
data class LibraryTrackMeta(
    @JvmField val artist: String? = null,
    val album: String? = null,
    val durationText: String? = null,
    val durationSeconds: Int? = null,
)
