package unnamed

/**
 * Which service a file import prefers when it matches the listed tracks (the import dialog's
 * "Приоритет совпадений" cards): the streaming services the search groups tracks on. key is the
 * provider as the backend names it, label the card's text.
 */
enum class FileListState(val key: String, @JvmField val label: String) {
    Tidal("tidal", "Tidal"),
    Deezer("deezer", "Deezer"),
    SoundCloud("soundcloud", "SoundCloud"),
}
