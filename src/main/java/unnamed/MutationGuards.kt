package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

// Compose foundation's MutatorMutex (not served for Android) as PlaylistSyncTask's exclusive runs
// use it: the mutation holding it (a priority and the job to cancel when a stronger one comes) and
// the mutex it is run under. ExclusiveMutex and ExclusiveOwner are the same under the other run's
// names, LockHandle and Mutation under MultiTaskCoroutine's.

/** A mutation: its priority ([ord] compares them) and the job running it. */
class MutationHolder(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    /** A mutation of the default priority, as MultiTaskCoroutine's load lock makes it. */
    constructor(job: Job) : this(MutationPriority.Default, job)

    val ord: MutationPriority get() = priority
}

/** The cancellation a mutation's job gets when a newer one takes the guard from it. */
class MutationInterruptedException(message: String) : java.util.concurrent.CancellationException(message)

/** The mutation holding the guard ([job], or [currentOwner]) and the mutex mutations run under. */
class CancellableJobHolder {
    @JvmField val job = AtomicReference<MutationHolder?>(null)
    @JvmField val mutex = Mutex()

    val currentOwner: AtomicReference<MutationHolder?> get() = job
    val currentMutation: AtomicReference<MutationHolder?> get() = job

    /**
     * Takes the guard for [owner]: refused (CancellationException) while a mutation of higher
     * priority holds it; a held one of lower or equal priority is cancelled.
     */
    fun claim(owner: MutationHolder) {
        while (true) {
            val current = job.get()
            if (current != null && owner.ord < current.ord) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (job.compareAndSet(current, owner)) {
                current?.job?.cancel()
                return
            }
        }
    }

    /**
     * MutatorMutex.mutate at the priority of that ordinal (SuspendContinuation2 resumes it; its
     * saved job and mutex are the mutation's): [block] runs under the guard once it is claimed.
     */
    suspend fun execute(priority: Int, block: suspend () -> Any?): Any? {
        val owner = MutationHolder(MutationPriority.entries[priority], coroutineContext[Job]!!)
        claim(owner)
        return mutex.withLock {
            try {
                block()
            } finally {
                job.compareAndSet(owner, null)
            }
        }
    }
}

typealias ExclusiveMutex = CancellableJobHolder
typealias ExclusiveOwner = MutationHolder
typealias LockHandle = CancellableJobHolder
typealias Mutation = MutationHolder
