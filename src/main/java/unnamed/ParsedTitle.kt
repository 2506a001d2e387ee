package unnamed

/** A query or title of the form "artist - title" split at its first dash (parseTitleParts). */
data class ParsedTitle(val artist: String, val title: String)
