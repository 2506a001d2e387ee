// Stands in for WorkManager's status query (not served for Android) under the short names
// SuspendLambdaTask kind 17 keeps for it (getWorkInfosByTag(...).get() inlined): bz7 WorkManagerImpl
// (its database c and task executor d; the WorkManager stand-in is one), MemoryWorkDatabase (the
// stand-in's work is held in memory, so its database is a view of that), j81 the task executor, gk6
// its serial executor (QueuedExecutor), a07 the status query (kind 3: the offline downloads' tag), bv5 the query run
// on the database, kr1 the work started on the executor that completes a future (hu1.t), az7 WorkInfo.
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

abstract class bz7 {
    @JvmField val c: WorkDatabase = MemoryWorkDatabase(this)
    @JvmField val d = j81()

    /** Every piece of work held, as WorkInfo. */
    abstract fun workInfos(): List<az7>
}

class MemoryWorkDatabase(@JvmField val manager: bz7) : WorkDatabase() {
    override fun createOpenHelper(): OpenHelper = throw UnsupportedOperationException("work is held in memory")
    override fun createInvalidationTracker(): TableChangeTracker = throw UnsupportedOperationException("work is held in memory")
    override fun createAutoMigrations(autoMigrationSpecs: java.util.LinkedHashMap<*, *>): List<*> = emptyList<Any>()
    override fun getRequiredAutoMigrationSpecs(): Set<*> = emptySet<Any>()
    override fun getRequiredTypeConverters(): java.util.LinkedHashMap<*, *> = java.util.LinkedHashMap<Any, Any>()
}

class j81 {
    @JvmField val w = gk6()
    @JvmField val serialExecutor: QueuedExecutor = w
}

/** The serial executor under its short name (QueuedExecutor). */
class gk6 : QueuedExecutor()

class a07(private val kind: Byte) : (WorkDatabase) -> List<az7> {
    override fun invoke(database: WorkDatabase): List<az7> {
        check(kind.toInt() == 3) { "no query of kind $kind" }
        return (database as MemoryWorkDatabase).manager.workInfos().filter { "aoi_offline_download" in it.tags }
    }
}

class bv5(private val query: a07, private val database: WorkDatabase, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = query(database)
}

class kr1(private val executor: Executor, @JvmField val name: String, private val block: bv5, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField val x = CompletableFuture<Any?>()

    fun start(): kr1 = apply {
        executor.execute {
            try {
                x.complete(block())
            } catch (e: Throwable) {
                x.completeExceptionally(e)
            }
        }
    }
}

class az7(@JvmField val id: UUID, @JvmField val b: WorkState, @JvmField val tags: Set<String>)
