/*
 * Enqueues CoroutineWorker subclasses through WorkManager, waits for the work item's job, then
 * reads the final state and the run attempts recorded in its entry. One worker asks for a retry on
 * its first attempt; the other throws.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Work run through WorkerWrapper's launch (WorkerRunCoroutine): its outcome written to the work spec. */
@RunWith(RobolectricTestRunner::class)
class WorkerRunCoroutineTest {
    class FlakyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = if (runAttemptCount == 0) Result.retry() else Result.success()
    }

    class BrokenWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = throw IllegalStateException("disk full")
    }

    /**
     * Joining the item's job makes its state final before run returns; the item and its job must
     * exist right after enqueue, or the !! fails.
     */
    private fun run(request: OneTimeWorkRequest): WorkManager.WorkItem = runBlocking {
        val manager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        manager.enqueue(request)
        manager.work[request.id]!!.also { it.job!!.join() }
    }

    @Test
    fun retriedWorkRunsAgainUntilItSucceeds() {
        // A 10 ms linear backoff keeps the retry short. Attempt 0 retries and attempt 1 succeeds,
        // which gives two attempts.
        val item = run(OneTimeWorkRequest.Builder(FlakyWorker::class.java).setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS).build())
        assertEquals(WorkManager.State.SUCCEEDED, item.state)
        assertEquals(2, item.entry.runAttempts)
    }

    @Test
    fun aWorkerErrorFailsTheWork() {
        // A thrown exception fails the work with no retry, so there is one attempt.
        val item = run(OneTimeWorkRequest.Builder(BrokenWorker::class.java).build())
        assertEquals(WorkManager.State.FAILED, item.state)
        assertEquals(1, item.entry.runAttempts)
    }
}
