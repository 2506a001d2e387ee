/*
 * Puts two unrelated suspend jobs behind one function type, and the constructor used fixes the
 * kind. Kind 1 keeps per-table observer counts under the tracker's lock. It runs a sync on the
 * storage context before collecting. If collection throws, it undoes its own increments.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * kind 0: reads the store state, falling back to a read failure with the current version.
 * kind 1: registers observers for the given table ids, syncs if needed and collects changes;
 * the observers are removed again when collection fails or is cancelled.
 */
class LockedRetryRunner private constructor(
    private val kind: Byte,
    private val subject: Any,
    private val extra: Any,
    private val tracker: TableChangeTracker?,
    private val emitInitial: Boolean,
) : suspend (Any?) -> Any? {

    constructor(store: CachedStore, versionOf: suspend (Boolean) -> Int) :
        this(0, store, versionOf, null, false)

    constructor(tracker: TableChangeTracker, tableIds: IntArray, emitInitial: Boolean, tableNames: Array<String>) :
        this(1, tableIds, tableNames, tracker, emitInitial)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            val locked = p1 as Boolean
            val versionOf = extra as suspend (Boolean) -> Int
            val state: StoreState = try {
                (subject as CachedStore).readState(locked, versionOf)
            } catch (e: Throwable) {
                // The fallback still calls versionOf, so an exception there escapes the catch and
                // propagates to the caller.
                ReadFailure(e, versionOf(locked))
            }
            return Pair(state, locked)
        }

        val collector = p1 as FlowCollector<Any?>
        val tableIds = subject as IntArray
        val tracker = this.tracker as TableChangeTracker
        val states = tracker.tableStates as ObservedTableCounts
        val shouldSync: Boolean
        states.lock.lock()
        try {
            var added = false
            for (index in tableIds) {
                // Post-increment compares the old count, so only a table going from 0 to 1
                // observer marks needsSync. For example, counts [0,2] with ids [0,1] become [1,3]
                // and set added.
                if (states.observerCounts[index]++ == 0L) {
                    states.needsSync = true
                    added = true
                }
            }
            // A sync also runs when needsSync or forceSync was already set, even if no count rose
            // from zero here.
            shouldSync = added || states.needsSync || states.forceSync
        } finally {
            states.lock.unlock()
        }
        if (shouldSync) {
            val context = StorageDispatchers.resolveContext(tracker.storage as Storage, false)
            // withContext suspends until the sync block completes, so collection starts only after
            // it.
            withContext(context, SyncBlock(tracker, null, 2.toByte()))
        }
        try {
            val latest = Ref.ObjectRef<Any?>()
            (tracker.changes as ChangeSignalFlow).collectForever(
                ChangeCollector(latest, emitInitial, collector, extra as Array<String>, tableIds)
            )
        } catch (e: Throwable) {
            val currentStates = tracker.tableStates as ObservedTableCounts
            currentStates.lock.lock()
            try {
                for (index in tableIds) {
                    // This mirrors the increment: a count dropping from 1 to 0 marks needsSync.
                    // The exception, cancellation included, is then rethrown.
                    if (currentStates.observerCounts[index]-- == 1L) {
                        currentStates.needsSync = true
                    }
                }
            } finally {
                currentStates.lock.unlock()
            }
            throw e
        }
    }
}
