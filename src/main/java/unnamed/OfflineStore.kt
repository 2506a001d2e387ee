/*
 * Keeps offline copies of tracks. Each track's state is stored as a row in the offline downloads
 * DAO, and WorkManager jobs fetch the audio. Playable file URIs are served from a copy under
 * cacheDir/offline_playback. Enqueuing first writes a Queued row and then passes the BackendApi
 * download URL to a worker: either one unique job per track, or one shared batch job that reads a
 * URL list file. For playback, resolveLocalUri copies a Ready download from filesDir into the
 * playback folder and writes its byte count to a .size file beside it; getCachedAudioUri trusts
 * that copy only while its length equals the record.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talvador.music.data.offline.OfflineDownloadsDatabase
import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker
import com.talvador.music.data.offline.OfflineTrackDownloadWorker
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

/**
 * Every method uses the same DAO and WorkManager instance, so rows, files and jobs are all keyed
 * by track id, with single-track work named offline_download_<id>.
 */
class OfflineStore(
    context: Context,
    val userSession: AuthSessionManager,
) {
    /**
     * The application context is kept so the store does not hold a shorter-lived context; filesDir
     * and cacheDir below are resolved from it.
     */
    val appContext: Context = context.applicationContext
    val offlineDao = OfflineDownloadsDatabase.getInstance(appContext).offlineTrackDao()
    val workManager = WorkManager.getInstance(appContext)
    /**
     * Live list of every download row; activeDownloadsCount and downloadedIds derive from DAO
     * flows, so they update whenever workers change rows.
     */
    val downloads: Flow<List<DownloadItem>> = offlineDao.observeDownloads()
    /**
     * Counts rows still in flight; for example, rows that are Queued, Downloading, Ready and
     * Broken give 2.
     */
    val activeDownloadsCount: Flow<Int> = downloads.map { items ->
        items.count { item ->
            item.status == DownloadStatus.Queued.storageValue() || item.status == DownloadStatus.Downloading.storageValue()
        }
    }
    val offlineTracks: Flow<List<String>> = offlineDao.observeOfflineTracks()

    /**
     * getCachedAudioUri, resolveLocalUri and enqueueTrack return early when this is false.
     */
    fun canUseOffline(): Boolean = userSession.isPlanActive()

    /** The ids of the downloaded tracks (offlineTracks as a set; PlayFavoritesCoroutine takes the first). */
    val downloadedIds: Flow<Set<String>> get() = offlineTracks.map { it.toSet() }

    /** A downloaded track's playable copy in the playback cache (getCachedAudioUri), null while there is none. */
    fun localPath(trackId: String): String? = getCachedAudioUri(trackId)

    /**
     * A file URI is returned only when the copy exists, is non-empty and its length equals the
     * .size record. For example, a record of 1048576 and a 1048576-byte file give the URI, while a
     * missing .size file gives null and leaves both files in place.
     */
    fun getCachedAudioUri(trackId: String): String? {
        if (!canUseOffline()) return null
        val audioFile = getAudioFile(trackId)
        val sizeFile = getSizeFile(trackId)
        // The record is the .size text, trimmed and parsed as a Long; text that cannot be parsed
        // counts as no record.
        val expected = sizeFile.takeIf(File::exists)?.readText()?.trim()?.toLongOrNull()
        val size = audioFile.length()
        return if (audioFile.exists() && size > 0 && expected != null && size == expected) {
            Uri.fromFile(audioFile).toString()
        } else {
            // A cached copy whose length no longer matches the recorded size is discarded.
            if (audioFile.exists() && expected != null && size != expected) {
                // Delete failures are swallowed, and null is still returned. For example, a
                // 524288-byte file against a record of 1048576 loses both files, so the next
                // resolveLocalUri rebuilds the copy.
                runCatching { audioFile.delete() }
                runCatching { sizeFile.delete() }
            }
            null
        }
    }

    /**
     * The playable address of a downloaded track: the decrypted copy in the playback cache
     * (getCachedAudioUri), made from the encrypted download when it is missing. Null without the
     * offline plan, or when the track is not downloaded.
     */
    suspend fun resolveLocalUri(trackId: String): String? = withContext(Dispatchers.IO) {
        // A copy that is already valid is reused before the database is read.
        getCachedAudioUri(trackId)?.let { return@withContext it }
        if (!canUseOffline()) return@withContext null
        val entry = offlineDao.getByTrackId(trackId)
        val path = entry?.localPath
        // Only a Ready row with a stored path can become a playback copy; Queued, Downloading and
        // Broken rows give null.
        if (entry == null || entry.status != DownloadStatus.Ready.storageValue() || path == null) return@withContext null
        // The stored localPath is relative to filesDir, and removeTrack resolves it the same way.
        val source = File(appContext.filesDir, path)
        if (!source.exists()) return@withContext null
        val audioFile = getAudioFile(trackId)
        // The playback folder lives in cacheDir and may be missing, since clearPlaybackCache
        // deletes it.
        audioFile.parentFile?.mkdirs()
        // The stream opened through oc4 for the source file is copied into the playback file;
        // copyTo returns the number of bytes written.
        val written = oc4.open(appContext, source).openFileInput().use { input ->
            audioFile.outputStream().use { input.copyTo(it) }
        }
        // The size record is written only after the copy finishes, so an interrupted copy has no
        // record and getCachedAudioUri rejects it.
        getSizeFile(trackId).writeText(written.toString())
        // This runs the same length check again, so the returned URI obeys the same rule as the
        // fast path.
        getCachedAudioUri(trackId)
    }

    /**
     * Reads the DAO directly, without the canUseOffline check.
     */
    suspend fun isTrackReady(trackId: String): Boolean {
        val entry = offlineDao.getByTrackId(trackId)
        return entry != null && entry.status == DownloadStatus.Ready.storageValue()
    }

    /**
     * Every download row is removed through removeTrack, which also cancels that track's job and
     * deletes its filesDir file. The whole playback folder is then deleted, including copies that
     * have no row.
     */
    suspend fun clearPlaybackCache() {
        for (entry in offlineDao.observeDownloads().first()) {
            removeTrack(entry.id)
        }
        val dir = File(appContext.cacheDir, "offline_playback")
        dir.deleteRecursively()
    }

    /**
     * Single-track and batch jobs are cancelled through the shared tag, then the unique batch job
     * by name. The method waits for pending DAO writes before cancelling notifications 4002, which
     * enqueueBatch posts, and 4001.
     */
    suspend fun cancelAllDownloads() {
        workManager.cancelAllWorkByTag(WORK_TAG)
        workManager.cancelUniqueWork(BATCH_WORK_NAME)
        offlineDao.awaitPendingWrites()
        val nm = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        nm?.cancel(4002)
        nm?.cancel(4001)
    }

    /**
     * The three files are deleted in turn, each inside runCatching. A failed delete is only
     * logged, and the remaining deletes and the status update still run.
     */
    suspend fun markTrackBroken(
        trackId: String,
        encryptedFile: File,
        playbackFile: File,
        metadataFile: File,
        reason: String,
    ) {
        runCatching { playbackFile.delete() }
            .onFailure { error ->
                AppLogger.i(
                    TAG,
                    "decrypt_cleanup_playback_delete_failed trackId=$trackId err=${error.message ?: "unknown"}",
                )
            }
        runCatching { metadataFile.delete() }
            .onFailure { error ->
                AppLogger.i(
                    TAG,
                    "decrypt_cleanup_metadata_delete_failed trackId=$trackId err=${error.message ?: "unknown"}",
                )
            }
        runCatching { encryptedFile.delete() }
            .onFailure { error ->
                AppLogger.i(
                    TAG,
                    "decrypt_cleanup_encrypted_delete_failed trackId=$trackId err=${error.message ?: "unknown"}",
                )
            }
        // The row becomes Broken with no path, zero size and no quality label, so resolveLocalUri
        // will not use it and it adds nothing to the usage totals. The reason is cut to 300
        // characters.
        offlineDao.updateDownloadResult(
            id = trackId,
            status = DownloadStatus.Broken.storageValue(),
            localPath = null,
            sizeBytes = 0L,
            error = reason.take(300),
            qualityLabel = null,
            updatedAt = System.currentTimeMillis(),
        )
    }

    /**
     * The file name is the track id's hashCode as 8 hex digits, so a hashCode of 255 gives
     * 000000ff.cacheaudio. getSizeFile uses the same stem, which pairs each copy with its size
     * record.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getAudioFile(trackId: String): File {
        val dir = File(appContext.cacheDir, "offline_playback")
        return File(dir, "${trackId.hashCode().toHexString()}.cacheaudio")
    }

    /**
     * Holds the decimal byte count that resolveLocalUri writes.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getSizeFile(trackId: String): File {
        val dir = File(appContext.cacheDir, "offline_playback")
        return File(dir, "${trackId.hashCode().toHexString()}.size")
    }

    /**
     * Runs the DAO lookup on the IO dispatcher and returns null when the track has no row.
     */
    suspend fun loadTrackState(trackId: String): DownloadItem? {
        return withContext(Dispatchers.IO) { offlineDao.getByTrackId(trackId) }
    }

    /**
     * Queues a list of tracks as one batch job. The result tells whether the storage limit stopped
     * the loop, how many new rows were queued and how many tracks were skipped. An empty list
     * returns (false, 0, 0) without reading settings.
     */
    suspend fun enqueueBatch(
        tracks: ArrayList<TrackInfo2>,
        backendApi: BackendApi,
    ): PlaylistDownloadResult {
        if (tracks.isEmpty()) return PlaylistDownloadResult(false, 0, 0)
        // The offline settings supply both the storage limit and the quality sent with each URL
        // request.
        val session = userSession.getOfflineSettings().first()
        val limitBytes = AudioUtils.toLongBits(session)
        // Usage is the sum of all row sizes, with negative sizes counted as 0.
        val currentBytes = offlineDao.observeDownloads().first().sumOf { it.sizeBytes.coerceAtLeast(0L) }
        val timestamp = System.currentTimeMillis()
        var skippedCount = 0
        var limitReached = false
        var allowedCount = 0
        var hasUrls = false
        val urlMap = HashMap<String, String>(tracks.size)
        for ((index, track) in tracks.withIndex()) {
            // A null limit means there is no limit. Once usage is at or over the limit, the loop
            // stops, and tracks it did not reach are neither queued nor counted as skipped.
            if (limitBytes != null && currentBytes >= limitBytes) {
                limitReached = true
                break
            }
            // A track without a non-blank streamId gets no URL and is only counted as skipped.
            val streamId = track.streamId?.takeIf(String::isNotBlank)
            if (streamId == null) {
                skippedCount++
                continue
            }
            // The URL is requested before the row status is checked. The artist is cut at the
            // first •, and a duration of 215 seconds is sent as 215000.
            val downloadUrl = backendApi.audioDownloadUrl(
                streamId,
                session.quality.apiValue,
                track.title.takeIf(String::isNotBlank),
                track.artist?.substringBefore("•")?.trim()?.takeIf(String::isNotBlank),
                track.isrc?.trim()?.takeIf(String::isNotBlank),
                track.durationSeconds?.takeIf { it > 0 }?.times(1000L),
            )
            val existing = offlineDao.getByTrackId(track.id)
            val status = existing?.status
            if (status == DownloadStatus.Ready.storageValue()) {
                skippedCount++
                continue
            }
            // Tracks already queued or downloading still go into the batch file.
            if (status == DownloadStatus.Downloading.storageValue() || status == DownloadStatus.Queued.storageValue()) {
                // For example, three tracks that are Queued, Ready and new give allowedCount 1,
                // skippedCount 2 and two lines in the file.
                skippedCount++
                urlMap[track.id] = downloadUrl
                hasUrls = true
                continue
            }
            // New or earlier failed tracks are upserted as Queued, keeping path, size, creation
            // time and error from any old row; queuePosition is the track's index in the input
            // list.
            offlineDao.upsert(
                DownloadItem(
                    id = track.id,
                    title = track.title,
                    subtitle = track.artist,
                    album = track.album,
                    streamId = streamId,
                    provider = track.provider,
                    isrc = track.isrc?.trim()?.takeIf(String::isNotBlank),
                    artworkUrl = track.artworkUrl,
                    localPath = existing?.localPath,
                    sizeBytes = existing?.sizeBytes ?: 0L,
                    status = DownloadStatus.Queued.storageValue(),
                    createdAt = existing?.createdAt ?: timestamp,
                    updatedAt = timestamp,
                    queuePosition = index.toLong(),
                    errorMessage = existing?.errorMessage,
                ),
            )
            urlMap[track.id] = downloadUrl
            allowedCount++
            hasUrls = true
        }
        // With no new rows and no in-flight tracks, no notification, file or job is created.
        if (allowedCount == 0 && !hasUrls) {
            return PlaylistDownloadResult(limitReached, 0, skippedCount)
        }
        val pending = offlineDao.findPendingDownloads()
        // The notification total is the larger of all pending rows and the newly queued count, so
        // tracks still pending from earlier enqueues are included.
        val totalCount = maxOf(pending.size, allowedCount)
        val notifManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notifManager != null) {
            NotificationHelper.createChannel(notifManager)
            // Posts the opening progress notification, showing 0 done out of totalCount.
            notifManager.notify(
                4002,
                NotificationHelper.buildNotification(appContext, 0, totalCount, 0, null, false).build(),
            )
        }
        val urlsDir = File(appContext.filesDir, "offline_batch").apply { mkdirs() }
        // The current time plus a random number in 0..9999 makes it unlikely that two batches
        // share a file name.
        val uniqueId = "urls_${System.currentTimeMillis()}_${(0..9999).random()}.txt"
        val urlsFile = File(urlsDir, uniqueId)
        urlsFile.bufferedWriter().use { writer ->
            for ((trackId, downloadUrl) in urlMap) {
                // Each line has the form trackId|url, written in HashMap order rather than input
                // order.
                writer.append(trackId).append('|').append(downloadUrl).append('\n')
            }
        }
        // The worker receives the path relative to filesDir.
        val urlsFilePath = "offline_batch/$uniqueId"
        // The job needs a connected network and retries with exponential backoff starting at 20
        // seconds.
        val request = OneTimeWorkRequestBuilder<OfflinePlaylistDownloadWorker>()
            .setInputData(workDataOf("urls_file" to urlsFilePath))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20L, TimeUnit.SECONDS)
            .addTag(WORK_TAG)
            .build()
        // With KEEP, an unfinished job already named BATCH_WORK_NAME stays as it is, and this
        // request is not enqueued.
        workManager.enqueueUniqueWork(BATCH_WORK_NAME, ExistingWorkPolicy.KEEP, request)
        return PlaylistDownloadResult(
            limitReached,
            allowedCount,
            skippedCount,
        )
    }

    /**
     * This path checks the plan and the storage limit, builds the download URL and hands off to
     * enqueueTrackWork. Each refusal comes back as FavoriteResult.Failure with a user-facing
     * message.
     */
    suspend fun enqueueTrack(
        track: TrackInfo2,
        backendApi: BackendApi,
        silent: Boolean,
    ): FavoriteResult {
        if (!canUseOffline()) {
            return FavoriteResult.Failure("Офлайн доступен только на Aoi Plus и Pro.")
        }
        val session = userSession.getOfflineSettings().first()
        val limitBytes = AudioUtils.toLongBits(session)
        if (limitBytes != null) {
            val currentBytes = offlineDao.observeDownloads().first().sumOf { it.sizeBytes.coerceAtLeast(0L) }
            // Unlike the batch path, reaching the limit here refuses the whole request.
            if (currentBytes >= limitBytes) {
                return FavoriteResult.Failure("Достигнут лимит офлайн-хранилища.")
            }
        }
        val streamId = track.streamId?.takeIf(String::isNotBlank)
            ?: return FavoriteResult.Failure("У трека нет streamId для офлайн-сохранения.")
        val downloadUrl = backendApi.audioDownloadUrl(
            streamId,
            session.quality.apiValue,
            track.title.takeIf(String::isNotBlank),
            track.artist?.substringBefore("•")?.trim()?.takeIf(String::isNotBlank),
            track.isrc?.trim()?.takeIf(String::isNotBlank),
            track.durationSeconds?.takeIf { it > 0 }?.times(1000L),
        )
        // Long.MAX_VALUE is larger than any index that enqueueBatch assigns as a queue position.
        return enqueueTrackWork(track, downloadUrl, silent, Long.MAX_VALUE)
    }

    /**
     * Ready tracks and tracks already in flight return early, so calling this twice for one track
     * queues it only once.
     */
    suspend fun enqueueTrackWork(
        track: TrackInfo2,
        downloadUrl: String,
        silent: Boolean,
        queuePosition: Long,
    ): FavoriteResult {
        val streamId = track.streamId?.takeIf(String::isNotBlank)
            ?: return FavoriteResult.Failure("У трека нет streamId для офлайн-сохранения.")
        val existing = offlineDao.getByTrackId(track.id)
        if (existing?.status == DownloadStatus.Ready.storageValue()) {
            return FavoriteResult.AlreadyDownloaded
        }
        if (existing?.status == DownloadStatus.Downloading.storageValue() || existing?.status == DownloadStatus.Queued.storageValue()) {
            return FavoriteResult.InProgress
        }
        val timestamp = System.currentTimeMillis()
        // The row has the same shape as in the batch path, but carries the caller's queuePosition.
        offlineDao.upsert(
            DownloadItem(
                id = track.id,
                title = track.title,
                subtitle = track.artist,
                album = track.album,
                streamId = streamId,
                provider = track.provider,
                isrc = track.isrc?.trim()?.takeIf(String::isNotBlank),
                artworkUrl = track.artworkUrl,
                localPath = existing?.localPath,
                sizeBytes = existing?.sizeBytes ?: 0L,
                status = DownloadStatus.Queued.storageValue(),
                createdAt = existing?.createdAt ?: timestamp,
                updatedAt = timestamp,
                queuePosition = queuePosition,
                errorMessage = existing?.errorMessage,
            ),
        )
        // Everything the worker needs travels in the input Data, with is_batch_download set to
        // false. No backoff criteria are set, so WorkManager's defaults apply.
        val request = OneTimeWorkRequestBuilder<OfflineTrackDownloadWorker>()
            .setInputData(
                workDataOf(
                    "track_id" to track.id,
                    "title" to track.title,
                    "subtitle" to track.artist,
                    "album_title" to track.album,
                    "stream_id" to streamId,
                    "provider" to track.provider,
                    "artwork_url" to track.artworkUrl,
                    "download_url" to downloadUrl,
                    "is_batch_download" to false,
                    "is_silent_download" to silent,
                ),
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .addTag(WORK_TAG)
            .build()
        // Work is unique per track id. REPLACE cancels any unfinished job with this name, which is
        // also the name removeTrack cancels.
        workManager.enqueueUniqueWork("offline_download_${track.id}", ExistingWorkPolicy.REPLACE, request)
        return FavoriteResult.Success
    }

    /**
     * Does nothing when the track has no row. Otherwise it cancels the job, deletes the stored
     * download and both playback files, and then the row; the Boolean results of the file deletes
     * are ignored.
     */
    suspend fun removeTrack(trackId: String) {
        val entry = offlineDao.getByTrackId(trackId) ?: return
        workManager.cancelUniqueWork("offline_download_$trackId")
        entry.localPath?.takeIf(String::isNotBlank)?.let { path ->
            File(appContext.filesDir, path).delete()
        }
        getAudioFile(trackId).delete()
        getSizeFile(trackId).delete()
        offlineDao.deleteByTrackId(trackId)
    }

    /**
     * thresholdMillis is an age, not a timestamp: 86400000 gives the DAO a cutoff of one day
     * before now. This method deletes no files itself.
     */
    suspend fun deleteEntriesOlderThan(thresholdMillis: Long) {
        offlineDao.deleteOlderThan(System.currentTimeMillis() - thresholdMillis)
    }

    /**
     * WORK_TAG marks both single-track and batch requests, so one cancelAllWorkByTag call reaches
     * both kinds.
     */
    private companion object {
        private const val TAG = "OfflineStore"
        private const val WORK_TAG = "aoi_offline_download"
        private const val BATCH_WORK_NAME = "aoi_offline_playlist_download"
    }
}

/**
 * Turns the result of a non-silent enqueueTrack into a short Russian message. Every Failure maps
 * to the same text, so the specific reason is dropped.
 */
internal suspend fun downloadTrack(track: TrackInfo, store: OfflineStore, api: BackendApi): String? {
    return when (store.enqueueTrack(track, api, false)) {
        FavoriteResult.Success -> "Трек добавлен в офлайн."
        FavoriteResult.AlreadyDownloaded -> "Трек уже скачан."
        FavoriteResult.InProgress -> "Скачивание уже запущено."
        is FavoriteResult.Failure -> "Не удалось начать скачивание."
    }
}
