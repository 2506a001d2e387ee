package unnamed

/** The service a playlist link is imported from (looksLikeImportPlaylistUrl checks its link form). */
enum class ImportSource {
    Tidal,
    Spotify,
    Deezer,
    SoundCloud,
    YouTube,
    Yandex,
    VK,
}
