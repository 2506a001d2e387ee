/*
 * Builds a RefreshWorker from the given scope, refs and library and runs it through runScoped; the
 * first function repeats this forever with worker argument 0, the second runs it once with
 * argument 1.
 */
package unnamed

// Starts the worker again each time it completes; never returns normally.
suspend fun playlistRefreshJob(
    userId: HostScope,
    playlistId: ValueRef,
    isRefreshing: ValueRef,
    listState: ValueRef,
    library: StateValue<Any>
): Nothing {
    while (true) {
        // A new worker is built on every pass, so no instance is reused between runs.
        val job = RefreshWorker(0, library, playlistId, isRefreshing, listState, userId)
        runScoped(userId, WorkerBlock(job, null))
    }
}

suspend fun playlistRefreshOnce(
    userId: HostScope,
    playlistId: ValueRef,
    isRefreshing: ValueRef,
    listState: ValueRef,
    library: StateValue<Any>
) {
    val job = RefreshWorker(1, library, playlistId, isRefreshing, listState, userId)
    runScoped(userId, WorkerBlock(job, null))
}
