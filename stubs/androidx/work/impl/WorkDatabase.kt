// Stands in for WorkManager's database (androidx.work.impl.WorkDatabase, not served): a Room
// database (see LocalDatabase) whose work-spec DAO the lowered code reaches as x(), its tag DAO as y().
package androidx.work.impl

import unnamed.LocalDatabase
import unnamed.WorkSpecDao

abstract class WorkDatabase : LocalDatabase() {
    /** workSpecDao(). */
    fun x(): WorkSpecDao = WorkSpecDao(this)

    /** workTagDao(). */
    fun y(): unnamed.TagDao = unnamed.TagDao(this)

    /**
     * runInTransaction: the body as one transaction. The one work database built is the stand-in's
     * in-memory view (MemoryWorkDatabase), so that is the body run under the database's lock.
     */
    fun p(body: Function0<*>): Any? = synchronized(this) { body.invoke() }

    /** runInTransaction with the body held by a TransactionTask (WorkerWrapper's resolution). */
    fun p(task: unnamed.TransactionTask): Any? = synchronized(this) { task.body?.invoke() }
}
