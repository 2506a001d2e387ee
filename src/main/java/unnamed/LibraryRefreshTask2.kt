/*
 * Runs a backend library refresh as a suspend block on a coroutine scope, logs its start, result
 * and elapsed time, then passes the success flag to the listener on the main dispatcher. A failed
 * refresh reports false.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class LibraryRefreshTask2(
    private val scheduler: PlaylistRefreshFinishListener,
    private val repository: LibraryRepository,
) : suspend (CoroutineScope) -> Unit {
    /** The task as the pull-to-refresh launches it: a block run on the store's scope. */
    constructor(scheduler: PlaylistRefreshFinishListener, repository: LibraryRepository, continuation: Continuation<*>?) :
        this(scheduler, repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val startedAt = System.currentTimeMillis()
        Log.i("LibraryStore", "refresh_from_backend_scheduled")
        // Any failure other than cancellation becomes false; rethrowing CancellationException
        // stops the listener from being called for a cancelled refresh.
        val ok = runCatching { repository.refreshFromBackend() }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.w("LibraryStore", "refresh_from_backend_scheduled_failed err=${throwable.message.orEmpty()}", throwable)
            false
        }
        Log.i(
            "LibraryStore",
            "refresh_from_backend_scheduled_done ok=$ok elapsedMs=${System.currentTimeMillis() - startedAt}",
        )
        // Main.immediate calls the listener without redispatching when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            scheduler.invoke(ok)
        }
    }
}
