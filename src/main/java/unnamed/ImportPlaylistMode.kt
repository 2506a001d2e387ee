package unnamed

/**
 * Which rows of an import preview are shown (ImportPreviewKt.kt filters by it, in this order:
 * the preview screen offers TracksAlreadyInPlaylist only with a target playlist, YoutubeTracks and
 * YandexTracksOrUnmatch only for a link from that provider). title is the chip's text.
 */
enum class ImportPlaylistMode(@JvmField val title: String) {
    All("Все"),
    Ok("Найдены"),
    TracksAlreadyInPlaylist("Уже в плейлисте"),
    DuplicatesOrTracksAlreadyInPlaylist("Дубликаты и уже в плейлисте"),
    DuplicatesFor("Повторы"),
    Duplicates("Дубликаты"),
    YoutubeTracks("С YouTube Music"),
    YandexTracksOrUnmatch("С Яндекс Музыки или без совпадения"),
}
