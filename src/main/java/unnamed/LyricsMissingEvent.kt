package unnamed

/** The lyrics state of a track for which no lyrics exist at all (as against a failed lookup). */
object LyricsMissingEvent : LyricsState
