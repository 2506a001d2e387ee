package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LibraryRefreshTask2(
    private val scheduler: PlaylistRefreshFinishListener,
    private val repository: LibraryRepository,
) {
    suspend fun run() {
        val startedAt = System.currentTimeMillis()
        Log.i("LibraryStore", "refresh_from_backend_scheduled")
        val ok = runCatching { repository.refreshFromBackend() }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.w("LibraryStore", "refresh_from_backend_scheduled_failed err=${throwable.message.orEmpty()}", throwable)
            false
        }
        Log.i(
            "LibraryStore",
            "refresh_from_backend_scheduled_done ok=$ok elapsedMs=${System.currentTimeMillis() - startedAt}",
        )
        // The listener always runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            scheduler.invoke(ok)
        }
    }
}
