package music.aoi.shared.content

/**
 * Links to VK Music playlists and albums, on vk.com or vk.ru (with or without "www." or "m."):
 * /music/playlist/OWNER_ID[_KEY], /music/album/OWNER_ID[_KEY], or any page whose z= parameter
 * opens audio_playlistOWNER_ID[_KEY] (the playlist overlay of a profile's audio page).
 */
object VkImportUrlSupport {
    private val host = Regex("^(?:https?://)?(?:www\\.|m\\.)?vk\\.(?:com|ru)(?:[/?#].*)?$", RegexOption.IGNORE_CASE)
    private val path = Regex("^(?:https?://)?(?:www\\.|m\\.)?vk\\.(?:com|ru)/music/(?:playlist|album)/-?\\d+_\\d+(?:_[A-Za-z0-9]+)?/?(?:[?#].*)?$", RegexOption.IGNORE_CASE)
    private val overlay = Regex("^(?:https?://)?(?:www\\.|m\\.)?vk\\.(?:com|ru)/[^?#]*\\?(?:[^#]*&)?z=audio_playlist-?\\d+_\\d+(?:(?:_|%2F|/)[A-Za-z0-9]+)?(?:[&#].*)?$", RegexOption.IGNORE_CASE)

    /** True for any link on VK's own hosts. */
    fun serviceMatchesUrl(url: String): Boolean = host.matches(url.trim())

    /** True only for a link that names one playlist or album. */
    fun looksLikeImportPlaylistUrl(url: String): Boolean {
        val trimmed = url.trim()
        return path.matches(trimmed) || overlay.matches(trimmed)
    }
}
