/*
 * Reads the store's current value through fetchValue and puts it in a shared reference. Each
 * queued update lambda from typedAction then runs against that reference through one
 * DataStoreUpdater. The result pairs the final state with its hash and the executor's count.
 */
package unnamed
import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.sync.Mutex

import kotlin.jvm.internal.Ref

// Loads the current state, runs every queued update against it through an updater,
// then marks the updater as done while holding the mutex.

internal class CollectSuspendingFlow<State>(
    private val store: DataStoreImpl<State>,
    private val initialUpdate: FetchRequest,
    private val typedAction: DataStoreExecutor<State>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): PagingResult<State> {
        val mutex = Mutex()
        val lock = ResultCallback6()
        val stateRef = Ref.ObjectRef<State>()
        // The fetched value is cast to PagingResult, and its value seeds stateRef, which the
        // updater's lambdas read and replace.
        stateRef.element = (store.fetchValue(true, initialUpdate) as PagingResult<State>).value
        val updater = DataStoreUpdater(mutex, lock, (stateRef as Any) as Ref.ObjectRef<Any?>, store)
        val items = typedAction.items
        if (items != null) {
            for (updateLambda in items) {
                (updateLambda as suspend (DataStoreUpdater) -> Unit)(updater)
            }
        }
        // Clearing the queue means a later invoke finds null and applies no update twice.
        typedAction.items = null
        mutex.lock()
        try {
            // The flag is set while holding the same mutex the updater received.
            lock.committed = true
        } finally {
            mutex.unlock(null)
        }
        val state = stateRef.element
        // A null state yields hash 0.
        val hash = state?.hashCode() ?: 0
        return PagingResult(hash, store.executor().getCount()!!, state)
    }
}
