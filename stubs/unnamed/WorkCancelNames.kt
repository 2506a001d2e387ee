// Stands in for WorkManager's cancel-by-tag (androidx.work, not served for Android) under the names
// OfflineBatchCancelReceiver, CancelWorkRunnable and DispatchTask2 kind 8 give its pieces: the
// configuration and its tracer, the serial task executor, Room's performBlocking over the work
// database, the unfinished-work-with-tag query, CancelWorkRunnable.cancel, Schedulers.schedule and
// the system job scheduler's helpers. WorkTagTarget is WorkManagerImpl (a view of the in-process
// WorkManager stand-in); WorkManagerHandle is another name for it.
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Trace
import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.Executor

typealias WorkManagerHandle = WorkTagTarget

/** WorkManager's Configuration as the cancel operation reads it: its tracer. */
class WorkConfiguration {
    @JvmField val tracer = OperationTracer()
}

/** The configuration's default Tracer: platform trace sections (android.os.Trace). */
class OperationTracer {
    /** Runs block inside a trace section named label while tracing is on. */
    fun <T> traced(label: String, block: () -> T): T {
        val enabled = Trace.isEnabled()
        if (enabled) Trace.beginSection(label)
        try {
            return block()
        } finally {
            if (enabled) Trace.endSection()
        }
    }
}

/** The task executor's SerialExecutorImpl: runs each task in turn, at once on the caller's thread (gk6 is one). */
open class QueuedExecutor : Executor {
    @Synchronized
    override fun execute(command: Runnable) = command.run()
}

/**
 * Room's DBUtil.performBlocking as cancel-by-tag runs it over the work database: the WorkManager
 * stand-in holds its work in memory (MemoryWorkDatabase), so the query is handed the database
 * itself, as the status query (a07) is.
 */
object RoomCalls {
    @JvmStatic
    fun runQuery(database: LocalDatabase, readOnly: Boolean, inTransaction: Boolean, query: (LocalDatabase) -> Any?): Any? =
        if (inTransaction) (database as WorkDatabase).p { query(database) } else query(database)
}

/** The work-spec DAO's queries by kind; kind 20: the ids of the unfinished work tagged aoi_offline_download. */
class QueryLambda(private val kind: Byte) : (LocalDatabase) -> Any? {
    override fun invoke(database: LocalDatabase): Any? {
        check(kind.toInt() == 20) { "no query of kind $kind" }
        return (database as MemoryWorkDatabase).manager.workInfos()
            .filter { "aoi_offline_download" in it.tags && !it.b.isFinished() }
            .map { it.id.toString() }
    }
}

/** WorkManager's CancelWorkRunnable.cancel: the work of this id is cancelled (and its worker stopped). */
object WorkCancellation {
    @JvmStatic
    fun cancel(manager: WorkManagerHandle, id: String) = manager.manager.cancelWorkById(UUID.fromString(id))
}

/**
 * WorkManager's Schedulers.schedule: hands the pending work to the schedulers. The in-process
 * stand-in starts work when it is enqueued and has no schedulers (WorkTagTarget.schedulers is
 * empty), so nothing is left to hand on.
 */
object SchedulerUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun schedule(configuration: WorkConfiguration, database: WorkDatabase, schedulers: List<*>) {
    }
}

/** WorkManager's SystemJobScheduler helpers: its log tag, its pending jobs and a job's cancellation. */
object JobSchedulerHelper {
    @JvmField val TAG = "WM-SystemJobScheduler"

    /** The pending jobs of this app's SystemJobService. */
    @JvmStatic
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler): ArrayList<JobInfo> {
        val service = ComponentName(context, "androidx.work.impl.background.systemjob.SystemJobService")
        return jobScheduler.allPendingJobs.filterTo(ArrayList()) { it.service == service }
    }

    @JvmStatic
    fun cancelJob(jobScheduler: JobScheduler, id: Int) = jobScheduler.cancel(id)
}

/** WorkManager's JobScheduler namespace (API 34 and later). */
object WorkJobSchedulers {
    @JvmStatic
    fun forContext(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).forNamespace("androidx.work.systemjobscheduler")
}

/** The work-spec DAO's writes by kind; kind 26: resetScheduledState (unfinished work marked unscheduled), giving how many rows changed. */
class QueryTransform(private val kind: Byte) : (DbConnection) -> Any? {
    override fun invoke(connection: DbConnection): Any? {
        check(kind.toInt() == 26) { "no query of kind $kind" }
        connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)").use { it.step() }
        return connection.prepare("SELECT changes()").use { if (it.step()) it.getInt(0) else 0 }
    }
}
