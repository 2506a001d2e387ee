package com.talvador.music.data.offline

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talvador.music.AoiApplication
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.DownloadItem
import unnamed.DownloadRepository
import unnamed.DownloadStatus
import unnamed.EnumNames
import unnamed.NotificationHelper

class OfflinePlaylistDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    val retryCounts = ConcurrentHashMap<String, Int>()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val nm = context.getSystemService(NotificationManager::class.java)
        NotificationHelper.createChannel(nm)
        val notification = NotificationHelper.buildNotification(
            context = context,
            total = 0,
            done = 0,
            failed = 0,
            currentTitle = null,
            indeterminate = true,
        ).build()

        // The data-sync service type is passed only on API 29 and up.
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
            // The wait is capped at 2000 ms so isStopped is checked at least every 2 s, and the
            // deadline is re-read each pass so later changes to it apply. A deadline 5 s away
            // waits 2 s, 2 s, then 1 s.
            val waitMs = (deadlineMs.get() - System.currentTimeMillis()).coerceAtMost(2000L)
            if (waitMs <= 0L) break
            delay(waitMs)
        }
    }

    // Falls back to the given URL when there is no backend or no source id.
    suspend fun resolveAudioUrl(item: DownloadItem, fallbackUrl: String): String? {
        val app = applicationContext as? AoiApplication
        val sid = item.sourceId?.trim()?.takeIf { it.isNotBlank() }
        // A blank or whitespace-only source id counts as missing.
        if (app?.getBackendApi() == null || sid == null) return fallbackUrl

        val quality = app.getStore().getOfflineSettings().first().quality.value
        val api = app.getBackendApi()!!
        val albumForAtt = item.album.takeIf { it.isNotBlank() }
        val artistForAtt = item.artist
            ?.substringBefore("\u2022")
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        val titleForAtt = item.title?.trim()?.takeIf { it.isNotBlank() }

        // This is null when the fallback URL is blank, has no durationMs parameter, or the value
        // is not a positive number. Parse errors become null instead of being thrown.
        val durationMs =
            fallbackUrl.takeIf { it.isNotBlank() }?.let { url ->
                runCatching { Uri.parse(url).getQueryParameter("durationMs")?.toLongOrNull()?.takeIf { it > 0L } }
                    .getOrNull()
            }

        return api.audioDownloadUrl(sid, quality, albumForAtt, artistForAtt, titleForAtt, durationMs)
    }

    fun deleteBatchFiles() {
        val dir = File(applicationContext.filesDir, "offline_batch")
        if (!dir.isDirectory) return
        // If listFiles returns null, nothing is deleted. Each file's error is logged and the loop
        // goes on.
        dir.listFiles()?.forEach { f ->
            runCatching { f.delete() }
                .onFailure { e ->
                    AppLogger.warnMessage("DownloadBatch", "batch_urls_delete_failed path=${f.name} err=${e.message ?: "unknown"}")
                }
        }
    }

    companion object {
        suspend fun setQueuedStatus(repo: DownloadRepository, item: DownloadItem, message: String) {
            repo.updateStatus(
                id = item.id,
                statusName = EnumNames.nameOf(DownloadStatus.Queued),
                downloadManagerId = null,
                totalBytes = 0L,
                error = message.take(300),
                fileUri = null,
                startedAtMillis = System.currentTimeMillis(),
            )
        }
    }
}
