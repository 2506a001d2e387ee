package unnamed

import kotlinx.coroutines.Job as Cancellable

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] only if the lock held by [lock] is acquired for this scope's job,
 * and releases it afterwards.
 */
suspend fun CoroutineScope.runScopedJob(lock: AtomicFlag, retries: Int, block: suspend () -> Unit) {
    val jobLock = lock.delegate as JobLock
    // A scope without a job reports an internal error and returns without running block.
    val job = (coroutineContext[AlignmentTokens.JobKey] ?: run {
        CoroutineErrors.illegalState("Internal error. coroutineScope should've created a job.")
        return
    }) as Cancellable
    // retries is narrowed to a byte, so values outside -128..127 wrap.
    if (!jobLock.tryAcquire(retries.toByte(), job)) return
    try {
        block()
    } finally {
        // Runs even if block throws, so the lock is not left held.
        jobLock.release(job)
    }
}
