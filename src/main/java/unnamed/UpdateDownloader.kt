/*
 * Streams an HTTP response body into a local file on the IO dispatcher in 64 KiB chunks, reporting
 * whole-percent progress on the main thread, and returns whether a non-empty file resulted.
 */
package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDownloader(
  private val url: String,
  private val destination: File,
  private val onProgress: (Int) -> Unit,
) {
  suspend fun download(): Boolean = withContext(Dispatchers.IO) {
    val conn = (URL(url).openConnection() as HttpURLConnection).apply {
      connectTimeout = 30_000
      readTimeout = 120_000
      instanceFollowRedirects = true
      setRequestProperty("User-Agent", "AoiMusic/1.3.7")
    }
    try {
      conn.connect()
      // Non-2xx responses are logged and thrown as HttpStatusException instead of returning false.
      if (conn.responseCode !in 200..299) {
        AppLogger.info("AppUpdate", "download http ${conn.responseCode}")
        throw HttpStatusException(conn.responseCode)
      }
      // An unknown or zero length leaves total null, so no intermediate progress is sent; e.g. 3
      // MB written of 12 MB reports 25.
      val total = conn.contentLengthLong.takeIf { it > 0 }
      conn.inputStream.use { input ->
        destination.outputStream().use { output ->
          val buf = ByteArray(64 * 1024)
          var written = 0L
          while (true) {
            val n = input.read(buf)
            if (n < 0) break
            if (n > 0) {
              output.write(buf, 0, n)
              written += n
              if (total != null) {
                val pct = (written * 100 / total).toInt().coerceIn(0, 100)
                withContext(Dispatchers.Main.immediate) { onProgress(pct) }
              }
            }
          }
        }
      }
      // Sent even when the length was unknown.
      withContext(Dispatchers.Main.immediate) { onProgress(100) }
      destination.isFile && destination.length() > 0L
    } finally {
      conn.disconnect()
    }
  }
}
