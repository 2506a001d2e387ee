package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedExecutor(name: String) : VersionCounter {
    val mutex = Mutex()
    val counter = ue0(0)
    val flow = xe1(bj(2, null, 6), 8)

    fun getCount(): Int? {
        return counter.a.get()
    }

    /** The version of the data (the counter), as RetryLoop reads it. */
    override fun currentVersion(): Any? = getCount()

    /** Runs [block] while holding the mutex, waiting for it if needed. */
    suspend fun withLock(block: suspend () -> Any?): Any? {
        val lock = mutex
        lock.lock()
        try {
            return block()
        } finally {
            // Released in finally, so an exception or cancellation in block still frees the mutex.
            lock.unlock()
        }
    }

    /** Runs [block] with whether the mutex could be taken without waiting; releases it only if taken. */
    suspend fun withTryLock(block: suspend (Boolean) -> Any?): Any? {
        val lock = mutex
        // tryLock never suspends; when block gets false, it runs without exclusive access.
        val locked = lock.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                lock.unlock()
            }
        }
    }
}
