package unnamed

/**
 * The formats a track list file is read from ("Поддерживаем форматы: TXT, CSV, M3U"); label is the card's text,
 * mimeTypes what the file picker (ActionTask kind 7, an OpenDocument launcher) is opened with.
 */
enum class TrackListSource(@JvmField val label: String, @JvmField val mimeTypes: Array<String>) {
    TXT("TXT", arrayOf("text/plain")),
    CSV("CSV", arrayOf("text/csv", "text/comma-separated-values")),
    M3U("M3U", arrayOf("audio/x-mpegurl", "audio/mpegurl")),
}

/** The same formats under the name the file reader (TrackLoadingCoroutine's readFileVariant) gives them. */
typealias ImportOptions = TrackListSource
