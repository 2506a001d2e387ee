package unnamed

import kotlin.coroutines.Continuation

/**
 * The work SuspendTask4 kind 10 runs in a transaction of the library's paged playlist database,
 * with a list and the library (kind 1). What it writes nothing in the first commit tells: it
 * writes nothing. Kind 10 holds a block (WorkerWrapper's resolution) that the work database runs
 * as one transaction (WorkDatabase.p).
 */
class TransactionTask(
    @JvmField val items: List<*>?,
    @JvmField val repository: LibraryStore?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    @JvmField var body: (() -> Any?)? = null

    constructor(body: () -> Any?, kind: Int) : this(null, null, null, kind) {
        this.body = body
    }

    override suspend fun invoke() {
        body?.invoke()
    }
}
