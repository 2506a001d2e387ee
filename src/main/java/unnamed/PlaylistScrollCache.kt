package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A list position kept for a playlist: its first visible item and that item's offset. */
class ScrollEntry(@JvmField val index: Int, @JvmField val offset: Int)

/**
 * The positions the user's playlists were left at in this process, by playlist key, worked out from
 * restoreScrollPosition (its AppRootContent meant this cache, not the app's root content): read when
 * a playlist's list is restored, written with the position it was restored to.
 */
object PlaylistScrollCache {
    private val entries = ConcurrentHashMap<String, ScrollEntry>()

    fun get(key: String): ScrollEntry? = entries[key]

    fun put(index: Int, offset: Int, key: String) {
        entries[key] = ScrollEntry(index, offset)
    }
}
