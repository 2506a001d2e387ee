// Stands in for the library's job lock under the names the lowered code gives it (AtomicFlag, JobLock;
// not served under these names): a lock one job holds at a time, taken and given back by runScopedJob,
// and AtomicFlag.runSuspend (FetchContinuation's call), which runs a block while its scope's job holds it.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class AtomicFlag(@JvmField val delegate: Any? = JobLock()) {
    /** Runs [block] (none: nothing) while this call's job holds the lock; skipped while another job holds it. */
    suspend fun runSuspend(retries: Int, block: (suspend () -> Unit)?) {
        coroutineScope { runScopedJob(this@AtomicFlag, retries) { block?.invoke() } }
    }
}

class JobLock {
    private val holder = AtomicReference<Job?>(null)

    /** Takes the lock for [job]: one try and [retries] more while another job holds it. */
    fun tryAcquire(retries: Byte, job: Job): Boolean {
        repeat(1 + maxOf(retries.toInt(), 0)) {
            if (holder.compareAndSet(null, job)) return true
        }
        return false
    }

    /** Gives the lock back if [job] holds it. */
    fun release(job: Job) {
        holder.compareAndSet(job, null)
    }
}
