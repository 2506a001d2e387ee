package unnamed

import androidx.paging.LoadType
import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase
import music.aoi.shared.api.PlaylistItemsPageResponseDto

/** How many of a playlist's items the paging loader (PlaylistPageLoader2) keeps loading up to; null or negative for no limit. */
fun interface ItemLimitProvider {
    operator fun invoke(): Any?
}

/** The number of the playlist's items stored in the paging database. */
suspend fun PlaylistTrackStore.countItems(playlistId: String): Int =
    repository.perform(true, false) { WorkerQueryTask(playlistId, 28.toByte()).invoke(it) as Int }

/** The playlist's last stored item (by sort order, then item id), or null when none is stored. */
suspend fun PlaylistTrackStore.getLastItem(playlistId: String): PlaylistKeysEntry? =
    repository.perform(true, false) { WorkerQueryTask(playlistId, 29.toByte()).invoke(it) as PlaylistKeysEntry? }

/** A page of a playlist's items as PlaylistPageLoader2 stores it: a refresh first drops the items stored before. */
object Loader {
    suspend fun store(loadType: LoadType, database: PlaylistPagingDatabase, response: PlaylistItemsPageResponseDto) {
        val playlistId = response.playlist.id
        if (loadType == LoadType.REFRESH) database.pageKeyDao().remove(playlistId)
        PlaylistPageLoader3.storePage(database.pageKeyDao(), response, database.pagedTrackDao(), playlistId)
    }
}

/** The cursor PlaylistPageLoader2 makes from the last stored item when the server gave none: its sort order and item id. */
object PlaylistCursors {
    fun encodeCursor(sortKey: Int, itemId: String): String = "$sortKey:$itemId"
}
