package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The lyrics resolver's in-memory cache of states by lookup key. An entry put with a time to live
 * is dropped once it has run out; one put without stays for the life of the process.
 */
class FetchConfig {
    internal class Entry(val state: LyricsState, val expiresAtMs: Long)

    internal val entries = ConcurrentHashMap<String, Entry>()

    fun get(key: String): LyricsState? {
        val entry = entries[key] ?: return null
        if (System.currentTimeMillis() >= entry.expiresAtMs) {
            entries.remove(key, entry)
            return null
        }
        return entry.state
    }

    fun put(key: String, state: LyricsState) {
        entries[key] = Entry(state, Long.MAX_VALUE)
    }

    fun putWithTtl(key: String, state: LyricsState, ttlMs: Long) {
        entries[key] = Entry(state, System.currentTimeMillis() + ttlMs)
    }
}
