package unnamed

/** One timed line of synced lyrics: its text, an optional translation, and its start in ms. */
data class LyricLine(
    @JvmField val text: String,
    @JvmField val translation: String? = null,
    @JvmField val time: Long,
) {
    /** What a tap on the line hands on (DispatchLambda4 kind 16): its text. */
    val payload: String get() = text
}
