package unnamed

/**
 * The playlist screen's helpers. trackKey is the key a row is selected under: the playlist item's
 * own id, so the same track added twice gives two rows; a row without one is keyed by its track id.
 */
object PlaylistScreenRenderer {
    @JvmStatic
    fun trackKey(track: TrackEntry): String = track.itemId ?: track.id
}
