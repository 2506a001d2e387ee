/*
 * Runs an offline playlist download job as a series of rounds driven by the pending queue in the
 * database. doWork loads track URLs from JSON batch files, then repeatedly takes the pending
 * tracks and hands them to the worker's runDownloadBatch. Consumers such as consumeDownloadQueue
 * report each outcome through a callback, which updates shared atomic counters and the progress
 * notification. Rounds continue until the queue is empty, the worker stops, or three rounds in a
 * row download nothing, which ends in retry. A finished job replaces the progress notification
 * with a summary and deletes the batch files.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import com.talvador.music.MainActivity
import com.talvador.music.R
import com.talvador.music.data.offline.OfflineDownloadsDatabase
import com.talvador.music.data.offline.OfflinePlaylistDownloadWorker
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * [OfflinePlaylistDownloadWorker.doWork] — раунды runDownloadBatch по очереди из БД; при остановке — retry.
 */
class BatchDownloadCoroutine(private val worker: OfflinePlaylistDownloadWorker) {

  /**
   * Returns success when nothing is left pending, and retry when the worker is stopped or the
   * rounds stall; cancellation is logged and rethrown.
   */
  suspend fun doWork(): Result {
    val context = worker.applicationContext
    // Promotes the worker to foreground before any database or file work starts.
    worker.setForeground(worker.getForegroundInfo())
    val dao = OfflineDownloadsDatabase.getInstance(context).offlineTrackDao()
    val jsonName = worker.inputData.getString("urls_file")
      ?.takeIf { it.isNotBlank() }

    // Every JSON file under offline_batch is merged first and the file named in the input data is
    // merged last, so for a duplicate track id the named file's URL wins.
    val urlByTrackId = buildMap {
      File(context.filesDir, "offline_batch")
        .takeIf { batchDir -> batchDir.isDirectory }
        ?.listFiles { f -> f.isFile && f.extension.equals("json", ignoreCase = true) }
        .orEmpty()
        .forEach { batchFile -> putAll(readUrlMap(batchFile)) }
      if (jsonName != null) {
        putAll(readUrlMap(File(context.filesDir, jsonName)))
      }
    }
    val pending = dao.findPendingDownloads()
    // With an empty queue, both the progress notification (4002) and the summary notification
    // (4001) are cleared and the batch files are removed before returning success.
    if (pending.isEmpty()) {
      val nm = context.getSystemService(NotificationManager::class.java)
      nm?.cancel(4002)
      nm?.cancel(4001)
      worker.deleteBatchFiles()
      return Result.success()
    }

    val progress = BatchProgress()
    // total starts at the pending count and can only grow later.
    progress.total = pending.size
    Log.i(TAG, "batch_start tracks=${progress.total} concurrency=2")

    val successCount = AtomicInteger(0)
    val failedCount = AtomicInteger(0)
    val lastSuccessMs = AtomicLong(0L)
    val activeJobs = AtomicInteger(0)
    val lastProgressNotifyMs = AtomicLong(0L)
    // Forced, so the first progress notification appears regardless of the 800 ms throttle.
    updateProgressNotification(lastProgressNotifyMs, successCount, failedCount, worker, progress, null, true)
    var noProgressBatches = 0

    try {
    while (!worker.isStopped) {
      // The queue is re-read each round, so tracks left pending by Retry outcomes are picked up
      // again.
      val items = dao.findPendingDownloads()
      if (items.isEmpty()) {
        break
      }
      val onTrackDone: suspend (DownloadItem, DownloadResult) -> Unit = { track, outcome ->
        // The batch's summary counts each track's outcome; a Retry stays pending for the next round.
        when (outcome) {
          DownloadResult.Success -> successCount.incrementAndGet()
          DownloadResult.PermanentFailure -> failedCount.incrementAndGet()
          DownloadResult.Retry -> Unit
        }
        updateProgressNotification(lastProgressNotifyMs, successCount, failedCount, worker, progress, track, false)
      }
      val round = worker.runDownloadBatch(dao, items, urlByTrackId, lastSuccessMs, activeJobs, onTrackDone)
      // A forced update after each round shows the current counts even if the last per-track
      // update was throttled.
      updateProgressNotification(lastProgressNotifyMs, successCount, failedCount, worker, progress, null, true)
      if (worker.isStopped) {
        break
      }
      val nextRound = dao.findPendingDownloads()
      if (nextRound.isEmpty()) {
        break
      }
      // Keeps total consistent with what is known: with total 10, 4 successes, 1 failure and 7
      // still pending, total becomes 12.
      progress.total = maxOf(progress.total, successCount.get() + failedCount.get() + nextRound.size)
      // A round that downloaded nothing counts as a stall. Three consecutive stalls return retry,
      // with a 15-second pause after each stalled round, and any round that downloads something
      // resets the count.
      if (round.downloaded == 0) {
        noProgressBatches++
        Log.w(TAG, "batch_stall roundStall=$noProgressBatches leftover=${nextRound.size} permanent=${failedCount.get()}")
        if (noProgressBatches >= 3) {
          Log.i(TAG, "batch_retry leftover=${nextRound.size} success=${successCount.get()}")
          return Result.retry()
        }
        delay(15000L)
      } else {
        noProgressBatches = 0
      }
    }
    } catch (e: CancellationException) {
      Log.i(TAG, "batch_cancelled success=${successCount.get()} permanent=${failedCount.get()} total=${progress.total}")
      // Rethrown so cancellation still propagates after the counts are logged.
      throw e
    }

    // A stop leaves the pending rows and batch files in place for the retried run.
    if (worker.isStopped) {
      Log.i(TAG, "batch_stopped leftover=${dao.findPendingDownloads().size}")
      return Result.retry()
    }

    val nm = context.getSystemService(NotificationManager::class.java)
    nm?.cancel(4002)
    nm?.cancel(4001)
    val ok0 = successCount.get()
    val fail0 = failedCount.get()
    // The summary goes out on id 4001 only when at least one track succeeded or failed
    // permanently, and the channel is created before it is posted.
    if ((ok0 > 0 || fail0 > 0) && nm != null) {
      val channel = NotificationChannel("aoi_downloads", "Загрузки", NotificationManager.IMPORTANCE_LOW)
      channel.description = "Прогресс скачивания треков"
      channel.setShowBadge(false)
      nm.createNotificationChannel(channel)
      val body = "Скачано: $ok0 · Не удалось: $fail0"
      val done = NotificationCompat.Builder(context, "aoi_downloads")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle("Скачивание плейлиста завершено")
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setAutoCancel(true)
        .setContentIntent(
          PendingIntent.getActivity(
            context,
            0,
            Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
          ),
        )
        .build()
      nm.notify(4001, done)
    }
    val failed = failedCount.get()

    // Batch files are deleted only on the success paths, never before a retry.
    worker.deleteBatchFiles()
    Log.i(TAG, "batch_done success=${successCount.get()} failed=$failed total=${progress.total}")
    return Result.success()
  }

  companion object {
    private const val TAG = "DownloadBatch"

    /**
     * Non-forced calls are throttled to one per 800 ms: with the last update at 1000 ms, a call at
     * 1500 ms returns early and one at 1900 ms posts. Each posted notification goes out on id 4002
     * and also becomes the worker's foreground notification.
     */
    suspend fun updateProgressNotification(
      lastProgressNotifyMs: AtomicLong,
      successCount: AtomicInteger,
      failedCount: AtomicInteger,
      worker: OfflinePlaylistDownloadWorker,
      progress: BatchProgress,
      track: DownloadItem?,
      force: Boolean,
    ) {
      val ctx = worker.applicationContext
      val now = System.currentTimeMillis()
      if (!force) {
        val last = lastProgressNotifyMs.get()
        if (now - last < 800L) return
        // The timestamp is stored only if no other caller changed it after it was read.
        lastProgressNotifyMs.compareAndSet(last, now)
      } else {
        lastProgressNotifyMs.set(now)
      }
      // Counts successes and permanent failures; Retry outcomes are not included.
      val done = successCount.get() + failedCount.get()
      // Artist is the part of the subtitle before the "•" separator.
      val artistOnly = track?.subtitle?.substringBefore("•")?.trim() ?: ""
      // Null when no track is given, as in the forced round-level updates.
      val contentLine = track?.let { item ->
        if (artistOnly.isBlank()) item.title else "$artistOnly — ${item.title}"
      }
      // Without a NotificationManager, neither the notification nor the foreground info is
      // updated.
      val nm = ctx.getSystemService(NotificationManager::class.java) ?: return
      NotificationHelper.createChannel(nm)
      val notification = NotificationHelper.buildNotification(ctx, done, progress.total, failedCount.get(), contentLine, false)
        .build()
      nm.notify(4002, notification)
      worker.setForeground(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          ForegroundInfo(4002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
          ForegroundInfo(4002, notification, 0)
        },
      )
    }
  }
}

/**
 * Takes tracks from [channel] one by one, downloads each and counts the outcome,
 * stopping as soon as the worker is stopped.
 */
suspend fun consumeDownloadQueue(
  channel: ReceiveChannel<DownloadItem>,
  worker: OfflinePlaylistDownloadWorker,
  lastSuccessMs: AtomicLong,
  dao: DownloadRepository,
  urlByTrackId: Map<String, String>,
  workerIndex: Int,
  activeJobs: AtomicInteger,
  downloadedCount: AtomicInteger,
  skippedCount: AtomicInteger,
  failedCount: AtomicInteger,
  onTrackDone: suspend (DownloadItem, DownloadResult) -> Unit,
) {
  // Runs until the channel is closed and drained, or until the worker stops.
  for (track in channel) {
    // Cancellation and the stop flag are checked before each track, and the stop flag again after
    // awaitDeadline, so a stop during that wait skips the download.
    currentCoroutineContext().ensureActive()
    if (worker.isStopped) return
    worker.awaitDeadline(lastSuccessMs)
    if (worker.isStopped) return
    // A track with no entry in the URL map is given an empty URL.
    val url = urlByTrackId[track.id] ?: ""
    val outcome = worker.downloadTrack(dao, track, url, workerIndex, lastSuccessMs, activeJobs)
    // Outcomes are counted by ordinal, so this mapping depends on the declaration order of
    // DownloadResult. Reordering its constants changes which counter is incremented.
    when (outcome.ordinal) {
      0 -> downloadedCount.incrementAndGet()
      1 -> skippedCount.incrementAndGet()
      2 -> failedCount.incrementAndGet()
      else -> throw NoWhenBranchMatchedException()
    }
    // The callback runs for every outcome, after this function's own counters are updated.
    onTrackDone(track, outcome)
  }
}
