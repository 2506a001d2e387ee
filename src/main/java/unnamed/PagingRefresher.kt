/*
 * Decides whether an initial refresh should run and, if so, marks both paging boundaries as
 * needing a refresh before publishing a new snapshot of load states. It also starts a refresher
 * coroutine in the given scope whenever the holder's locked check for a mode and key returns true.
 * The boundary updates and the publish share syncState's lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagingRefresher(
    val scope: CoroutineScope,
    val source: PlaylistPageLoader2,
) {
    val syncState = AccessorStateHolder(3)
    val refreshFlag = AtomicFlag(false)

    suspend fun runRefresh(): RefreshState {
        val decision = source.decideInitialRefresh()
        if (decision == RefreshState.LAUNCH_INITIAL_REFRESH) {
            // Holding the lock keeps the two boundary changes and the published snapshot together,
            // so no other locked update can slip in between them.
            synchronized(syncState.lock) {
                // Both boundaries are marked as requiring a refresh, then the snapshot is published
                val tracker = syncState.state as LoadStateTracker
                tracker.setState(LoadMode.APPEND, RemoteState.REQUIRES_REFRESH)
                tracker.setState(LoadMode.PREPEND, RemoteState.REQUIRES_REFRESH)
                (syncState.loadStates as ValueFlow).updateState(null, (syncState.state as LoadStateTracker).snapshot())
            }
        }
        return decision
    }

    fun ensureRefresher(
        holder: AccessorStateHolder,
        mode: LoadMode,
        key: PageKey?,
    ) {
        // A coroutine is launched only when the locked check returns true. REFRESH builds its
        // RefresherTask with different arguments from every other mode.
        if (holder.withLock(LambdaAdapter(mode, key, 20)) as Boolean) {
            when (mode) {
                LoadMode.REFRESH -> CoroutineLauncher.launch(scope, null, null, RefresherTask(this, null, 0), 3)
                else -> CoroutineLauncher.launch(scope, null, null, RefresherTask(this, null, 19), 3)
            }
        }
    }
}
