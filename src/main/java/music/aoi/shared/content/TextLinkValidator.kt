package music.aoi.shared.content

/**
 * Tells whether a user's text (lyrics, a track version's text) holds a link or a bare domain such
 * as "example.ru" or "site.com", which such texts may not carry.
 */
object TextLinkValidator {
    private val urlMarkers = listOf("http://", "https://", "www.")

    private val domainRegex = Regex(
        "\\b[a-z0-9][a-z0-9-]{0,62}\\.(ru|com|org|net|io|me|gg|app|dev|shop|store|link|xyz|info|biz|online|site|tech|pro|club|live|tv|co)\\b",
        RegexOption.IGNORE_CASE
    )

    fun containsLinks(text: String): Boolean {
        val lowered = text.lowercase()
        return urlMarkers.any { lowered.contains(it) } || domainRegex.containsMatchIn(text)
    }
}
