/*
 * Builds a suspend callback that records each item's download outcome in counters shared across
 * calls and then pushes a progress update. Atomic types let these totals be updated from
 * concurrent callers.
 */
package unnamed

import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Success increments doneCount and PermanentFailure increments failedCount; progress is reported after every
 * result, whatever its kind.
 */
fun OfflineSetDownloadedOfflineTrack(
    doneCount: AtomicInteger,
    failedCount: AtomicInteger,
    downloadedBytes: AtomicLong,
    worker: OfflinePlaylistDownloadWorker,
    progressUpdater: BatchProgress
): suspend (DownloadItem, DownloadResult) -> Unit = { item, result ->
    when (result) {
        DownloadResult.Success -> {
            doneCount.incrementAndGet()
        }

        DownloadResult.PermanentFailure -> {
            failedCount.incrementAndGet()
        }

        // Retry leaves both counters unchanged, so the item counts as neither done nor failed.
        DownloadResult.Retry -> {
        }
    }
    BatchDownloadCoroutine.updateProgressNotification(
        downloadedBytes,
        doneCount,
        failedCount,
        worker,
        progressUpdater,
        item,
        false,
    )
}
