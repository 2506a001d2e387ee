/*
 * Downloads one track as a WorkManager job, stores the audio through an encrypted file under the
 * app's files directory, and records its progress in the offline downloads database. doWork reads
 * the track fields from input data and writes a Downloading row. It then asks the backend to drop
 * cached audio for the stream, and downloadWithRetry calls downloadToFile, which streams the
 * response into the encrypted file. After the audio, fetchAndStoreLyrics queries every lyrics
 * provider at once and saves the best result, artwork is prefetched, and the row becomes Ready or
 * Failed. Progress, success and failure notifications share one id, and batch or silent jobs post
 * none of them.
 */
package com.talvador.music.data.offline

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.talvador.music.AoiApplication
import com.talvador.music.MainActivity
import com.talvador.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.LyricsLookupResponseDto
import unnamed.DownloadItem
import unnamed.DownloadResult
import unnamed.DownloadStatus
import unnamed.LoadOptions as LyricsProvider
import unnamed.ApiResult as OfflineLyricsDocument
import unnamed.OfflineLyricsStore
import unnamed.LyricLine as SyncedLyricLine
import unnamed.PlayerController2.Companion.openSecureFile as createEncryptedFile
import unnamed.lyricsSources as lyricsProviderOrder
import unnamed.offlineTrackRelativePath
import unnamed.parseSourceTrackId
import unnamed.parseSyncedLyrics
import unnamed.prefetchArtwork
import unnamed.qualityLabel
import unnamed.resolveAccessToken
import unnamed.retryDownloadUrl
import unnamed.toStorageValue
import unnamed.verifyDownloadSize
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * A CoroutineWorker, so doWork is a suspend function and isStopped turns true when WorkManager
 * stops the job; the copy loop checks it next to coroutine cancellation.
 */
class OfflineTrackDownloadWorker(
  context: Context,
  params: WorkerParameters,
) : CoroutineWorker(context, params) {

  /**
   * Set on each attempt that gets a 2xx response. The connection's qualityLabel wins over the
   * x-aoi-resolved-quality header, and a blank value counts as absent; it is then returned in
   * DownloadResult.
   */
  var resolvedQuality: String? = null

  override suspend fun doWork(): Result {
    // Missing values become empty strings for the three required fields and stay null for the
    // optional ones; every value is trimmed.
    val trackId = inputData.getString("track_id")?.trim().orEmpty()
    val title = inputData.getString("title")?.trim().orEmpty()
    val subtitle = inputData.getString("subtitle")?.trim()
    val albumTitle = inputData.getString("album_title")?.trim()
    val streamId = inputData.getString("stream_id")?.trim()
    val provider = inputData.getString("provider")?.trim()
    val artworkUrl = inputData.getString("artwork_url")?.trim()
    val downloadUrl = inputData.getString("download_url")?.trim().orEmpty()
    // The token is resolved once here; only later attempts in downloadWithRetry resolve it again.
    val accessToken = resolveAccessToken(applicationContext)
    val isBatch = inputData.getBoolean("is_batch_download", false)
    val isSilent = inputData.getBoolean("is_silent_download", false)

    // Returns before any database write or notification, so a job without id, title or URL leaves
    // no row behind.
    if (trackId.isBlank() || title.isBlank() || downloadUrl.isBlank()) {
      return Result.failure()
    }

    val notificationManager =
      applicationContext.getSystemService(NotificationManager::class.java)!!
    // The artist is the subtitle text before the first bullet, e.g. "Artist • Album" gives the
    // label "Artist — Title"; with no artist the label is just the title.
    val artistLabel = subtitle?.substringBefore("•")?.trim().orEmpty()
    val labelPrefix = if (!artistLabel.isBlank()) "$artistLabel — " else ""
    val downloadLabel = labelPrefix + title
    val dao = OfflineDownloadsDatabase.getInstance(applicationContext).offlineTrackDao()
    val downloadedAt = System.currentTimeMillis()
    val relativePath = offlineTrackRelativePath(trackId, title)
    // Any file already at this path is deleted first, so the encrypted output is created from an
    // absent file.
    val targetFile = File(applicationContext.filesDir, relativePath)
    targetFile.parentFile?.mkdirs()
    if (targetFile.exists()) {
      targetFile.delete()
    }

    // Keeps createdAt, queuePosition and isrc from an earlier row, so a re-download does not
    // reset them. A new row gets Long.MAX_VALUE as its queuePosition.
    val existing = dao.getByTrackId(trackId)
    // The Downloading row with no path and zero size is written before any network work, so both
    // updateDownloadResult calls below have a row to change.
    dao.upsert(
      DownloadItem(
        id = trackId,
        title = title,
        subtitle = subtitle,
        album = albumTitle,
        streamId = streamId,
        provider = provider,
        artworkUrl = artworkUrl,
        localPath = null,
        sizeBytes = 0L,
        status = DownloadStatus.Downloading.storageValue(),
        createdAt = existing?.createdAt ?: downloadedAt,
        updatedAt = downloadedAt,
        queuePosition = existing?.queuePosition ?: Long.MAX_VALUE,
        isrc = existing?.isrc,
      ),
    )

    try {
      // A failed invalidation request is only logged inside invalidateAudioCache and does not stop
      // the download.
      invalidateAudioCache(streamId, accessToken)

      // Quiet mode turns off progress notifications and the cancel action for batch and silent
      // jobs.
      val downloadResult = downloadWithRetry(
        url = downloadUrl,
        target = targetFile,
        bearerToken = accessToken,
        quiet = isBatch || isSilent,
        provider = provider,
      )

      // Lyrics are optional: the 3-second timeout or any error gives a null path and a warning,
      // and the track is still marked Ready.
      val lyricsResult = runCatching {
        withTimeout(3_000L) {
          fetchAndStoreLyrics(applicationContext, trackId, title, subtitle, streamId, provider)
        }
      }
      lyricsResult.exceptionOrNull()?.let { error ->
        Log.w(TAG, "lyrics_download_failed trackId=$trackId reason=${error.message}")
      }
      val lyricsPath = lyricsResult.getOrNull()

      // Stores the relative path, not the absolute file, with the byte count and resolved quality;
      // the null sits in the error slot, which the failure branch fills.
      dao.updateDownloadResult(
        trackId,
        DownloadStatus.Ready.storageValue(),
        relativePath,
        downloadResult.audioBytes,
        null,
        downloadResult.qualityLabel,
        System.currentTimeMillis(),
      )

      // The lyrics path is added by a second read-then-upsert after the Ready update, so the
      // copied row keeps every field that update set.
      if (lyricsPath != null) {
        val saved = dao.getByTrackId(trackId)
        if (saved != null) {
          dao.upsert(saved.copy(lyricsPath = lyricsPath))
        }
      }

      // Artwork is fetched on the IO dispatcher, and a failure only logs.
      if (artworkUrl != null && !artworkUrl.isBlank()) {
        runCatching {
          withContext(Dispatchers.IO) {
            prefetchArtwork(applicationContext, artworkUrl)
          }
        }.exceptionOrNull()?.let { error ->
          Log.w(TAG, "artwork_prefetch_failed trackId=$trackId reason=${error.message}")
        }
      }

      val sizeLabel = formatBytes(downloadResult.audioBytes)
      Log.i(
        TAG,
        "Track=$downloadLabel platform=${provider ?: ""} quality=${downloadResult.qualityLabel ?: ""} size=$sizeLabel",
      )
      // Uses the same NOTIFICATION_ID as the progress notification, so it replaces the ongoing
      // progress entry; tapping it opens MainActivity.
      if (!isBatch && !isSilent) {
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
          .setSmallIcon(R.drawable.ic_notification)
          .setContentTitle("\u0422\u0440\u0435\u043a \u0441\u043a\u0430\u0447\u0430\u043d")
          .setContentText(downloadLabel)
          .setAutoCancel(true)
          .setContentIntent(
            PendingIntent.getActivity(
              applicationContext,
              0,
              Intent(applicationContext, MainActivity::class.java),
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
          )
          .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
      }
      return Result.success()

    } catch (error: CancellationException) {
      // On cancellation the partial file and the whole row are removed, while other failures keep
      // a Failed row. The exception is rethrown so the coroutine machinery sees the cancellation.
      targetFile.delete()
      dao.deleteByTrackId(trackId)
      if (!isBatch && !isSilent) {
        notificationManager.cancel(NOTIFICATION_ID)
      }
      throw error
    } catch (error: Throwable) {
      // The stored error text is cut to 300 characters; the log keeps the full exception.
      targetFile.delete()
      val reason = error.message ?: error::class.simpleName
      Log.e(TAG, "download_failed track=\"$downloadLabel\" provider=${provider ?: ""} reason=$reason", error)
      dao.updateDownloadResult(
        trackId,
        DownloadStatus.Failed.storageValue(),
        null,
        0L,
        error.message?.take(300),
        null,
        System.currentTimeMillis(),
      )
      if (!isBatch && !isSilent) {
        val message = error.message
        val prefix: String
        val suffix: String
        // downloadToFile puts "HTTP <code>" into its message, so a 404 selects one prefix and
        // suffix pair and every other error selects the other.
        if (message.orEmpty().contains("HTTP 404")) {
          prefix = "\u0422\u0440\u0435\u043a \u00ab"
          suffix = "\u00bb \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0443 \u043f\u0440\u043e\u0432\u0430\u0439\u0434\u0435\u0440\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0441\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u0440\u043e\u0432\u0430\u0439\u0434\u0435\u0440."
        } else {
          prefix = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u0442\u0440\u0435\u043a \u00ab"
          suffix = "\u00bb. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0441\u043d\u043e\u0432\u0430."
        }
        val details = prefix + downloadLabel + suffix
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
          .setSmallIcon(R.drawable.ic_notification)
          .setContentTitle("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u044f")
          .setContentText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u00ab$title\u00bb")
          .setStyle(NotificationCompat.BigTextStyle().bigText(details))
          .setAutoCancel(true)
          .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
      }
      // No WorkManager retry is requested, because downloadWithRetry already retried where it
      // allows.
      return Result.failure()
    }
  }

  /**
   * Runs one GET of url into target through createEncryptedFile and returns the bytes written with
   * the resolved quality. A non-2xx status becomes an IllegalStateException whose message contains
   * "HTTP <code>", which downloadWithRetry and doWork match on.
   */
  private suspend fun downloadToFile(
    url: String,
    target: File,
    bearerToken: String?,
    quiet: Boolean,
  ): DownloadResult {
    coroutineContext.ensureActive()
    // Checked before a connection is opened, so a job stopped between attempts does no network
    // work.
    if (isStopped) throw CancellationException("Download cancelled before start")

    val connection = (URL(url).openConnection() as HttpURLConnection).apply {
      // Allows 8 seconds to connect and 15 seconds per blocking read.
      connectTimeout = 8_000
      readTimeout    = 15_000
      instanceFollowRedirects = true
      requestMethod = "GET"
      doInput = true
      if (!bearerToken.isNullOrBlank()) {
        setRequestProperty("Authorization", "Bearer $bearerToken")
      }
    }
    connection.connect()

    try {
      if (connection.responseCode !in 200..299) {
        throw IllegalStateException("Download failed with HTTP ${connection.responseCode}")
      }

      val qualityFromHeader  = connection.getHeaderField("x-aoi-resolved-quality")
      val qualityFromRedirect = connection.qualityLabel
      resolvedQuality = qualityFromRedirect?.trim()?.takeIf { it.isNotBlank() }
        ?: qualityFromHeader?.trim()?.takeIf { it.isNotBlank() }
      // A missing Content-Length (-1) becomes 0, which turns off percent progress, and
      // verifyDownloadSize receives that 0 too.
      val totalBytes = connection.contentLengthLong.takeIf { it >= 0L } ?: 0L
      val encryptedFile = createEncryptedFile(applicationContext, target)
      // Rebuilds the same artist-and-title label as doWork from input data for the progress title.
      val trackTitle = inputData.getString("title")?.trim().orEmpty()
      val artistLabel = inputData.getString("subtitle")?.substringBefore("•")?.trim().orEmpty()
      val label = (if (!artistLabel.isBlank()) "$artistLabel — " else "") + trackTitle
      // The cancel action exists only on visible progress and cancels this worker by its id.
      val cancelIntent = if (!quiet) {
        WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
      } else {
        null
      }
      val writtenBytes = connection.inputStream.use { input ->
        encryptedFile.openFileOutput().use { output ->
          val buffer = ByteArray(64 * 1024)
          var lastPercent = -1
          var written = 0L
          // Cancellation is checked both before and after each blocking read, so a stop that comes
          // during a read is seen before that chunk is written.
          while (true) {
            coroutineContext.ensureActive()
            if (isStopped) throw CancellationException("Download cancelled")
            val read = input.read(buffer)
            // read returns -1 at the end of the stream; 0 also ends the loop.
            if (read <= 0) break
            coroutineContext.ensureActive()
            if (isStopped) throw CancellationException("Download cancelled")
            output.write(buffer, 0, read)
            written += read
            if (totalBytes > 0L && !quiet) {
              // Integer division, e.g. 5,000,000 of 10,000,000 bytes gives 50 and posts an update,
              // while 3,200,000 gives 32 and does not. lastPercent stops repeats when several
              // reads land on the same percent.
              val percent = ((written * 100L) / totalBytes).toInt()
              // Refresh the progress notification only on every 5% step.
              if (percent != lastPercent && percent % 5 == 0) {
                val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                  .setSmallIcon(R.drawable.ic_notification)
                  .setContentTitle("\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435: $label")
                  .setContentText("${formatBytes(written)} / ${formatBytes(totalBytes)}")
                  .setOngoing(true)
                  .setProgress(100, percent, false)
                  .setOnlyAlertOnce(true)
                  .addAction(
                    android.R.drawable.ic_menu_close_clear_cancel,
                    "\u041e\u0442\u043c\u0435\u043d\u0430",
                    cancelIntent,
                  )
                  .build()
                applicationContext.getSystemService(NotificationManager::class.java)
                  ?.notify(NOTIFICATION_ID, notification)
                lastPercent = percent
              }
            }
          }
          // Runs inside both use blocks, so the output is flushed before it is closed.
          output.flush()
          written
        }
      }
      // Called after both streams are closed, so the encrypted file is complete when its size is
      // checked.
      verifyDownloadSize("downloadIntoEncryptedFile", writtenBytes, totalBytes)

      return DownloadResult(audioBytes = writtenBytes, qualityLabel = resolvedQuality)
    } finally {
      // Runs on success, HTTP error and cancellation alike.
      connection.disconnect()
    }
  }

  suspend fun downloadWithRetry(
    url: String,
    target: File,
    bearerToken: String?,
    quiet: Boolean,
    provider: String?,
  ): DownloadResult {
    // Batch jobs get one attempt and others three. Only an IllegalStateException naming HTTP 403,
    // 500, 502, 503, 504 or size_mismatch is retried; cancellation and every other exception
    // propagate at once.
    val isBatch = inputData.getBoolean("is_batch_download", false)
    val maxAttempts = if (isBatch) 1 else 3
    var lastError: Throwable? = null
    var attempt = 1
    while (true) {
      try {
        // Later attempts use the retry URL and a freshly resolved token.
        val requestUrl = if (attempt == 1) url else retryDownloadUrl(url, provider ?: "1")
        val token = if (attempt == 1) bearerToken else resolveAccessToken(applicationContext) ?: bearerToken
        return downloadToFile(requestUrl, target, token, quiet)
      } catch (error: CancellationException) {
        throw error
      } catch (error: IllegalStateException) {
        val message = error.message.orEmpty()
        val retryable = message.contains("HTTP 403") || message.contains("HTTP 500") ||
            message.contains("HTTP 502") || message.contains("HTTP 503") ||
            message.contains("HTTP 504") || message.contains("size_mismatch")
        if (!retryable || attempt >= maxAttempts) throw error
        Log.w(TAG, "download_retry attempt=$attempt/$maxAttempts reason=${error.message}")
        // The partial file is removed before the next attempt creates the encrypted file again.
        target.delete()
        // Linear backoff: 2 seconds after attempt 1 and 4 seconds after attempt 2; a failure on
        // attempt 3 throws from the check above.
        delay(attempt * 2_000L)
        lastError = error
      }
      if (attempt == maxAttempts) {
        throw lastError ?: IllegalStateException("Download failed after $maxAttempts attempts")
      }
      attempt++
    }
  }

  /**
   * Asks the backend to invalidate cached audio for this stream at the user's current stream
   * quality. Returns quietly when the stream id is blank, the context is not AoiApplication or no
   * API is available. If the quality can't be read, a null quality code is sent instead.
   */
  private suspend fun invalidateAudioCache(
    streamId: String?,
    bearerToken: String?,
  ) {
    val trimmedStreamId = streamId?.trim()?.takeIf { it.isNotBlank() } ?: return
    val app = applicationContext as? AoiApplication ?: return
    val api = app.getBackendApi() ?: return
    val qualityCode = runCatching {
      app.settings.playbackPreferences.first().streamQuality.apiValue
    }.getOrNull()
    runCatching {
      api.audioCacheInvalidate(trimmedStreamId, qualityCode)
    }.onFailure { error ->
      Log.w(TAG, "cache_invalidate_failed streamId=$trimmedStreamId err=${error.message}")
    }
  }

  /** What downloadToFile wrote: the audio's size and the quality the backend settled on. */
  class DownloadResult(val audioBytes: Long, val qualityLabel: String?)

  companion object {
    /**
     * Needs an AoiApplication context, a backend API, an artist and a title, and otherwise returns
     * null. It queries every LyricsProvider value at once, treats each failure as no result, and
     * picks by lyricsProviderOrder(preferred). The pick is saved through OfflineLyricsStore, and
     * the value that save returns is passed back.
     */
    suspend fun fetchAndStoreLyrics(
      context: Context,
      trackId: String,
      title: String,
      subtitle: String?,
      streamId: String?,
      provider: String? = null,
    ): String? {
      val app = context as? AoiApplication ?: return null
      val api = app.getBackendApi() ?: return null
      val artistLabel = subtitle?.substringBefore("•")?.trim().orEmpty()
      if (artistLabel.isBlank() || title.isBlank()) return null
      val preferred = app.settings.lyricsProvider.first()
      // coroutineScope waits for all queries; when called from doWork, they share its 3-second
      // timeout.
      val results = coroutineScope {
        LyricsProvider.values().map { candidate ->
          async {
            candidate to runCatching {
              fetchLyrics(api, candidate, streamId, artistLabel, title)
            }.getOrNull()
          }
        }.awaitAll().toMap()
      }
      // Prefer the first provider in order with synced lines, then one with plain text.
      val order = lyricsProviderOrder(preferred)
      // Example: with order [A, B], where A has only plain text and B has synced lines, B wins; A
      // is used only when no provider in the order has synced lines.
      val match = order.firstNotNullOfOrNull { candidate ->
        results[candidate]?.takeIf { it.second.isNotEmpty() }?.let { candidate to it }
      } ?: order.firstNotNullOfOrNull { candidate ->
        results[candidate]?.takeIf { !it.first.isNullOrBlank() }?.let { candidate to it }
      }
      if (match != null) {
        val (source, lyrics) = match
        val store = OfflineLyricsStore(context)
        val (plainLyrics, syncedLines) = lyrics
        return store.save(OfflineLyricsDocument(plainLyrics, source.label, syncedLines, false), trackId)
      }
      return null
    }

    /**
     * Returns null when this provider can't be asked for the track. Tidal and Deezer need their
     * own prefix, e.g. "external:deezer:track:123" gives id "123"; an id without the prefix stays
     * unchanged and is rejected.
     */
    private suspend fun fetchLyrics(
      api: BackendApi,
      provider: LyricsProvider,
      sourceId: String?,
      artist: String,
      title: String,
    ): Pair<String?, List<SyncedLyricLine>>? {
      when (provider) {
        LyricsProvider.Aoi -> {
          // The response counts only when the backend reports the aoi provider, so lyrics answered
          // by another provider are not taken as Aoi results.
          val (source, id) = parseSourceTrackId(sourceId) ?: return null
          val response = api.lyrics(source, id, title, artist)
          if (!response.lyricsProvider.equals("aoi", ignoreCase = true)) return null
          return response.toLyricsPairOrNull()
        }
        LyricsProvider.Tidal -> {
          if (sourceId == null) return null
          val id = sourceId.removePrefix("external:tidal:track:")
            .takeUnless { it.isBlank() || it == sourceId } ?: return null
          return api.lyrics("tidal", id, title, artist).toLyricsPairOrNull()
        }
        LyricsProvider.Deezer -> {
          if (sourceId == null) return null
          val id = sourceId.removePrefix("external:deezer:track:")
            .takeUnless { it.isBlank() || it == sourceId } ?: return null
          return api.lyrics("deezer", id, title, artist).toLyricsPairOrNull()
        }
        // These three providers search by title and artist only and ignore the source id.
        LyricsProvider.Yandex -> return api.yandexLyrics(title, artist).toLyricsPairOrNull()
        LyricsProvider.Lrclib -> return api.lrclibLyrics(title, artist).toLyricsPairOrNull()
        LyricsProvider.Netease -> return api.neteaseLyrics(title, artist).toLyricsPairOrNull()
      }
    }

    /**
     * A not-ok response gives null; an ok one gives the plain text, which may be null, and the
     * parsed synced lines, empty when there are none.
     */
    private inline fun LyricsLookupResponseDto.toLyricsPairOrNull(): Pair<String?, List<SyncedLyricLine>>? {
      if (!ok) return null
      val synced = syncedLyrics
      return Pair(plainLyrics, if (synced != null) parseSyncedLyrics(synced) else emptyList())
    }

    private const val TAG = "DownloadTrack"
    private const val CHANNEL_ID = "aoi_downloads"
    /**
     * One id shared by every instance, so concurrent visible downloads overwrite a single
     * notification slot.
     */
    private const val NOTIFICATION_ID = 4001

    /**
     * Binary units with the default locale's number format: 1,572,864 gives "1.5 MB", 2,048 gives
     * "2 KB", 900 gives "900 B".
     */
    fun formatBytes(value: Long): String {
      val sizeInMb = value.toDouble() / (1024.0 * 1024.0)
      if (value >= 1024L * 1024L) return "%.1f MB".format(sizeInMb)
      val sizeInKb = value.toDouble() / 1024.0
      if (value >= 1024L) return "%.0f KB".format(sizeInKb)
      return "$value B"
    }
  }
}
