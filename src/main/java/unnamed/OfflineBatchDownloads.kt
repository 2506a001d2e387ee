package unnamed

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// How the playlist batch reads a failed attempt's message. downloadTrackFile and the backend
// report failures as "... HTTP <code>", "no_download_url", or a size check's "size_mismatch".

/** An expired or refused address (403, 410) or none at all: the next attempt resolves it anew. */
fun needsFreshUrl(message: String?): Boolean {
    val text = message.orEmpty()
    return text.contains("HTTP 403") || text.contains("HTTP 410") || text.contains("no_download_url")
}

/** The provider no longer has the track (404) or the request is refused for good (401): no retry helps. */
fun isFatalError(message: String?): Boolean {
    val text = message.orEmpty()
    return text.contains("HTTP 404") || text.contains("HTTP 401")
}

/** The backend is overloaded (429, 503): the whole batch backs off. */
fun isOverloadError(message: String?): Boolean {
    val text = message.orEmpty()
    return text.contains("HTTP 429") || text.contains("HTTP 503")
}

/**
 * Whether a track's attempts end after [failures] failed ones: an overload keeps trying up to the
 * attempt limit, any other error gives up after 3.
 */
fun shouldStopRetrying(failures: Int, message: String?): Boolean =
    !isOverloadError(message) && failures >= 3

/**
 * How an unresolved track ends: failed for good when the error is fatal or this is the track's
 * third unresolved round ([failureTotal]), or when every attempt of this round failed
 * ([failures] of 5) without an overload; otherwise it goes back in the queue.
 */
fun classifyFailure(failureTotal: Int, failures: Int, message: String?): DownloadResult = when {
    isFatalError(message) -> DownloadResult.PermanentFailure
    failureTotal >= 3 -> DownloadResult.PermanentFailure
    failures >= 5 && !isOverloadError(message) -> DownloadResult.PermanentFailure
    else -> DownloadResult.Retry
}

/** The batch's wait after [consecutive] overloads in a row: 15 s, doubling, at most 5 minutes. */
fun overloadBackoffMillis(consecutive: Int): Long =
    (15_000L shl (consecutive - 1).coerceIn(0, 5)).coerceAtMost(300_000L)

/** A downloaded track: the quality the backend settled on, its path under filesDir, its size. */
class DownloadedTrackFile(val quality: String?, val path: String, val sizeBytes: Long)

/**
 * Downloads [url] into the encrypted file at [relativePath] under filesDir. A size mismatch is
 * tried again up to twice, after 1.5 s and 3 s; other failures are thrown at once. [isCancelled]
 * is checked before and after every read, so a stop during a blocking read writes nothing more.
 */
suspend fun downloadTrackFile(
    context: Context,
    url: String,
    relativePath: String,
    token: String?,
    isCancelled: () -> Boolean,
): DownloadedTrackFile {
    var lastError: IllegalStateException? = null
    for (attempt in 1..3) {
        currentCoroutineContext().ensureActive()
        if (isCancelled()) throw CancellationException("Download cancelled before start")
        val file = File(context.filesDir, relativePath)
        file.parentFile?.mkdirs()
        // Each attempt starts from a missing file, so an earlier try never mixes into the copy.
        if (file.exists()) file.delete()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 30_000
        connection.readTimeout = 300_000
        connection.instanceFollowRedirects = true
        connection.requestMethod = "GET"
        connection.doInput = true
        if (!token.isNullOrBlank()) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.connect()
        try {
            if (connection.responseCode !in 200..299) {
                throw IllegalStateException("Download failed with HTTP ${connection.responseCode}")
            }
            val quality = connection.qualityLabel
                ?: connection.getHeaderField("x-aoi-resolved-quality")?.trim()?.takeIf { it.isNotBlank() }
            // A missing Content-Length (-1) becomes 0, which skips the mismatch check.
            val expected = connection.contentLengthLong.coerceAtLeast(0L)
            var copied = 0L
            connection.inputStream.use { input ->
                PlayerController2.openSecureFile(context, file).openFileOutput().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        currentCoroutineContext().ensureActive()
                        if (isCancelled()) throw CancellationException("Download cancelled")
                        val read = input.read(buffer)
                        if (read <= 0) break
                        currentCoroutineContext().ensureActive()
                        if (isCancelled()) throw CancellationException("Download cancelled")
                        output.write(buffer, 0, read)
                        copied += read
                    }
                    output.flush()
                }
            }
            verifyDownloadSize("downloadEncryptedAudio", copied, expected)
            return DownloadedTrackFile(quality, relativePath, copied)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            if (!e.message.orEmpty().contains("size_mismatch") || attempt == 3) throw e
            file.delete()
            delay(attempt * 1500L)
            lastError = e
        } finally {
            connection.disconnect()
        }
    }
    throw lastError ?: IllegalStateException("Download failed after retries")
}
