package unnamed

import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase

class PlaylistPagingCleanup(
  private val repository: LibraryStore,
  private val playlistId: String,
  private val itemIds: List<String>,
  private val reuseName: Boolean,
  private val previousEntry: PlaylistPageEntry?,
) {

  suspend fun cleanup() {
    val database: PlaylistPagingDatabase = repository.pagingDatabase
    database.pageKeyDao().remove(playlistId)
    if (itemIds.isNotEmpty()) {
      // Reorders at most 200 ids per call; 450 ids give calls of 200, 200 and 50.
      itemIds.chunked(200).forEach { repository.pagingDatabase.pageKeyDao().reorder(it) }
    }

    // The old cursor (the entry's second field) is kept only when reuseName is set and a previous entry exists.
    val keepName = if (reuseName) previousEntry?.nextCursor else null
    database.pagedTrackDao().insert(
      PlaylistPageEntry(
        playlistId,
        keepName,
        System.currentTimeMillis()
      )
    )
  }
}
