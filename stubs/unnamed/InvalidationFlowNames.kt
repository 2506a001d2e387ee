// Stands in for Room's invalidation tracker internals and a DataStore read state (not served) as LockedRetryRunner names them:
// the observer counts per table with their sync flags (ObservedTableCounts), the context a trigger
// sync runs in (StorageDispatchers), the sync (SyncBlock), the tracker's change signal
// (ChangeSignalFlow) and its collector that tells the observed tables (ChangeCollector); and the
// DataStore store (CachedStore) and its state (StoreState) its locked read gives.
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

typealias CachedStore = androidx.datastore.core.DataStoreImpl<*>

typealias StoreState = ResultState

/** How many observers each table has, and whether the triggers are to be synced; guarded by lock. */
class ObservedTableCounts(tableCount: Int) {
    @JvmField val lock = ReentrantLock()
    @JvmField val observerCounts = LongArray(tableCount)
    @JvmField var needsSync = false
    @JvmField var forceSync = false
}

object StorageDispatchers {
    /** The context the database's work runs in (inTransaction asks for its transaction's; the stand-in has one). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolveContext(storage: Storage, inTransaction: Boolean): CoroutineContext = Dispatchers.IO
}

/**
 * The trigger sync (kind 2). The stand-in keeps no triggers: every write signals each observer
 * (ChangeSignalFlow), so a sync only clears the flags that asked for it.
 */
class SyncBlock(
    @JvmField val tracker: TableChangeTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val states = tracker.tableStates
        states.lock.lock()
        try {
            states.needsSync = false
            states.forceSync = false
        } finally {
            states.lock.unlock()
        }
    }
}

/** The tracker's change signal: a count that goes up after each write. */
class ChangeSignalFlow(private val counter: MutableStateFlow<Long> = MutableStateFlow(0L)) : Flow<Long> by counter {
    fun signal() {
        counter.value = counter.value + 1
    }

    /** Hands each signal to collector; the signal never ends. */
    suspend fun collectForever(collector: ChangeCollector): Nothing {
        counter.collect(collector)
        throw IllegalStateException("the change signal ended")
    }
}

/**
 * Tells collector the observed tables (names) on each change signal. The first signal is the state
 * when collection starts: it is told only when emitInitial asks. The stand-in's signal does not
 * say which table changed, so each signal tells all the observed tables.
 */
class ChangeCollector(
    @JvmField val latest: Ref.ObjectRef<Any?>,
    @JvmField val emitInitial: Boolean,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val names: Array<String>,
    @JvmField val tableIds: IntArray,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val first = latest.element == null
        latest.element = value
        if (first && !emitInitial) return
        collector.emit(names.toSet())
    }
}
