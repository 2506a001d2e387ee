package unnamed

/** Title and artist forms for matching a search hit against a wanted track. */
object TrackNormalizer {
    private val bracketed = Regex("\\s*[(\\[][^)\\]]*[)\\]]")
    private val featuring = Regex("\\s+(feat\\.?|ft\\.?|featuring)\\s+.*$", RegexOption.IGNORE_CASE)

    /**
     * The normalized text without bracketed parts and featured artists, so "Song (Live) feat. X"
     * and "Song" both give "song".
     */
    @JvmStatic
    fun simplify(raw: String): String = normalizeText(raw.replace(bracketed, " ").replace(featuring, ""))
}
