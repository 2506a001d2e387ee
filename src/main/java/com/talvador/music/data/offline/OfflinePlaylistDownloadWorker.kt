/*
 * Downloads a playlist's tracks for offline use as a WorkManager coroutine worker that runs in the
 * foreground with a data-sync notification. doWork hands control to BatchDownloadCoroutine on the
 * IO dispatcher. runDownloadBatch takes each track through downloadPlaylistFiles, which feeds a
 * one-item channel to consumeDownloadQueue together with this worker. downloadTrack marks a row
 * Downloading, then leaves it Ready, Queued or Failed. All tracks share an overload deadline and a
 * consecutive-overload counter, and retryCounts keeps per-track failure totals for as long as this
 * worker instance lives.
 */
package com.talvador.music.data.offline

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talvador.music.AoiApplication
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.BatchDownloadCoroutine
import unnamed.DownloadItem
import unnamed.DownloadRepository
import unnamed.DownloadResult
import unnamed.DownloadStateHandler
import unnamed.DownloadStatus
import unnamed.NotificationHelper
import unnamed.RoundResult
import unnamed.consumeDownloadQueue
import unnamed.classifyFailure
import unnamed.createBatchSemaphore
import unnamed.offlineTrackRelativePath as downloadFileName
import unnamed.downloadTrackFile
import unnamed.resolveAccessToken as fetchDownloadToken
import com.talvador.music.data.offline.OfflineTrackDownloadWorker.Companion.fetchAndStoreLyrics as fetchLyrics
import com.talvador.music.data.offline.OfflineTrackDownloadWorker.Companion.formatBytes as formatFileSize
import unnamed.isFatalError
import unnamed.isOverloadError
import unnamed.needsFreshUrl
import unnamed.overloadBackoffMillis
import unnamed.prefetchArtwork
import unnamed.runInBatchScope
import unnamed.shouldStopRetrying
import unnamed.withReservation

class OfflinePlaylistDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Maps each track id to the number of downloadTrack calls that ended without a download.
     * Success never resets it, so a track that fails on several calls builds up a running total
     * for classifyFailure.
     */
    val retryCounts = ConcurrentHashMap<String, Int>()

    /**
     * The whole batch runs on Dispatchers.IO, so the blocking file and database work inside it
     * stays off the caller's thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        BatchDownloadCoroutine(this@OfflinePlaylistDownloadWorker).doWork()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val nm = context.getSystemService(NotificationManager::class.java)!!
        NotificationHelper.createChannel(nm)
        // Progress is unknown at this point, so the notification shows zero counts, no title and
        // an indeterminate bar.
        val notification = NotificationHelper.buildNotification(
            context = context,
            total = 0,
            done = 0,
            failed = 0,
            currentTitle = null,
            indeterminate = true,
        ).build()

        // From Android Q onward the data-sync foreground service type is passed as well; older
        // versions get the two-argument form with the same id 4002.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                4002,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(4002, notification)
        }
    }

    // Sleeps in steps of at most 2 s until the deadline has passed or the worker is stopped.
    suspend fun awaitDeadline(deadlineMs: AtomicLong) {
        while (!isStopped) {
            // The deadline is read again on every pass, so another track moving it later is picked
            // up, and setting it to 0 ends the wait at the next check. Example: a deadline 5000 ms
            // ahead gives waits of 2000, 2000 and 1000 ms, then waitMs ≤ 0 breaks the loop.
            val waitMs = (deadlineMs.get() - System.currentTimeMillis()).coerceAtMost(2000L)
            if (waitMs <= 0L) break
            delay(waitMs)
        }
    }

    // The worker's download store, as its lazy holder builds it (LambdaDispatcher2 kind 24); the
    // same one the download batch reads.
    fun resolveDependencies(): DownloadRepository = OfflineDownloadsDatabase.getInstance(applicationContext).offlineTrackDao()

    // Falls back to the given URL when there is no backend or no source id.
    suspend fun resolveAudioUrl(item: DownloadItem, fallbackUrl: String): String {
        val app = applicationContext as? AoiApplication
        // A blank or whitespace-only stream id counts as absent and sends the call to the
        // fallback.
        val sid = item.streamId?.trim()?.takeIf { it.isNotBlank() }
        if (app?.getBackendApi() == null || sid == null) return fallbackUrl

        // The quality comes from the first value emitted by the offline settings, not from the
        // playback preferences.
        val quality = app.store.getOfflineSettings().first().quality.apiValue
        val api = app.getBackendApi()!!
        val albumForAtt = item.album?.takeIf { it.isNotBlank() }
        // The artist is the subtitle text before the bullet. For example, "Artist • Album" gives
        // "Artist", and a subtitle without a bullet is kept whole after trimming.
        val artistForAtt = item.subtitle
            ?.substringBefore("\u2022")
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        val titleForAtt = item.title?.trim()?.takeIf { it.isNotBlank() }

        // Takes a positive durationMs query parameter from the fallback URL; for example
        // "...?durationMs=215000" gives 215000. A missing, non-numeric or non-positive value, or a
        // URL that fails to parse, gives null.
        val durationMs =
            fallbackUrl.takeIf { it.isNotBlank() }?.let { url ->
                runCatching { Uri.parse(url).getQueryParameter("durationMs")?.toLongOrNull()?.takeIf { it > 0L } }
                    .getOrNull()
            }

        return api.audioDownloadUrl(sid, quality, albumForAtt, artistForAtt, titleForAtt, durationMs)
    }

    fun deleteBatchFiles() {
        // Only the direct entries of offline_batch are visited. A delete that returns false
        // without throwing is not logged.
        val dir = File(applicationContext.filesDir, "offline_batch")
        if (!dir.isDirectory) return
        dir.listFiles()?.forEach { f ->
            runCatching { f.delete() }
                .onFailure { e ->
                    AppLogger.warnMessage("DownloadBatch", "batch_urls_delete_failed path=${f.name} err=${e.message ?: "unknown"}")
                }
        }
    }

    companion object {
        private const val TAG = "DownloadBatch"
        /**
         * Sends the row back to Queued with no local path, size 0 and no quality. The message is
         * stored as the error, cut to 300 characters.
         */
        suspend fun setQueuedStatus(repo: DownloadRepository, item: DownloadItem, message: String) {
            repo.updateDownloadResult(
                id = item.id,
                status = DownloadStatus.Queued.storageValue(),
                localPath = null,
                sizeBytes = 0L,
                error = message.take(300),
                qualityLabel = null,
                updatedAt = System.currentTimeMillis(),
            )
        }
    }

    suspend fun downloadTrack(
        repo: DownloadRepository,
        item: DownloadItem,
        streamId: String,
        workerIndex: Int,
        batchDeadline: AtomicLong,
        batchOverloaded: AtomicInteger,
    ): DownloadResult {
        val context = applicationContext
        val trackId = item.id
        val trackTitle = item.title
        val platform = item.provider
        // Keeps only the part of the subtitle before the bullet, so displayName reads like "Artist
        // — Title", or just the title when there is no artist.
        val artistName = item.subtitle?.substringBefore("•")?.trim().orEmpty()
        val displayName = if (artistName.isNotBlank()) "$artistName — $trackTitle" else trackTitle
        val videoId = item.streamId?.trim()?.takeIf { it.isNotBlank() }

        // With neither a stream id nor a fallback URL no attempt can succeed, so the row fails at
        // once and no retries are spent.
        if (videoId == null && streamId.isBlank()) {
            Log.w("DownloadBatch", "missing_url track=$trackId")
            repo.updateDownloadResult(
                item.id,
                DownloadStatus.Failed.storageValue(),
                null,
                0L,
                "no_stream_id",
                null,
                System.currentTimeMillis(),
            )
            return DownloadResult.PermanentFailure
        }

        val fileName = downloadFileName(trackId, trackTitle)
        // The row is marked Downloading before the first attempt, so it shows that state during
        // the backoff delays too.
        repo.upsert(
            item.copy(
                status = DownloadStatus.Downloading.storageValue(),
                updatedAt = System.currentTimeMillis(),
            )
        )

        // cachedToken is always null, so every attempt calls fetchDownloadToken again.
        val cachedToken: String? = null
        val maxAttempts = 5
        var attempt = 0
        var failures = 0
        var lastError: Throwable? = null
        // With five attempts, the waits before attempts 2 to 5 are 4000, 8000, 12000 and 15000 ms;
        // 16000 is capped to 15000.
        while (attempt < maxAttempts) {
            // Linear backoff between attempts, capped at 15 seconds.
            val delayMs = if (attempt <= 0) 0L else minOf(attempt * 4000L, 15000L)
            if (delayMs > 0L) {
                delay(delayMs)
            }
            // Before a retry whose last error says the URL needs refreshing, the backend cache
            // entry is invalidated, so the next resolveAudioUrl can return a fresh URL.
            if (attempt > 0 && needsFreshUrl(lastError?.message)) {
                invalidateAudioCacheIfStale(item)
            }
            val url = resolveAudioUrl(item, streamId)
            // A blank URL counts as a failure like a thrown error, and shouldStopRetrying decides
            // whether the next attempt runs.
            if (url.isBlank()) {
                val error = IllegalStateException("no_download_url")
                val failureCount = failures + 1
                if (!shouldStopRetrying(failureCount, error.message)) {
                    failures = failureCount
                    lastError = error
                    attempt++
                    continue
                }
                failures = failureCount
                lastError = error
                break
            }
            if (attempt > 0) {
                val reason = lastError?.message ?: ""
                Log.i(
                    "DownloadBatch",
                    "retry_download track=\"$displayName\" worker=$workerIndex attempt=${attempt + 1}/$maxAttempts reason=$reason",
                )
            }
            try {
                val token = cachedToken ?: fetchDownloadToken(context)
                // The lambda lets the file download check whether the worker has been stopped
                // while it runs.
                val file = downloadTrackFile(context, url, fileName, token) { isStopped }

                // Lyrics and artwork are best effort: failures are only logged.
                val lyricsResult = runCatching {
                    fetchLyrics(context, trackId, trackTitle, item.subtitle, item.streamId)
                }
                lyricsResult.exceptionOrNull()?.let {
                    AppLogger.i("DownloadBatch", "batch_lyrics_failed trackId=$trackId err=${it.message ?: "unknown"}")
                }
                val lyrics = lyricsResult.getOrNull()
                // The row is marked Ready before lyrics are attached, so the lyrics path needs a
                // second read and upsert of the stored row. If that row is gone by then, the
                // lyrics are dropped.
                repo.updateDownloadResult(
                    trackId,
                    DownloadStatus.Ready.storageValue(),
                    file.path,
                    file.sizeBytes,
                    null,
                    file.quality,
                    System.currentTimeMillis(),
                )
                if (lyrics != null) {
                    val stored = repo.getByTrackId(trackId)
                    if (stored != null) {
                        repo.upsert(stored.copy(lyricsPath = lyrics))
                    }
                }

                val artworkUrl = item.artworkUrl?.trim()?.takeIf { it.isNotBlank() }
                if (artworkUrl != null) {
                    runCatching {
                        withContext(Dispatchers.IO) { prefetchArtwork(context, artworkUrl) }
                    }.exceptionOrNull()?.let {
                        AppLogger.i(
                            "DownloadBatch",
                            "artwork_prefetch_failed trackId=$trackId reason=${it.message ?: "unknown"}",
                        )
                    }
                }

                val sizeLabel = formatFileSize(file.sizeBytes)
                val quality = file.quality ?: ""
                val platformLabel = platform ?: ""
                Log.i(
                    "DownloadBatch",
                    "Track=$displayName worker=$workerIndex platform=$platformLabel quality=$quality size=$sizeLabel",
                )
                // A success clears the shared overload streak and sets the deadline to 0, which
                // releases any track waiting in awaitDeadline.
                batchOverloaded.set(0)
                batchDeadline.set(0L)
                return DownloadResult.Success
            } catch (ce: CancellationException) {
                File(context.filesDir, fileName).delete()
                setQueuedStatus(repo, item, "stopped")
                throw ce
            } catch (error: Throwable) {
                // Any other error also removes the partial file. A fatal error, or
                // shouldStopRetrying returning true, leaves the loop; otherwise the next attempt
                // runs.
                File(context.filesDir, fileName).delete()
                val failureCount = failures + 1
                if (!isFatalError(error.message) && !shouldStopRetrying(failureCount, error.message)) {
                    failures = failureCount
                    lastError = error
                    attempt++
                    continue
                }
                failures = failureCount
                lastError = error
                break
            }
        }

        // Control reaches here after a break or after five failed attempts. lastError is set in
        // both cases, so the fallback exception is not normally used.
        val error = lastError ?: IllegalStateException("Download failed")
        val message = error.message
        // The stored reason is the message cut to 300 characters, or the exception's class name
        // when there is no message.
        val errorReason = if (message != null) message.take(300) else error::class.simpleName ?: ""
        Log.w(
            "DownloadBatch",
            "download_unresolved track=\"$displayName\" worker=$workerIndex trackId=$trackId " +
                "streamId=${videoId ?: ""} provider=${platform ?: ""} reason=$errorReason",
            error,
        )
        // merge returns the new total for this track. Example: a third unresolved call for the
        // same id gives 3.
        val failureTotal = retryCounts.merge(trackId, 1) { old, new -> old + new } ?: 1
        // classifyFailure gets both the running total and this call's failures, so a track can
        // stay retryable on one call and become permanent on a later one.
        val result = classifyFailure(failureTotal, failures, error.message)
        if (result == DownloadResult.PermanentFailure) {
            repo.updateDownloadResult(
                item.id,
                DownloadStatus.Failed.storageValue(),
                null,
                0L,
                errorReason,
                null,
                System.currentTimeMillis(),
            )
        } else {
            // An overload pushes the shared deadline out by a backoff that depends on the current
            // streak. Any other retryable error resets the streak to 0.
            if (isOverloadError(error.message)) {
                val consecutive = batchOverloaded.incrementAndGet()
                val backoffMs = overloadBackoffMillis(consecutive)
                batchDeadline.set(System.currentTimeMillis() + backoffMs)
                Log.w("DownloadBatch", "overload_backoff consecutive=$consecutive delayMs=$backoffMs")
            } else {
                batchOverloaded.set(0)
            }
            // Retryable outcomes go back to Queued with the reason stored as the error.
            setQueuedStatus(repo, item, errorReason)
        }
        return result
    }

    /** Asks the backend to invalidate the audio cache entry behind the track's download
     *  cache key. Does nothing without a key, an [AoiApplication] or a backend; a failed
     *  call is only logged. */
    suspend fun invalidateAudioCacheIfStale(track: DownloadItem) {
        val downloadCacheKey = track.streamId?.trim()
        if (downloadCacheKey.isNullOrBlank()) {
            return
        }
        val app = applicationContext as? AoiApplication ?: return
        val backend = (app.getBackendApi() ?: return)
        // A slot that cannot be resolved is sent as null.
        val slot = try {
            // This uses the playback stream quality, while resolveAudioUrl uses the offline
            // quality setting.
            app.settings.playbackPreferences.first().streamQuality.apiValue
        } catch (t: Throwable) {
            null
        }
        try {
            backend.audioCacheInvalidate(downloadCacheKey, slot)
        } catch (t: Throwable) {
            AppLogger.warn(TAG, "cache_invalidate_failed trackId=${track.id} err=${t.message ?: "unknown"}")
        }
    }

    /**
     * Downloads [items] one after another as the batch's consumers do (consumeDownloadQueue:
     * waiting out an overload deadline, reporting each outcome to [handler]); throws when one of
     * them did not download.
     */
    suspend fun DownloadRepository.downloadPlaylistFiles(
        items: List<DownloadItem>,
        urls: Map<String, Any?>,
        deadline: AtomicLong,
        overloaded: AtomicInteger,
        handler: DownloadStateHandler,
    ) {
        // An unlimited channel makes every trySend succeed. Closing the channel lets the consumer
        // finish once all items are drained.
        val queue = Channel<DownloadItem>(Channel.UNLIMITED)
        items.forEach { queue.trySend(it) }
        queue.close()
        val downloaded = AtomicInteger(0)
        val notDownloaded = AtomicInteger(0)
        val deferredCount = AtomicInteger(0)
        // Values that are not Strings, including null, become an empty URL for that track id.
        val urlByTrackId = urls.mapValues { (_, url) -> url as? String ?: "" }
        // The worker index is fixed at 0.
        consumeDownloadQueue(queue, this@OfflinePlaylistDownloadWorker, deadline, this, urlByTrackId, 0, overloaded,
            downloaded, notDownloaded, deferredCount, handler)
        // When some items were deferred and none counted as not downloaded, the call throws
        // "download_deferred", which runDownloadBatch counts as deferred instead of failed.
        if (deferredCount.get() > 0 && notDownloaded.get() == 0) throw IllegalStateException("download_deferred")
        // Any item short of a download, for whatever reason, fails the whole call with
        // "download_unresolved".
        if (downloaded.get() < items.size) throw IllegalStateException("download_unresolved")
    }

    /**
     * Downloads each track on its own and returns the succeeded, deferred and failed counts as a
     * RoundResult. A failing track has its audio cache entry invalidated.
     */
    suspend fun runDownloadBatch(
        repo: DownloadRepository,
        audioTracks: List<DownloadItem>,
        dirs: Map<String, Any?>,
        bytesReserved: AtomicLong,
        reservationOwner: AtomicInteger,
        server: DownloadStateHandler,
    ): RoundResult {
        val succeeded = AtomicInteger(0)
        val deferred = AtomicInteger(0)
        val failed = AtomicInteger(0)
        val slots = audioTracks.size
        // Sized to the batch, with at least one slot.
        val semaphore = createBatchSemaphore(if (slots < 1) 1 else slots)
        runInBatchScope {
            for (item in audioTracks) {
                semaphore.withReservation {
                    try {
                        // bytesReserved and reservationOwner fill the deadline and overloaded
                        // slots, so they carry the overload deadline and streak shared by every
                        // track in the batch.
                        repo.downloadPlaylistFiles(listOf(item), dirs, bytesReserved, reservationOwner, server)
                        succeeded.incrementAndGet()
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (t: Throwable) {
                        // The outcome is chosen by the exact exception message: only
                        // "download_deferred" counts as deferred.
                        if (t.message == "download_deferred") {
                            deferred.incrementAndGet()
                        } else {
                            // Every other failure invalidates the track's audio cache entry before
                            // it is counted as failed.
                            invalidateAudioCacheIfStale(item)
                            failed.incrementAndGet()
                        }
                    }
                }
            }
        }
        // The three counts add up to the number of tracks whose download call returned or threw a
        // non-cancellation error.
        return RoundResult(succeeded.get(), deferred.get(), failed.get())
    }

}
