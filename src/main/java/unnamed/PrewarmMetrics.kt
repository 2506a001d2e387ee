package unnamed

/**
 * What PlaybackPrewarmTask records of each warm-up: when it ended, the session key it ran for and
 * whether the stream resolved.
 */
object PrewarmMetrics {
    data class Entry(val timeMs: Long, val sessionKey: String, val success: Boolean)

    private val entries = mutableListOf<Entry>()

    @JvmStatic
    fun record(timeMs: Long, sessionKey: String, success: Boolean) {
        synchronized(entries) { entries.add(Entry(timeMs, sessionKey, success)) }
    }
}
