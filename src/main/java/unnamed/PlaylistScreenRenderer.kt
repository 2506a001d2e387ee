package unnamed

/**
 * The playlist screen's helpers. trackKey is the key a row is selected under: the playlist item's
 * own id, so the same track added twice gives two rows; a row without one is keyed by its track id.
 */
object PlaylistScreenRenderer {
    @JvmStatic
    fun trackKey(track: TrackEntry): String = track.itemId ?: track.id

    /** The selection with key added, or taken out when it was in. */
    @JvmStatic
    fun toggleSelection(key: String, selected: Set<String>): Set<String> = if (key in selected) selected - key else selected + key
}
