package unnamed

/**
 * A track's lyrics as one source gives them: the timed lines (empty for plain-only lyrics), the
 * plain text, and the source they came from.
 */
data class LyricsResult(
    @JvmField val synced: List<LyricLine>,
    @JvmField val plain: String?,
    @JvmField val source: String? = null,
) : LyricsState {
    fun hasAnyLyrics(): Boolean = synced.isNotEmpty() || !plain.isNullOrBlank()
}

/** Whether a source's result is worth keeping (TokenRequestCoroutine, TrackCandidatesLambda): it has any lyrics. */
fun isValidResult(result: LyricsResult): Boolean = result.hasAnyLyrics()
