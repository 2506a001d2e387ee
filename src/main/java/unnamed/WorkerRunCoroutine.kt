/*
 * Runs a worker and turns its outcome into a WorkerResult, then posts a TransactionTask built from
 * that result. It returns the flag that the task's handler can set.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal class WorkerRunCoroutine(
    private val worker: WorkerWrapper,
    private val mode: Byte,
) {
    suspend operator fun invoke(): Any {
        if (mode.toInt() == 0) {
            return worker.e()
        }
        val result: WorkerResult = try {
            // The call re-enters this class with mode 0 inside worker.l, so worker.e() runs in
            // that context.
            withContext(worker.l) { WorkerRunCoroutine(worker, 0)() } as WorkerResult
        } catch (stopped: WorkerStoppedError) {
            // A stop maps to a reset carrying its reason, cancellation maps to a cancelled result,
            // and anything else is logged as a failure.
            WorkerResultReset(stopped.reason)
        } catch (_: CancellationException) {
            WorkerResultCancelled()
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerTags.TAG, "Unexpected error in WorkerWrapper", e)
            WorkerResultFailure(false)
        }
        val rescheduled = BooleanHolder()
        worker.g.p(TransactionTask(ResolutionHandler(result, rescheduled, worker, 7), 10))
        // The value is read right after the task is handed to p.
        return rescheduled.value
    }
}
