// Stands in for two holders of running work that a merged library keeps and only the lowered
// waits read (not served; nothing in the app builds them): AutofillHolder, whose autofill session
// has a start task awaited and an end task joined (RetryCoroutine), and CoroutineScopeHolder, whose
// job is joined when its completion is awaited (ResumeCoroutine) or collected (OwnerContinuation2).
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class AutofillSession(@JvmField val startTask: Deferred<*>, @JvmField val endTask: Job)

class AutofillHolder(@JvmField val autofill: AutofillSession)

class CoroutineScopeHolder(@JvmField val job: Job) {
    suspend fun awaitCompletion() = job.join()

    /** What collect gathers is not told; it waits on the job like awaitCompletion. */
    suspend fun collect() = job.join()
}
