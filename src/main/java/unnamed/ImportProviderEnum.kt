package unnamed

/**
 * The services a playlist is imported from by link, in the order the import sheet lists them
 * (ImportPreviewKt's looksLikeImportPlaylistUrl and matchesServiceUrl tell their links apart).
 * title is the chip's text; enabled and supportsLinkImport gate the chip and the link import.
 */
enum class ImportProviderEnum(
    @JvmField val title: String,
    @JvmField val enabled: Boolean,
    @JvmField val supportsLinkImport: Boolean,
) {
    Tidal("Tidal", true, true),
    Spotify("Spotify", true, true),
    Deezer("Deezer", true, true),
    SoundCloud("SoundCloud", true, true),
    YouTubeMusic("YouTube Music", true, true),
    YandexMusic("Яндекс Музыка", true, true),
    VkMusic("VK Music", true, true),
}

/** The same services under the name the link check of ImportPreview.kt uses. */
typealias ImportSource = ImportProviderEnum
