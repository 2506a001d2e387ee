/*
 * Pushes pending queue entries to a listen-together session in chunks and keeps progress in shared
 * Compose state. The caller's MutableState holders carry the pending list, the in-flight guard and
 * the synced count across calls, so repeated calls drain the queue one chunk at a time.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto

/**
 * Sends the next chunk of at most 500 pending queue entries to the session.
 * Skips when nothing is pending, an append is already running, or more than
 * 100 synced entries are still ahead of [currentIndex].
 */
internal suspend fun appendQueueChunk(
    currentIndex: Int,
    pendingQueue: MutableState<List<ListenTogetherTrackRefDto>>,
    appendInFlight: MutableState<Boolean>,
    appendedCount: MutableState<Int>,
    client: BackendApi,
    state: ListenTogetherSessionStateDto,
) {
    // The last synced entry sits at index appendedCount - 1, so 150 synced entries at index 40
    // leave 109 ahead and the call skips.
    if (pendingQueue.value.isEmpty() || appendInFlight.value ||
        appendedCount.value - 1 - currentIndex > 100
    ) {
        return
    }
    // Set before the suspending call so that an overlapping call returns early.
    appendInFlight.value = true
    val chunk = pendingQueue.value.take(500)
    val remainingQueue = if (pendingQueue.value.size > 500) {
        pendingQueue.value.drop(500)
    } else {
        emptyList()
    }
    runCatching {
        client.listenTogetherAppendQueue(state.sessionId, chunk)
    }.onSuccess {
        // Only success advances state, so after a failure the queue is kept and the same chunk is
        // sent again.
        pendingQueue.value = remainingQueue
        appendedCount.value = appendedCount.value + chunk.size
        Log.i(
            "ListenTogetherSession",
            StringBuilder().apply {
                append("queue_chunk_appended sid=")
                append(state.sessionId)
                append(" chunk=")
                append(chunk.size)
                append(" synced=")
                append(appendedCount.value)
                append(" remaining=")
                append(remainingQueue.size)
            }.toString(),
        )
    }.onFailure { err ->
        val message = StringBuilder().apply {
            append("queue_chunk_append_failed sid=")
            append(state.sessionId)
            append(" err=")
            append(err.message ?: "unknown")
        }.toString()
        Log.e("ListenTogether", message, err)
        AppLogger.instance.logError("ListenTogether", message, err)
    }
    // Reached after either outcome because runCatching absorbs the error.
    appendInFlight.value = false
}
