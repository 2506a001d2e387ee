// Stands in for pieces of Jetpack DataStore's store (not served) as its read-and-init step
// (RetryLoop) names them: whether the storage connection is made (ReadyFlag), the coordinator's
// version read (VersionCounter: LockedExecutor is one), the in-memory cache a failed read is
// published to (StateCache, ReadFailure: DataStore's ReadException with its version), the store's
// scope (StoreScope) and the run-once first read (FirstReadTask, in the lowered form with the
// continuation last).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ReadyFlag(private val check: () -> Boolean) {
    fun isSet(): Boolean = check()
}

interface VersionCounter {
    /** The data's version (or the suspended marker where reading it suspends). */
    fun currentVersion(): Any?
}

/** A read that failed, at the version it was tried at (the store's failed-read state). */
typealias ReadFailure = FailureState

/** The last state published (a newer one replaces it). */
class StateCache {
    @Volatile @JvmField var current: Any? = null

    fun publish(state: Any?) {
        current = state
    }
}

class StoreScope(@JvmField val context: CoroutineContext)

class FirstReadTask(private val block: suspend () -> Unit) {
    fun execute(continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
