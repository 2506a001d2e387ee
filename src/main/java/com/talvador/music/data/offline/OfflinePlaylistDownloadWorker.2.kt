package com.talvador.music.data.offline

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.DownloadItem
import unnamed.DownloadRepository
import unnamed.DownloadResult
import unnamed.DownloadStatus
import unnamed.classifyFailure
import unnamed.downloadFileName
import unnamed.downloadTrackFile
import unnamed.fetchDownloadToken
import unnamed.fetchLyrics
import unnamed.formatFileSize
import unnamed.isFatalError
import unnamed.isOverloadError
import unnamed.needsFreshUrl
import unnamed.overloadBackoffMillis
import unnamed.prefetchArtwork
import unnamed.shouldStopRetrying
import unnamed.storageValue

class OfflinePlaylistDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /** Per-run failure counts by track id, kept in memory only. */
    val retryCounts = ConcurrentHashMap<String, Int>()

    /**
     * Downloads one track in up to 5 attempts, records the outcome in repo and updates the
     * overload state shared by the batch.
     */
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
        val platform = item.platform
        // Without a "•" the whole trimmed subtitle is taken as the artist.
        val artistName = item.subtitle?.substringBefore("•")?.trim().orEmpty()
        val displayName = if (artistName.isNotBlank()) "$artistName — $trackTitle" else trackTitle
        val videoId = item.videoId?.trim()?.takeIf { it.isNotBlank() }

        // Without a video id or stream id there is nothing to resolve, so the track fails
        // permanently without retrying.
        if (videoId == null && streamId.isBlank()) {
            Log.w("DownloadBatch", "missing_url track=$trackId")
            repo.updateState(
                item.id,
                storageValue(DownloadStatus.Failed),
                null,
                0L,
                "no_stream_id",
                null,
                System.currentTimeMillis(),
            )
            return DownloadResult.PermanentFailure
        }

        val fileName = downloadFileName(trackId, trackTitle)
        repo.upsert(
            item.copy(
                status = storageValue(DownloadStatus.Downloading),
                updatedAt = System.currentTimeMillis(),
            )
        )

        val cachedToken: String? = null
        val maxAttempts = 5
        var attempt = 0
        var failures = 0
        var lastError: Throwable? = null
        while (attempt < maxAttempts) {
            // Linear backoff between attempts, capped at 15 seconds.
            val delayMs = if (attempt <= 0) 0L else minOf(attempt * 4000L, 15000L)
            if (delayMs > 0L) {
                delay(delayMs)
            }
            // When the last error calls for a fresh URL, cached track data is dropped before the
            // URL is resolved again.
            if (attempt > 0 && needsFreshUrl(lastError?.message)) {
                invalidateTrackCache(item)
            }
            val url = resolveAudioUrl(item, streamId)
            // A blank URL uses up an attempt and counts toward shouldStopRetrying like a thrown
            // error.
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
                // cachedToken is always null, so a token is fetched on every attempt.
                val token = cachedToken ?: fetchDownloadToken(context)
                val file = downloadTrackFile(context, url, fileName, token) { isStopped }

                // Lyrics and artwork are best effort: failures are only logged.
                val lyricsResult = runCatching {
                    fetchLyrics(context, trackId, trackTitle, item.subtitle, item.videoId)
                }
                lyricsResult.exceptionOrNull()?.let {
                    AppLogger.i("DownloadBatch", "batch_lyrics_failed trackId=$trackId err=${it.message ?: "unknown"}")
                }
                val lyrics = lyricsResult.getOrNull()
                // The row is marked Ready before lyrics are saved, and lyrics are written onto a
                // fresh read of the row so the path, size and quality just stored are kept.
                repo.updateState(
                    trackId,
                    storageValue(DownloadStatus.Ready),
                    file.path,
                    file.sizeBytes,
                    null,
                    file.quality,
                    System.currentTimeMillis(),
                )
                if (lyrics != null) {
                    val stored = repo.findById(trackId)
                    if (stored != null) {
                        repo.upsert(stored.copy(lyrics = lyrics))
                    }
                }

                val artworkUrl = item.artworkUrl?.trim()?.takeIf { it.isNotBlank() }
                if (artworkUrl != null) {
                    runCatching {
                        withContext(Dispatchers.IO) { prefetchArtwork(artworkUrl, context) }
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
                // A success ends the shared overload streak and clears the batch deadline for
                // every worker.
                batchOverloaded.set(0)
                batchDeadline.set(0L)
                return DownloadResult.Success
            } catch (ce: CancellationException) {
                File(context.filesDir, fileName).delete()
                setQueuedStatus(repo, item, "stopped")
                throw ce
            } catch (error: Throwable) {
                File(context.filesDir, fileName).delete()
                val failureCount = failures + 1
                // Fatal errors end the loop at once, whatever attempts remain.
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

        val error = lastError ?: IllegalStateException("Download failed")
        val message = error.message
        // Reasons are cut to 300 characters; an error with no message is reported by its class
        // name.
        val errorReason = if (message != null) message.take(300) else error::class.simpleName ?: ""
        Log.w(
            "DownloadBatch",
            "download_unresolved track=\"$displayName\" worker=$workerIndex trackId=$trackId " +
                "streamId=${videoId ?: ""} provider=${platform ?: ""} reason=$errorReason",
            error,
        )
        // merge adds 1 to this track's count across every unresolved call in this worker instance,
        // so a third unresolved call for the same track passes 3, while failures counts only this
        // call's attempts.
        val failureTotal = retryCounts.merge(trackId, 1) { old, new -> old + new } ?: 1
        val result = classifyFailure(failureTotal, failures, error.message)
        if (result == DownloadResult.PermanentFailure) {
            repo.updateState(
                item.id,
                storageValue(DownloadStatus.Failed),
                null,
                0L,
                errorReason,
                null,
                System.currentTimeMillis(),
            )
        } else {
            // Each consecutive overload pushes the shared batch deadline further out; any other
            // non-permanent failure resets the streak.
            if (isOverloadError(error.message)) {
                val consecutive = batchOverloaded.incrementAndGet()
                val backoffMs = overloadBackoffMillis(consecutive)
                batchDeadline.set(System.currentTimeMillis() + backoffMs)
                Log.w("DownloadBatch", "overload_backoff consecutive=$consecutive delayMs=$backoffMs")
            } else {
                batchOverloaded.set(0)
            }
            setQueuedStatus(repo, item, errorReason)
        }
        return result
    }

}
