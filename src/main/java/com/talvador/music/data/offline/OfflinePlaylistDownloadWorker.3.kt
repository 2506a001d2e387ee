package com.talvador.music.data.offline

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talvador.music.AoiApplication
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import unnamed.AppLogger
import unnamed.DownloadItem
import unnamed.DownloadRepository
import unnamed.DownloadStateHandler
import unnamed.RoundResult
import unnamed.awaitCurrent
import unnamed.createBatchSemaphore
import unnamed.runInBatchScope

class OfflinePlaylistDownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        private const val TAG = "DownloadBatch"
    }

    /** Asks the backend to invalidate the audio cache entry behind the track's download
     *  cache key. Does nothing without a key, an [AoiApplication] or a backend; a failed
     *  call is only logged. */
    suspend fun invalidateAudioCacheIfStale(track: DownloadItem) {
        // Trimmed before the blank check, so a whitespace-only key is skipped and the backend
        // receives the key without surrounding spaces.
        val downloadCacheKey = track.downloadCacheKey?.trim()
        if (downloadCacheKey.isNullOrBlank()) {
            return
        }
        val app = applicationContext as? AoiApplication ?: return
        val backend = (app.getBackendApi() ?: return)
        // A slot that cannot be resolved is sent as null.
        val slot = try {
            awaitCurrent(app.getStore().cacheSlot).prefs.stableDownloadSlot
        } catch (t: Throwable) {
            null
        }
        try {
            backend.audioCacheInvalidate(downloadCacheKey, slot)
        } catch (t: Throwable) {
            AppLogger.warn(TAG, "cache_invalidate_failed trackId=${track.trackId} err=${t.message ?: "unknown"}")
        }
    }

    /**
     * Downloads each track on its own and returns the succeeded and failed counts as a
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
        // Atomic so that increments from concurrent reservations are not lost.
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
                        // Passing one item per call keeps a failure to that track, so the other
                        // downloads in the batch still run and count.
                        repo.downloadPlaylistFiles(listOf(item), dirs, bytesReserved, reservationOwner, server)
                        succeeded.incrementAndGet()
                    } catch (t: Throwable) {
                        // Invalidation runs before the failure is counted. It swallows its own
                        // backend errors, so the count still happens.
                        invalidateAudioCacheIfStale(item)
                        failed.incrementAndGet()
                    }
                }
            }
        }
        return RoundResult(succeeded.get(), deferred.get(), failed.get())
    }

}
