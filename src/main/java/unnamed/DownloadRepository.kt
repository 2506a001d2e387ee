package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The offline database's DAO over offline_tracks (the generated `<Dao>_Impl`, built by the
 * database's trackDaoLazy). Reads run the query bodies MultiTaskFunction and WorkerQueryTask hold;
 * the observing flows (the tracker's observer flow of offline_tracks) run their query again after
 * each write to the database.
 */
class DownloadRepository(private val database: LocalDatabase) {

    /** Queued and downloading rows, in playlist order. */
    suspend fun findPendingDownloads(): List<DownloadItem> =
        database.perform(true, false) { MultiTaskFunction(10).invoke(it) as List<DownloadItem> }

    /** Every row: downloading, queued, ready, then the rest; updated again after each write. */
    fun observeDownloads(): Flow<List<DownloadItem>> = database.invalidationTracker.createFlow("offline_tracks").map {
        database.perform(true, false) { MultiTaskFunction(11).invoke(it) as List<DownloadItem> }
    }

    /** Removes the queued and downloading rows; gives how many went. */
    suspend fun deletePendingDownloads(): Int =
        database.perform(false, true) { MultiTaskFunction(12).invoke(it) as Int }

    /** The ids of the ready tracks; updated again after each write. */
    fun observeOfflineTracks(): Flow<List<String>> = database.invalidationTracker.createFlow("offline_tracks").map {
        database.perform(true, false) { MultiTaskFunction(13).invoke(it) as List<String> }
    }

    suspend fun deleteByTrackId(trackId: String) {
        database.perform(false, true) { WorkerQueryTask(trackId, 21).invoke(it) }
    }

    suspend fun getByTrackId(trackId: String): DownloadItem? =
        database.perform(true, false) { WorkerQueryTask(trackId, 22).invoke(it) as DownloadItem? }

    /** Inserts the row, or replaces the one with its trackId. */
    suspend fun upsert(item: DownloadItem) {
        database.perform(false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO offline_tracks (trackId, title, subtitle, albumTitle, streamId, provider, isrc, " +
                    "artworkUrl, encryptedRelativePath, byteSize, status, errorMessage, createdAtEpochMs, updatedAtEpochMs, " +
                    "qualityLabel, playlistOrder, lyricsRelativePath) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            ).use { statement ->
                val values = listOf(
                    item.id, item.title, item.subtitle, item.album, item.streamId, item.provider, item.isrc,
                    item.artworkUrl, item.localPath, item.sizeBytes, item.status, item.errorMessage, item.createdAt,
                    item.updatedAt, item.qualityLabel, item.queuePosition, item.lyricsPath,
                )
                bind(statement, values)
                statement.step()
            }
        }
    }

    /** Sets the outcome of a download on the row of [id]; the row's other columns stay. */
    suspend fun updateDownloadResult(
        id: String,
        status: String,
        localPath: String?,
        sizeBytes: Long,
        error: String?,
        qualityLabel: String?,
        updatedAt: Long,
    ) {
        database.perform(false, true) { connection ->
            connection.prepare(
                "UPDATE offline_tracks SET status = ?, encryptedRelativePath = ?, byteSize = ?, errorMessage = ?, " +
                    "qualityLabel = ?, updatedAtEpochMs = ? WHERE trackId = ?",
            ).use { statement ->
                bind(statement, listOf(status, localPath, sizeBytes, error, qualityLabel, updatedAt, id))
                statement.step()
            }
        }
    }

    /** Removes the rows last updated before [cutoffMillis]. */
    suspend fun deleteOlderThan(cutoffMillis: Long) {
        database.perform(false, true) { connection ->
            connection.prepare("DELETE FROM offline_tracks WHERE updatedAtEpochMs < ?").use { statement ->
                statement.bindLong(1, cutoffMillis)
                statement.step()
            }
        }
    }

    /** Returns once the writes started before it are done (they hold the connection until then). */
    suspend fun awaitPendingWrites() {
        database.perform(true, false) { }
    }

    private fun bind(statement: DbCursor, values: List<Any?>) {
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, value)
                else -> statement.bindText(i + 1, value.toString())
            }
        }
    }
}
