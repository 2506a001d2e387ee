// Stands in for androidx.work (WorkManager runtime, not served): requests, input data, workers and a
// WorkManager that runs enqueued work in this process on coroutines. Constraints are kept but taken
// as met; each run goes through WorkerWrapper's launch (WorkerRunCoroutine) over the work specs it
// holds in memory; a retry runs the worker again after its backoff delay. It is WorkManagerImpl (bz7) too.
package androidx.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class Data(val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
    fun getInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

/**
 * Any value type is taken here, while WorkManager's workDataOf throws IllegalArgumentException for
 * a value of a type Data cannot hold.
 */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING }

enum class BackoffPolicy { EXPONENTIAL, LINEAR }

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND }

open class Constraints(val requiredNetworkType: NetworkType) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED
        fun setRequiredNetworkType(type: NetworkType): Builder = apply { networkType = type }
        fun build(): Constraints = Constraints(networkType)
    }
}

open class WorkRequest(
    val id: UUID,
    val workerClass: Class<out ListenableWorker>,
    val inputData: Data,
    val tags: Set<String>,
    val constraints: Constraints,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayMillis: Long,
)

class OneTimeWorkRequest(
    id: UUID, workerClass: Class<out ListenableWorker>, inputData: Data, tags: Set<String>,
    constraints: Constraints, backoffPolicy: BackoffPolicy, backoffDelayMillis: Long,
) : WorkRequest(id, workerClass, inputData, tags, constraints, backoffPolicy, backoffDelayMillis) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        private val tags = LinkedHashSet<String>()
        private var constraints = Constraints(NetworkType.NOT_REQUIRED)
        private var backoffPolicy = BackoffPolicy.EXPONENTIAL
        private var backoffDelayMillis = 30_000L

        fun setInputData(data: Data): Builder = apply { inputData = data }
        fun setConstraints(c: Constraints): Builder = apply { constraints = c }
        fun addTag(tag: String): Builder = apply { tags.add(tag) }
        /**
         * The delay is kept as given, while WorkManager clamps it to between 10 seconds and 5
         * hours.
         */
        fun setBackoffCriteria(policy: BackoffPolicy, delay: Long, unit: TimeUnit): Builder = apply {
            backoffPolicy = policy
            backoffDelayMillis = unit.toMillis(delay)
        }
        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(
            UUID.randomUUID(), workerClass, inputData, tags.toSet(), constraints, backoffPolicy, backoffDelayMillis,
        )
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

class WorkerParameters(val id: UUID, val inputData: Data, val tags: Set<String>, val runAttemptCount: Int)

class ForegroundInfo @JvmOverloads constructor(
    val notificationId: Int,
    val notification: android.app.Notification,
    val foregroundServiceType: Int = 0,
)

abstract class ListenableWorker(context: Context, private val params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext ?: context
    val inputData: Data get() = params.inputData
    val id: UUID get() = params.id
    val tags: Set<String> get() = params.tags
    val runAttemptCount: Int get() = params.runAttemptCount

    @Volatile
    var isStopped: Boolean = false
        internal set

    /** Its stop reason, STOP_REASON_NOT_STOPPED (-256) until it is stopped. */
    @JvmField val status = java.util.concurrent.atomic.AtomicInteger(-256)

    sealed class Result {
        class Success(val outputData: Data = Data.EMPTY) : Result()
        class Failure(val outputData: Data = Data.EMPTY) : Result()
        class Retry : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("Not implemented")

    /** Posts the foreground notification, as the foreground service would. */
    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        applicationContext.getSystemService(NotificationManager::class.java)
            ?.notify(foregroundInfo.notificationId, foregroundInfo.notification)
    }
}

class WorkManager private constructor(private val context: Context) : unnamed.bz7() {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED }

    class WorkItem(val request: WorkRequest, val uniqueName: String?) {
        /** Its work spec, whose state the run (WorkerWrapper) sets. */
        val entry = unnamed.WorkEntry(
            request.id.toString(), request.workerClass.name, unnamed.WorkState.ENQUEUED, request.tags, 0L, 0L, System.currentTimeMillis(),
        )
        var state: State
            get() = State.valueOf(entry.state.name)
            set(value) { entry.state = unnamed.WorkState.valueOf(value.name) }
        @Volatile var job: Job? = null
        @Volatile var worker: ListenableWorker? = null
        val finished: Boolean get() = state == State.SUCCEEDED || state == State.FAILED || state == State.CANCELLED
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /** The work specs, held in memory. */
    private val specs = unnamed.WorkEntryDao(unnamed.WorkEntryDatabase())
    val work = ConcurrentHashMap<UUID, WorkItem>()

    private val cancelReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            intent.getStringExtra(EXTRA_WORK_ID)?.let { cancelWorkById(UUID.fromString(it)) }
        }
    }

    init {
        val filter = IntentFilter(ACTION_CANCEL_WORK)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(cancelReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(cancelReceiver, filter)
        }
    }

    /** Every piece of work held, as WorkInfo (bz7's status query, SuspendLambdaTask kind 17). */
    override fun workInfos(): List<unnamed.az7> =
        work.values.map { unnamed.az7(it.request.id, unnamed.WorkState.valueOf(it.state.name), it.request.tags) }

    fun enqueue(request: WorkRequest) {
        start(WorkItem(request, null))
    }

    @Synchronized
    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val existing = work.values.filter { it.uniqueName == uniqueWorkName && !it.finished }
        if (existing.isNotEmpty() && policy == ExistingWorkPolicy.KEEP) return
        if (policy == ExistingWorkPolicy.REPLACE) existing.forEach { cancel(it) }
        // With APPEND, the new work starts at once beside unfinished work of the same name, while
        // WorkManager runs it only after that work ends.
        start(WorkItem(request, uniqueWorkName))
    }

    fun cancelWorkById(id: UUID) {
        work[id]?.let { cancel(it) }
    }

    fun cancelAllWorkByTag(tag: String) {
        work.values.filter { tag in it.request.tags }.forEach { cancel(it) }
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        work.values.filter { it.uniqueName == uniqueWorkName }.forEach { cancel(it) }
    }

    /**
     * A broadcast to the receiver registered in init, with the id's hash as request code, while
     * WorkManager's PendingIntent targets its foreground service.
     */
    fun createCancelPendingIntent(id: UUID): PendingIntent {
        val intent = Intent(ACTION_CANCEL_WORK).setPackage(context.packageName).putExtra(EXTRA_WORK_ID, id.toString())
        return PendingIntent.getBroadcast(
            context, id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private fun cancel(item: WorkItem) {
        if (item.finished) return
        item.state = State.CANCELLED
        // The status field stays at -256 here, while WorkManager records a stop reason for a
        // cancelled worker.
        item.worker?.isStopped = true
        item.job?.cancel()
    }

    private fun start(item: WorkItem) {
        val request = item.request
        work[request.id] = item
        specs.database.entries[item.entry.id] = item.entry
        item.job = scope.launch {
            while (true) {
                val attempt = item.entry.runAttempts
                val worker = request.workerClass
                    .getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, WorkerParameters(request.id, request.inputData, request.tags, attempt))
                item.worker = worker
                if (item.state == State.CANCELLED) return@launch
                // WorkerWrapper's launch: the run, its outcome written to the work spec; true when
                // the work is to run again.
                val rescheduled = unnamed.WorkerRunCoroutine(unnamed.WorkerRunner(item.entry, specs, worker), 1)() as Boolean
                if (!rescheduled) return@launch
                val backoff = if (request.backoffPolicy == BackoffPolicy.LINEAR) {
                    request.backoffDelayMillis * (attempt + 1)
                } else {
                    request.backoffDelayMillis shl min(attempt, 20)
                }
                // The retry waits in a coroutine of this process, so it ends with the process,
                // unlike WorkManager, which hands the retry to the system scheduler.
                delay(min(backoff, MAX_BACKOFF_MILLIS))
            }
        }
    }

    companion object {
        const val ACTION_CANCEL_WORK = "androidx.work.CANCEL_WORK"
        const val EXTRA_WORK_ID = "work_id"
        const val MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L

        @Volatile private var instance: WorkManager? = null

        /**
         * A new instance replaces the held one whenever the application context differs, and the
         * old one's work map goes with it, while WorkManager keeps a single instance.
         */
        @JvmStatic
        fun getInstance(context: Context): WorkManager {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.context === app } ?: synchronized(this) {
                instance?.takeIf { it.context === app } ?: WorkManager(app).also { instance = it }
            }
        }
    }
}
