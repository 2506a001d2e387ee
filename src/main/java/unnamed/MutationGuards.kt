package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// Compose foundation's MutatorMutex (not served for Android) as PlaylistSyncTask's exclusive runs
// use it: the mutation holding it (a priority and the job to cancel when a stronger one comes) and
// the mutex it is run under. ExclusiveMutex and ExclusiveOwner are the same under the other run's
// names.

/** A mutation: its priority ([ord] compares them) and the job running it. */
class MutationHolder(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    val ord: MutationPriority get() = priority
}

/** The mutation holding the guard ([job], or [currentOwner]) and the mutex mutations run under. */
class CancellableJobHolder {
    @JvmField val job = AtomicReference<MutationHolder?>(null)
    @JvmField val mutex = Mutex()

    val currentOwner: AtomicReference<MutationHolder?> get() = job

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
}

typealias ExclusiveMutex = CancellableJobHolder
typealias ExclusiveOwner = MutationHolder
