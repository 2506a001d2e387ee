package unnamed

import kotlin.coroutines.Continuation

/**
 * The work SuspendTask4 kind 10 runs in a transaction of the library's paged playlist database,
 * with a list and the library (kind 1). What it writes nothing in the first commit tells: it
 * writes nothing.
 */
class TransactionTask(
    @JvmField val items: List<*>,
    @JvmField val repository: LibraryStore,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
