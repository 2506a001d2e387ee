package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** The playlist batch's progress total, which only grows while rounds run. */
class BatchProgress {
    var total: Int = 0
}

/** What one round of the playlist batch came to: tracks downloaded, put back in the queue, failed. */
class RoundResult(val downloaded: Int, val deferred: Int, val failed: Int)

/** Told of each track of a batch round as it ends, with how it ended. */
typealias DownloadStateHandler = suspend (DownloadItem, DownloadResult) -> Unit

/**
 * Reads a batch URL file as OfflineStore.enqueueBatch writes it: one "trackId|url" pair a line.
 * Lines without a separator or with a blank id are skipped; a missing file gives an empty map.
 */
fun readUrlMap(file: File): Map<String, String> {
    if (!file.isFile) return emptyMap()
    val urls = LinkedHashMap<String, String>()
    file.forEachLine { line ->
        val separator = line.indexOf('|')
        if (separator > 0) {
            val trackId = line.substring(0, separator).trim()
            if (trackId.isNotEmpty()) urls[trackId] = line.substring(separator + 1).trim()
        }
    }
    return urls
}

/** The permits a batch round's downloads take, one a track. */
fun createBatchSemaphore(permits: Int): Semaphore = Semaphore(permits)

/** Runs a batch round's work in its own scope, returning once everything it started has ended. */
suspend fun runInBatchScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

/** Runs [action] holding one of the semaphore's permits. */
suspend inline fun <T> Semaphore.withReservation(action: () -> T): T = withPermit(action)
