// Stands in for WorkManager's worker run outcome (androidx.work.impl, not served) as WorkerRunCoroutine names it:
// WorkerWrapper (WorkerRunner), the run's outcome (WorkerResult: a finished run, a reset, a
// cancelled or failed run), the stop a run ends with (WorkerStoppedError), WorkerWrapper's tag
// (WorkerTags) and the outcome written back to the work spec (ResolutionHandler).
package unnamed

import androidx.work.ListenableWorker

typealias WorkerWrapper = WorkerRunner

typealias WorkerTags = WorkerRunnerTags

/** How a run of a worker ended. */
sealed class WorkerResult

/** The worker ran and gave its result. */
class WorkerResultFinished(@JvmField val result: ListenableWorker.Result) : WorkerResult()

/** The work did not run or was stopped: it goes back to its state before the run, with the stop reason. */
class WorkerResultReset(@JvmField val reason: Int) : WorkerResult()

/** The run was cancelled. */
class WorkerResultCancelled : WorkerResult()

/** The run failed with an error; what its flag tells is not told (the code gives false). */
class WorkerResultFailure(@JvmField val flag: Boolean) : WorkerResult()

/** A worker stopped with its stop reason. The stand-in stops work by cancelling its job, so nothing throws it. */
class WorkerStoppedError(@JvmField val reason: Int) : Exception()

/**
 * The outcome of a run written to its work spec (kind 7), as one transaction: success and failure
 * finish the work, a retry puts it back to ENQUEUED and sets rescheduled (so the work manager runs
 * it again after its backoff), a cancelled run is CANCELLED, a reset puts running work back to
 * ENQUEUED with its stop reason.
 */
class ResolutionHandler(
    @JvmField val result: WorkerResult,
    @JvmField val rescheduled: BooleanHolder,
    @JvmField val worker: WorkerRunner,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val dao = worker.dao
        val id = worker.workId
        when (result) {
            is WorkerResultFinished -> when (result.result) {
                is ListenableWorker.Result.Success -> dao.setState(WorkState.SUCCEEDED, id)
                is ListenableWorker.Result.Failure -> dao.setState(WorkState.FAILED, id)
                is ListenableWorker.Result.Retry -> {
                    dao.setState(WorkState.ENQUEUED, id)
                    rescheduled.value = true
                }
            }
            is WorkerResultReset -> {
                if (dao.getState(id) == WorkState.RUNNING) dao.setState(WorkState.ENQUEUED, id)
                dao.setStatusCode(result.reason, id)
            }
            is WorkerResultCancelled -> if (dao.getState(id)?.isFinished() != true) dao.setState(WorkState.CANCELLED, id)
            is WorkerResultFailure -> dao.setState(WorkState.FAILED, id)
        }
    }
}
