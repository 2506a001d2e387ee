package unnamed

/**
 * The platform whose version of a search result is shown and played first, stored by its code
 * (PreferenceKeys.audioTidalPlaybackPlatform). key is the form a query and a cache key carry; a
 * group's item on this platform is picked by platform (pickBestMatch, pickPlayableMatch).
 */
enum class CacheMode(@JvmField val code: Int, @JvmField val key: String) {
    Tidal(0, "tidal"),
    Deezer(1, "deezer"),
    Spotify(2, "spotify"),
    SoundCloud(3, "soundcloud"),
    ;

    /** The key under the names the matching code reads it by. */
    val platform: String get() = key
    val query: String get() = key

    companion object {
        /** The stored code's platform; a missing or unknown code gives Tidal. */
        @JvmStatic fun fromCode(code: Int?): CacheMode = entries.firstOrNull { it.code == code } ?: Tidal
    }
}

/** The same choice under the name the search and album grouping take it by. */
typealias SearchQuery = CacheMode
