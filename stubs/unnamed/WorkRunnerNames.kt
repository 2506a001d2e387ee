// Stands in for WorkManager's worker run and constraint pieces (androidx.work.impl, not served for
// Android) under the names WorkerTask, WorkTagLoader and NotRoamingController give them:
// WorkerWrapper (WorkerRunner, WorkerWrapper) with its work spec (WorkEntry) and work-spec DAO (WorkEntryDao) over
// a database that holds its work specs in memory (WorkEntryDatabase), WorkerWrapper's log tag,
// WorkManagerImpl as the tag lookup holds it (WorkStore) and its WorkTagDao (TagDao), and a
// ConstraintController (BaseConstraintController) over its ConstraintTracker (Payload2) with the work
// spec (WorkSpecEntry, WorkSpecConstraints), NetworkType (RequiredNetwork) and NetworkState
// (WorkNetworkState) it checks.
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.impl.WorkDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** A work spec as WorkerWrapper reads it: worker, state, run attempts and the times its next run comes from. */
class WorkEntry(
    @JvmField val id: String,
    @JvmField val workerName: String,
    @Volatile @JvmField var state: WorkState,
    @JvmField val tags: Set<String>,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val lastEnqueueTime: Long,
) {
    @JvmField var runAttempts = 0
    @JvmField var periodCount = 0
    @JvmField var stopReason = -256

    /** Periodic work repeats. */
    fun isRepeating(): Boolean = intervalDuration != 0L

    /** When it runs next (see NextRunCalculator). */
    fun nextRunTime(): Long = NextRunCalculator.calculateNextRun(
        state == WorkState.ENQUEUED && runAttempts > 0, runAttempts, BackoffPolicy.EXPONENTIAL, 30_000L, lastEnqueueTime,
        periodCount, isRepeating(), initialDelay, intervalDuration, intervalDuration, Long.MAX_VALUE,
    )
}

/** A work database whose work specs are held in memory, by id. */
class WorkEntryDatabase : WorkDatabase() {
    @JvmField val entries = java.util.concurrent.ConcurrentHashMap<String, WorkEntry>()

    override fun createOpenHelper(): OpenHelper = throw UnsupportedOperationException("work is held in memory")
    override fun createInvalidationTracker(): TableChangeTracker = throw UnsupportedOperationException("work is held in memory")
    override fun createAutoMigrations(autoMigrationSpecs: java.util.LinkedHashMap<*, *>): List<*> = emptyList<Any>()
    override fun getRequiredAutoMigrationSpecs(): Set<*> = emptySet<Any>()
    override fun getRequiredTypeConverters(): java.util.LinkedHashMap<*, *> = java.util.LinkedHashMap<Any, Any>()
}

/** The work-spec DAO as WorkerWrapper calls it: a spec's state and stop reason. */
class WorkEntryDao(@JvmField val database: WorkEntryDatabase) {
    fun getState(id: String): WorkState? = database.entries[id]?.state

    fun setState(state: WorkState, id: String) {
        database.entries[id]?.state = state
    }

    fun setStatusCode(code: Int, id: String) {
        database.entries[id]?.stopReason = code
    }
}

/**
 * WorkerWrapper: the work spec it runs, its id, the DAO and the worker; its worker context (l), its
 * database (g) and its run of the worker (e), as WorkerRunCoroutine reaches them.
 */
class WorkerRunner(@JvmField val entry: WorkEntry, @JvmField val dao: WorkEntryDao, @JvmField val worker: ListenableWorker) {
    @JvmField val workId: String = entry.id

    @JvmField val l: CoroutineContext = Dispatchers.Default

    @JvmField val g: WorkEntryDatabase = dao.database

    /**
     * The run: the work is set running (WorkerTask kind 1, in one transaction); work that is no
     * longer enqueued is not run and keeps its state; else the worker's result.
     */
    suspend fun e(): WorkerResult {
        if (g.p { WorkerTask(this, 1).call() } != true) return WorkerResultReset(entry.stopReason)
        return WorkerResultFinished((worker as CoroutineWorker).doWork())
    }
}

object WorkerRunnerTags {
    @JvmField val TAG: String = Logger2.tagFor("WorkerWrapper")
}

/** WorkManagerImpl as the tag lookup holds it: its database. */
class WorkStore(@JvmField val database: WorkDatabase)

/** WorkTagDao: its database. */
class TagDao(@JvmField val db: WorkDatabase)

/** A ConstraintTracker: the state it last read. */
open class Payload2(@JvmField var state: Any?)

/** A work spec as a constraint controller reads it: its constraints. */
class WorkSpecEntry(@JvmField val constraints: WorkSpecConstraints)

class WorkSpecConstraints(@JvmField val networkType: NetworkType)

object RequiredNetwork {
    @JvmField val NOT_ROAMING: NetworkType = NetworkType.NOT_ROAMING
}

/** The network as a tracker reports it. */
class WorkNetworkState(@JvmField val isConnected: Boolean, @JvmField val isNotRoaming: Boolean, @JvmField val isBlocked: Boolean)

/** A ConstraintController: whether a work spec has its constraint, and whether a tracked state holds it back. */
abstract class BaseConstraintController(@JvmField val tracker: Payload2) {
    abstract fun hasConstraint(workSpec: WorkSpecEntry): Boolean
    abstract fun getSchedulerLimit(): Int
    abstract fun isConstrained(value: Any?): Boolean
}
