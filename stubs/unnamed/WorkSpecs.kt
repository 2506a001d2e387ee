// Stands in for WorkManager's work-spec layer (androidx.work.impl, not served) under the names the
// lowered code gives it: WorkSpecDao, its generated queries (WorkSpecQuery, by variant), WorkInfo,
// WorkInfo.PeriodicityInfo (IntervalInfo), WorkSpec's next-run calculation (NextRunCalculator) and
// WorkSpec's companion (ContentTheme, held as ThemeHolder.DEFAULT). The queries read the tables
// workspec and worktag; outputs and progress are not kept in them, so they read as empty data.
package unnamed

import java.util.UUID

class WorkSpecDao(@JvmField val db: LocalDatabase) {
    /** Its insert adapter (TaskLambda2 kind 26): runs a generated query on the connection it is given. */
    @JvmField val helper = QueryRunner()

    /** The work spec with this id (its state and generation), or null when there is none. */
    fun getWorkSpec(id: String): WorkSpec? = Objects2.execute(db, true, false) { connection: DbConnection ->
        connection.prepare("SELECT id, state, generation FROM workspec WHERE id = ?").use { rows ->
            rows.bindText(1, id)
            if (rows.step()) WorkSpec(rows.getText(0), WorkState.values()[rows.getInt(1)], rows.getInt(2)) else null
        }
    } as WorkSpec?

    /** getUnfinishedWorkWithTag: the ids of the work tagged tag that has not finished (the work is held in memory, see MemoryWorkDatabase). */
    fun queryIds(tag: String): List<String> = RoomCalls.runQuery(db, true, false) { database ->
        (database as MemoryWorkDatabase).manager.workInfos().filter { tag in it.tags && !it.b.isFinished() }.map { it.id.toString() }
    } as List<String>
}

/** One query of the DAO, run on a connection. Variant 18: every work spec, with its tags, as WorkInfoPojo rows. */
class WorkSpecQuery(@JvmField val dao: WorkSpecDao, @JvmField val variant: Byte) : (DbConnection) -> Any? {
    override fun invoke(connection: DbConnection): Any? = when (variant.toInt()) {
        18 -> allWorkInfos(connection)
        else -> throw IllegalStateException("No query for variant $variant")
    }

    private fun allWorkInfos(connection: DbConnection): List<WorkInfoPojo> {
        val tags = HashMap<String, MutableList<String>>()
        connection.prepare("SELECT tag, work_spec_id FROM worktag").use { rows ->
            while (rows.step()) tags.getOrPut(rows.getText(1)) { ArrayList() }.add(rows.getText(0))
        }
        val result = ArrayList<WorkInfoPojo>()
        connection.prepare(
            "SELECT id, state, initial_delay, interval_duration, flex_duration, required_network_type, run_attempt_count, " +
                "backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, generation, " +
                "next_schedule_time_override, stop_reason, worker_class_name FROM workspec",
        ).use { rows ->
            while (rows.step()) {
                val id = rows.getText(0)
                result.add(
                    WorkInfoPojo(
                        id, WorkState.values()[rows.getInt(1)], OutputData.EMPTY, rows.getLong(2), rows.getLong(3), rows.getLong(4),
                        Constraints(androidx.work.NetworkType.values()[rows.getInt(5)]), rows.getInt(6),
                        BackoffPolicy.values()[rows.getInt(7)], rows.getLong(8), rows.getLong(9), rows.getInt(10), rows.getInt(11),
                        rows.getLong(12), rows.getInt(13), tags[id] ?: emptyList<String>(), rows.getText(14), emptyList<Any>(),
                    ),
                )
            }
        }
        return result
    }
}

/** PeriodicityInfo: how often periodic work repeats, and the window at the end of each period it may run in. */
data class IntervalInfo(val repeatIntervalMillis: Long, val flexIntervalMillis: Long)

/** What WorkManager tells of one piece of work. */
class WorkInfo(
    @JvmField val id: UUID,
    @JvmField val state: WorkState,
    @JvmField val tags: Set<String>,
    @JvmField val outputData: OutputData,
    @JvmField val progress: OutputData,
    @JvmField val runAttemptCount: Int,
    @JvmField val generation: Int,
    @JvmField val constraints: Constraints,
    @JvmField val initialDelayMillis: Long,
    @JvmField val periodicityInfo: IntervalInfo?,
    @JvmField val nextScheduleTimeMillis: Long,
    @JvmField val stopReason: Int,
    @JvmField val workerClassName: String?,
) {
    override fun toString() = "WorkInfo{id='$id', state=$state, tags=$tags}"
}

object NextRunCalculator {
    /** The longest a retry waits (five hours). */
    private const val MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L

    /**
     * When the work runs next (epoch millis): a retry waits its backoff after the last enqueue
     * (linear: delay times attempts; exponential: delay doubled for each attempt after the first),
     * a periodic work waits its initial delay before the first period and its interval after each
     * one (or the time set to override it), and one-time work waits its initial delay.
     */
    @JvmStatic fun calculateNextRun(
        retrying: Boolean, runAttemptCount: Int, backoffPolicy: BackoffPolicy, backoffDelay: Long, lastEnqueueTime: Long,
        periodCount: Int, periodic: Boolean, initialDelay: Long, flexDuration: Long, intervalDuration: Long,
        nextScheduleTimeOverride: Long,
    ): Long {
        if (retrying) {
            val delay = if (backoffPolicy == BackoffPolicy.LINEAR) backoffDelay * runAttemptCount
            else backoffDelay * (1L shl (runAttemptCount - 1).coerceIn(0, 30))
            return lastEnqueueTime + delay.coerceAtMost(MAX_BACKOFF_MILLIS)
        }
        if (periodic) {
            if (nextScheduleTimeOverride != Long.MAX_VALUE) return nextScheduleTimeOverride
            return lastEnqueueTime + if (periodCount == 0) initialDelay else intervalDuration
        }
        return lastEnqueueTime + initialDelay
    }
}

/**
 * WorkSpec's companion: the holder of its next-run calculation (see NextRunCalculator). Also holds
 * the collections' failure on a bad index (fail: the message followed by the size).
 */
class ContentTheme {
    companion object {
        @JvmStatic fun fail(message: String, size: Int): Nothing = throw IndexOutOfBoundsException(message + size)
    }
}

object ThemeHolder {
    @JvmField val DEFAULT = ContentTheme()

    /** A route content's animated scope, provided for the screen under it (SharedElementLocals.visibility provides scope). */
    fun getMaterialTheme(scope: AnimatedScope): androidx.compose.runtime.ProvidedValue<AnimatedScope?> = SharedElementLocals.visibility provides scope

    /** The key a detail header's items are stored under (SearchResultBuilder's album header): its provider, album artist and id. */
    @JvmStatic fun buildKey(provider: String?, albumArtist: String?, id: String?): String =
        listOf(provider.orEmpty(), albumArtist.orEmpty(), id.orEmpty()).joinToString("|", prefix = "album|")

    /** getMaterialTheme under the name ScreenContent2 calls it by. */
    fun forPage(scope: AnimatedScope): androidx.compose.runtime.ProvidedValue<AnimatedScope?> = getMaterialTheme(scope)
}

/** A DAO's insert adapter: runs the query it is handed on the connection (Room's EntityInsertAdapter). */
class QueryRunner {
    fun execute(connection: DbConnection, query: (DbConnection) -> Any?): Any? = query(connection)
}

/** WorkManager's WorkProgressDao as TaskLambda2 kind 27 reaches it: its insert adapter. */
class ProgressDao(@JvmField val db: LocalDatabase) {
    @JvmField val helper = QueryRunner()
}

/** A WorkProgress row to insert; progress is not kept in the stand-in's tables (see above), so it writes nothing. */
class ProgressQuery(@JvmField val workSpecId: String, @JvmField val progress: Any?) : (DbConnection) -> Any? {
    override fun invoke(connection: DbConnection): Any? = Unit
}
