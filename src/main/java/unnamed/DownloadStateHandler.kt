package unnamed

import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * AVAILABLE increments doneCount and NONE increments failedCount; progress is reported after every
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
        DownloadResult.AVAILABLE -> {
            doneCount.incrementAndGet()
        }

        DownloadResult.NONE -> {
            failedCount.incrementAndGet()
        }

        DownloadResult.FAILED -> {
        }
    }
    BatchDownloadCoroutine.reportProgress(
        downloadedBytes,
        doneCount,
        failedCount,
        worker,
        progressUpdater,
        item,
        false,
    )
}
