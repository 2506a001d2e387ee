package unnamed

/**
 * The DAO of playlist_page_keys in the playlist paging database (PlaylistPagingDatabase's
 * pagedTrackDao): where the next page of each playlist's items starts, and when it was stored.
 */
class PageCursorDao(@JvmField val database: Storage) {
    /** Stores the playlist's row, replacing an earlier one. */
    suspend fun upsert(entry: PlaylistPageEntry) {
        database.perform(false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `playlist_page_keys` (`playlistId`,`nextCursor`,`lastUpdatedEpochMs`) VALUES (?,?,?)"
            ).use { statement ->
                statement.bindText(1, entry.playlistId)
                val nextCursor = entry.nextCursor
                if (nextCursor == null) statement.bindNull(2) else statement.bindText(2, nextCursor)
                statement.bindLong(3, entry.lastUpdatedEpochMs)
                statement.step()
            }
        }
    }

    /** The same store under the name the cleanup calls. */
    suspend fun insert(entry: PlaylistPageEntry) = upsert(entry)

    /** The playlist's row, or null when none is stored. */
    suspend fun getSyncState(playlistId: String): PlaylistPageEntry? =
        database.perform(true, false) { connection -> WorkerQueryTask(playlistId, 25.toByte()).invoke(connection) as PlaylistPageEntry? }

    suspend fun deleteByPlaylistId(playlistId: String) {
        database.perform(false, true) { connection -> WorkerQueryTask(playlistId, 24.toByte()).invoke(connection) }
    }
}
