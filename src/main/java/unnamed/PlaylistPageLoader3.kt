/*
 * Reads a cached file and writes playlist pages from a server response into local storage.
 * readCacheFile parses the file through MusicAppHelper.readPreferences. storePage and fetchPage
 * both tag each response item with the playlist id, pass the items to a DAO's reorder, then upsert
 * a PlaylistPageEntry holding the next cursor and the current time. replacePage moves data from a
 * source id to a target id, then records an entry for the source.
 */
package unnamed

import java.io.FileNotFoundException
import music.aoi.shared.api.PlaylistItemsPageResponseDto

object PlaylistPageLoader3 {

    /**
     * Returns the parsed contents, or BooleanResult(true) when the file does not exist. Exceptions
     * other than FileNotFoundException propagate unchanged.
     */
    suspend fun readCacheFile(cache: CacheFile): Any? {
        val file = cache.file
        try {
            file.inputStream().use { input ->
                return MusicAppHelper.readPreferences(input)
            }
        } catch (e: FileNotFoundException) {
            // Existence is checked only after the open fails, so a missing file gives a result
            // rather than an error.
            if (!file.exists()) {
                return BooleanResult(true)
            }

            // The file exists but could not be opened on the first attempt, so read it once more.
            try {
                file.inputStream().use { input ->
                    return MusicAppHelper.readPreferences(input)
                }
            } catch (retryError: FileNotFoundException) {
                // A second failure is rethrown as the mapped error, built from the file's parent
                // directory path.
                throw ErrorMapper.mapFileNotFound(file.parent, retryError)
            }
        }
    }

    suspend fun storePage(
        store: PlaylistTrackStore,
        response: PlaylistItemsPageResponseDto,
        db: PageCursorDao,
        playlistId: String
    ) {
        // Tagging every item with playlistId before reorder ties the stored rows to this playlist.
        store.reorder(response.items.map { it.toDomainPlaylistItem(playlistId) })
        db.upsert(
            PlaylistPageEntry(
                playlistId = playlistId,
                nextCursor = response.nextCursor,
                lastUpdatedEpochMs = System.currentTimeMillis()
            )
        )
    }

    suspend fun fetchPage(
        store: LibraryStore,
        playlistId: String,
        response: PlaylistItemsPageResponseDto
    ) {
        val db = store.pagingDatabase
        val pagedTrackDao = db.pageKeyDao()

        // Clearing this playlist's rows first makes the new page replace what was stored, not
        // merge with it.
        pagedTrackDao.remove(playlistId)

        val tracks = response.items.map { it.toDomainPlaylistItem(playlistId) }

        pagedTrackDao.reorder(tracks)

        val cachePageEntry = PlaylistPageEntry(
            playlistId = playlistId,
            nextCursor = response.nextCursor,
            lastUpdatedEpochMs = System.currentTimeMillis()
        )

        val pageKeyDao = db.pagedTrackDao()
        pageKeyDao.upsert(cachePageEntry)
    }

    suspend fun replacePage(store: LibraryStore, sourcePlaylistId: String, targetPlaylistId: String) {
        val db = store.pagingDatabase
        val pagedTrackDao = db.pageKeyDao()

        pagedTrackDao.replace(sourcePlaylistId, targetPlaylistId)
        pagedTrackDao.update(sourcePlaylistId, targetPlaylistId)

        // The entry is keyed by the source id, not the target, and stores no next cursor.
        val cachePageEntry = PlaylistPageEntry(
            playlistId = sourcePlaylistId,
            nextCursor = null,
            lastUpdatedEpochMs = System.currentTimeMillis()
        )

        val pageKeyDao = db.pagedTrackDao()
        pageKeyDao.upsert(cachePageEntry)
    }
}
