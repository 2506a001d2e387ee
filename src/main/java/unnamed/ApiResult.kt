package unnamed

/**
 * A track's lyrics as OfflineLyricsStore saves and loads them: the plain text, the provider they
 * came from, the synced lines, and whether the track is instrumental.
 */
class ApiResult(
    @JvmField val plainLyrics: String?,
    @JvmField val source: String?,
    @JvmField val lines: List<LyricLine>,
    @JvmField val instrumental: Boolean,
)
