package unnamed

/** The formats a track list file is read from ("Поддерживаем форматы: TXT, CSV, M3U"); label is the card's text. */
enum class TrackListSource(@JvmField val label: String) {
    TXT("TXT"),
    CSV("CSV"),
    M3U("M3U"),
}

/** The same formats under the name the file reader (TrackLoadingCoroutine's readFileVariant) gives them. */
typealias ImportOptions = TrackListSource
