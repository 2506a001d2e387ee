package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of LibraryStore's tasks as the lowered code builds it (LambdaDispatcher3 kind 6
 * launches kind 0 with a key it is handed): kind 0 the playback address, 1 the metadata request's
 * 90 s hold, 2 the stream health check, 3 the playlist artwork sync, in the order ScheduledTask2.kt
 * writes them (LibraryStoreTasks).
 */
class ScheduledTask2(
    @JvmField val owner: LibraryStore,
    @JvmField val key: String,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val task = when (kind.toInt()) {
            0 -> LibraryStoreTasks.playbackUrlTask(owner, key)
            1 -> LibraryStoreTasks.metadataTask(owner, key)
            2 -> LibraryStoreTasks.streamHealthTask(owner, key)
            else -> LibraryStoreTasks.artworkTask(owner, key)
        }
        task(p1)
    }
}
