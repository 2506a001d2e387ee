package unnamed

/**
 * A row of playlist_page_keys in the playlist paging database: where the next page of a
 * playlist's items starts (null once all are loaded) and when that was stored.
 */
data class PlaylistPageEntry(
    @JvmField val playlistId: String,
    @JvmField val nextCursor: String?,
    @JvmField val lastUpdatedEpochMs: Long,
) {
    /** When the row was stored (PlaylistPageLoader2 skips a refresh of a fresh playlist). */
    val updatedAt: Long get() = lastUpdatedEpochMs
}
