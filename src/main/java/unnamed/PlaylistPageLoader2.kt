/*
 * Decides whether cached playlist items may skip the initial refresh, and loads pages of playlist
 * items from the backend into the local paging database. loadPage picks a cursor (none for
 * refresh, resolveNextToken for append), fetches 50 items and stores them in one transaction. The
 * inFlight set is in the companion object, so every instance shares it, and it blocks a second
 * request with the same playlist, load type and cursor while the first one runs.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase
import java.util.LinkedHashSet
import music.aoi.shared.api.BackendApi

class PlaylistPageLoader2(
    internal val playlistId: String,
    private val api: BackendApi,
    private val database: PlaylistPagingDatabase,
    private val limitProvider: ItemLimitProvider
) {
    internal val itemDao = database.pageKeyDao()
    internal val syncDao = database.pagedTrackDao()

    /**
     * With no sync state the last sync counts as time 0, so the age is huge and a refresh
     * launches. A null or negative limit means no cap, while a limit of 100 with 120 cached items
     * also forces a refresh.
     */
    suspend fun decideInitialRefresh(): RemoteMediator.InitializeAction {
        val sync = syncDao.getSyncState(playlistId)
        val count = itemDao.countItems(playlistId)
        val lastSync = sync?.updatedAt ?: 0L
        val age = System.currentTimeMillis() - lastSync
        val limit = limitProvider.invoke() as Int?
        val belowLimit = limit == null || limit < 0 || count <= limit

        // Cached items younger than 30 minutes skip the initial refresh.
        return if (count > 0 && age < 1_800_000L && belowLimit) {
            RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    suspend fun loadPage(loadType: LoadType, state: PagingState<*, *>): RemoteMediator.MediatorResult {
        try {
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                // Prepend always ends at once, so pages are only added after the items already
                // loaded.
                LoadType.PREPEND -> return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> resolveNextToken()
                    ?: return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
            }
            val requestKey = "${playlistId}|${loadType.name}|${cursor ?: "head"}"
            val firstAttempt = synchronized(inFlight) { inFlight.add(requestKey) }
            // A duplicate request reports pagination as not ended, so paging may ask again later.
            // For example, a second refresh while the key "p1|REFRESH|head" is held returns here.
            if (!firstAttempt) return RemoteMediator.MediatorResult.Success(endOfPaginationReached = false)

            try {
                val response = api.libraryPlaylistItemsPage(playlistId, cursor, 50)
                database.withTransaction { Loader.store(loadType, database, response) }
                return RemoteMediator.MediatorResult.Success(endOfPaginationReached = !response.hasMore)
            } finally {
                synchronized(inFlight) { inFlight.remove(requestKey) }
            }
        } catch (t: Exception) {
            return RemoteMediator.MediatorResult.Error(t)
        }
    }

    /**
     * A stored non-blank cursor wins. Otherwise a cursor is built from the last stored item, but
     * only when a limit is set above the loaded count, as with a limit of 200 and 150 items
     * loaded.
     */
    suspend fun resolveNextToken(): String? {
        val sync = syncDao.getSyncState(playlistId)?.nextCursor
        if (!sync.isNullOrBlank()) return sync
        val limit = limitProvider.invoke() as Int?
        val loaded = itemDao.countItems(playlistId)
        if (limit == null || limit <= loaded) return null
        val key = itemDao.getLastItem(playlistId)
        if (key != null) return PlaylistCursors.encodeCursor(key.sortKey, key.itemId)
        return null
    }

    companion object {
        private val inFlight = LinkedHashSet<String>()
    }
}
