// Stands in for Play services measurement's upload and screen-session pieces (not served) that
// BatchUploadTask and NetworkUploader reach: the service host with its context, worker and log
// (SessionController2; InitTask reads its config and SDK helper, InstallReferrerHelper its preferences), the worker queue, a batch's upload over HTTP, the upload metrics, and the
// screen session's holder, transaction and closing task.
package unnamed

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The measurement worker: one thread running the posted tasks in order. */
class WorkerQueue {
    @Volatile private var thread: Thread? = null
    private val executor = Executors.newSingleThreadExecutor { task -> Thread(task, "Measurement Worker").also { it.isDaemon = true; thread = it } }

    fun post(task: Runnable) = executor.execute(task)

    /** Fails unless called on the worker thread. */
    fun assertOnWorker() = check(Thread.currentThread() === thread) { "Call expected from worker thread" }

    /** assertOnWorker under the name InstallReferrerHelper calls it by. */
    fun checkOnWorkerThread() = assertOnWorker()

    fun isShutdown(): Boolean = executor.isShutdown
}

/** The measurement log: an error with its two values. */
class MeasurementLog {
    class Level(private val priority: Int) {
        fun log(message: String, first: Any?, second: Any?) {
            android.util.Log.println(priority, "FA", "$message, $first, $second")
        }

        /** A message with one value. */
        fun logError(value: Any?, message: String) {
            android.util.Log.println(priority, "FA", "$message, $value")
        }
    }

    @JvmField val errors = Level(android.util.Log.ERROR)
    @JvmField val errorChannel = errors

    companion object {
        /** An app id as the log shows it. */
        @JvmStatic fun safeAppId(appId: String?): Any? = appId
    }
}

/** The measurement service host: its context, worker and log; it opens the screen session's transactions. */
class SessionController2(@JvmField val context: Context) : TimeSource2() {
    @JvmField val worker = WorkerQueue()
    @JvmField val log = MeasurementLog()
    @JvmField val config = AppConfig()
    @JvmField val measurementHelper = MeasurementHelper()
    @JvmField val prefs = PersistedPrefs(context)

    /** Measurement is collected unless it is turned off. */
    @JvmField var disabled = false

    init {
        controller = this
    }

    fun isDisabled(): Boolean = disabled

    fun openSession(): SessionTransaction = SessionTransaction(this)

    companion object {
        /** A component of the host must be created before it is used. */
        @JvmStatic fun ensureRegistered(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        /** ensureRegistered under the names InitTask and InstallReferrerHelper call it by. */
        @JvmStatic fun ensureReady(component: Any?) = ensureRegistered(component)
        @JvmStatic fun checkNotNull(component: Any?) = ensureRegistered(component)
        @JvmStatic fun checkReady(component: Any?) = ensureRegistered(component)
    }
}

/** A screen session's transaction: its writes flushed, then committed; what follows it is submitted to the host's worker. */
class SessionTransaction(private val controller: SessionController2) {
    @JvmField var flushed = false
    @JvmField var committed = false
    @JvmField var closed = false

    fun flush() { flushed = true }

    fun commit() { committed = true }

    fun submit(task: Runnable) = controller.worker.post(task)
}

/** Closes a committed session transaction (on the worker). */
class SessionTask(private val transaction: SessionTransaction, @Suppress("unused") private val result: Any?) : Runnable {
    override fun run() { transaction.closed = true }
}

/** The screen session's holder: its host, the pending and active sessions, and the last one ended with its time. */
class SessionHolder(@JvmField val controller: Any) {
    @JvmField var pending: Any? = null
    @JvmField var active: Any? = null
    @JvmField var lastEvent: SessionEvent? = null
    @JvmField var endedAt = 0L

    fun endSession(event: SessionEvent, @Suppress("UNUSED_PARAMETER") resumed: Boolean, time: Long) {
        lastEvent = event
        endedAt = time
    }
}

/** The upload metrics: when each named step started, and the counts added up under each metric. */
class UploadClient {
    @JvmField val starts = HashMap<String, Long>()
    @JvmField val counts = HashMap<String, MutableMap<String, Int>>()

    fun recordStart(time: Long, name: String) { starts[name] = time }

    fun recordCount(metric: String, values: Map<String, Int>) {
        val held = counts.getOrPut(metric) { HashMap() }
        values.forEach { (key, count) -> held[key] = (held[key] ?: 0) + count }
    }
}

/** A measurement batch as its upload sends it. */
interface BatchPayload {
    fun toBytes(): ByteArray
}

/** Told how a batch's upload ended: the app, the HTTP status (0 when none), the failure and the reply. */
fun interface UploadCallback {
    fun onUploaded(appId: String, status: Int, error: Throwable?, response: ByteArray?)
}

/** A batch's upload: the body POSTed to the address with the headers, the outcome handed to the callback. */
class UploadTask(
    @Suppress("unused") private val uploader: NetworkUploader, private val appId: String, private val url: URL,
    private val body: ByteArray, private val headers: Map<*, *>, private val callback: UploadCallback,
) : Runnable {
    override fun run() {
        var status = 0
        try {
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            headers.forEach { (name, value) -> connection.setRequestProperty(name.toString(), value.toString()) }
            connection.outputStream.use { it.write(body) }
            status = connection.responseCode
            callback.onUploaded(appId, status, null, connection.inputStream.use { it.readBytes() })
        } catch (e: IOException) {
            callback.onUploaded(appId, status, e, null)
        }
    }
}
