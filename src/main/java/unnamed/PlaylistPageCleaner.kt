package unnamed

/**
 * Чистит page-key и треки для playlistId в PagingDatabase.
 */
internal class PlaylistPageCleaner(
    private val repository: LibraryStore,
    private val playlistId: String
) {
    suspend fun run() {
        val db = repository.pagingDatabase
        // The page key is removed first, then the cached tracks for the same playlistId.
        db.pageKeyDao().remove(playlistId)
        db.pagedTrackDao().deleteByPlaylistId(playlistId)
    }
}
