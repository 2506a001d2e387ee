/*
 * Records a track in a playlist's paged data at a position one below a value read for that
 * playlist, then marks the playlist's paging state as having no next cursor.
 */
package unnamed

private suspend fun LibraryStore.cleanPlaylistPaging(
    prepend: Boolean,
    playlistId: String,
    entity: TrackEntry
): Int {
    val pageKeyDao = pagingDatabase.pageKeyDao()
    
    if (prepend) {
        prependEntry(pageKeyDao, playlistId, entity)
    } else {
        pageKeyDao.deleteEntry(playlistId, entity.id)
    }

    val currentMax = hu1.O(pageKeyDao.db, true, false, WorkerQueryTask(playlistId, 26)) as Int?

    // The new item is placed one position before the value read above
    val nextPage = (currentMax ?: 0) - 1

    // With no value read the position is -1; a read of 5 gives 4, which is also the value
    // returned.
    val item = LibraryStore.createItem(entity, playlistId, nextPage)
    hu1.O(pageKeyDao.db, false, true, LambdaAdapter(pageKeyDao, item, 14))

    pagingDatabase.pagedTrackDao().upsert(
        PlaylistPageEntry(
            playlistId = playlistId,
            nextCursor = null,
            lastUpdatedEpochMs = System.currentTimeMillis()
        )
    )

    return nextPage
}
