/*
 * Keeps at most one pending crash or main-thread-stall report as JSON in an app-private file, and
 * uploads it on a later call. Crashes reach writeCrashReport through handleUncaught, and a flag
 * there stops a nested crash from being written twice. reportMainThreadStall writes only when no
 * report is already pending. flushPendingReport parses the file into a ClientCrashReportRequestDto
 * and sends it through BackendApi. It deletes the file only after the send succeeds, so a failed
 * upload stays on disk for the next flush.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Debug
import android.provider.Settings
import java.io.File
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ClientCrashReportRequestDto
import org.json.JSONObject

class CrashReporter(context: Context) {
    /**
     * Holds the application context instead of the one passed in, so a long-lived reporter does
     * not keep an Activity or Service reachable.
     */
    val context: Context = context.applicationContext
    /**
     * A single fixed file, and each write replaces its whole contents, so a newer report
     * overwrites any unsent older one.
     */
    val pendingReportFile: File = this.context.getFileStreamPath("pending-client-crash.json")
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Set on the first uncaught crash and never cleared here, so every later handleUncaught call
     * on this instance returns without writing.
     */
    var handlingCrash: Boolean = false
    /** Set once this reporter is the default uncaught-exception handler. */
    var installed: Boolean = false

    /** Writes the report, then hands the crash on to the handler installed before this one. */
    fun uncaughtException(thread: Thread, throwable: Throwable) =
        ExceptionHandler(this, 1.toByte()).uncaughtException(thread, throwable)

    /** A crash while a crash is being written is not written again. */
    fun handleUncaught(thread: Thread, throwable: Throwable) {
        if (handlingCrash) return
        handlingCrash = true
        writeCrashReport(thread, throwable)
    }

    /**
     * A missing file means there is nothing to send. If the JSON is unreadable or malformed, the
     * parse yields null and the method returns with the file left in place.
     */
    suspend fun flushPendingReport(api: BackendApi) {
        if (!pendingReportFile.exists()) {
            return
        }
        val report = runCatching {
            val json = JSONObject(pendingReportFile.readText())
            // platform defaults to android when absent. capturedAtEpochMs becomes null when it is
            // stored as JSON null, missing (optLong gives 0) or not positive, for example 0
            // becomes null.
            ClientCrashReportRequestDto(
                platform = json.optString("platform", "android"),
                appVersion = json.optNonBlankString("appVersion"),
                buildType = json.optNonBlankString("buildType"),
                deviceModel = json.optNonBlankString("deviceModel"),
                osVersion = json.optNonBlankString("osVersion"),
                threadName = json.optNonBlankString("threadName"),
                exceptionType = json.optNonBlankString("exceptionType"),
                message = json.optNonBlankString("message"),
                stackTrace = json.optNonBlankString("stackTrace"),
                capturedAtEpochMs = json.takeIf { !it.isNull("capturedAtEpochMs") }
                    ?.optLong("capturedAtEpochMs")
                    ?.takeIf { it > 0L },
                userId = json.optNonBlankString("userId"),
                userPublicId = json.optNonBlankString("userPublicId"),
                userHandle = json.optNonBlankString("userHandle"),
                userDisplayName = json.optNonBlankString("userDisplayName"),
                guestId = json.optNonBlankString("guestId"),
                deviceId = json.optNonBlankString("deviceId"),
            )
        }.getOrNull() ?: return

        // A failed send is only logged, and the file stays for the next call.
        runCatching { api.reportClientCrash(report) }
            .onFailure {
                AppLogger.instance.logError(
                    "CrashReporter",
                    "flush_crash_report_failed err=${it.message ?: "unknown"}",
                    it,
                )
            }
            .onSuccess {
                // A failed delete is swallowed, so the same report can be sent again on the next
                // flush.
                runCatching {
                    if (pendingReportFile.exists()) {
                        pendingReportFile.delete()
                    }
                }
            }
    }

    /**
     * Each gathering step is wrapped in runCatching, so a failed lookup leaves its field out
     * instead of stopping the write.
     */
    fun writeCrashReport(thread: Thread, throwable: Throwable) {
        // The out-of-memory capture runs before readHistogram below, so the histogram read there
        // comes after it.
        if (throwable is OutOfMemoryError) {
            runCatching { HeapHistogramUtil.captureOnOutOfMemory(context) }
        }

        val user = runCatching {
            // Blocks the crashing thread until user info is resolved on AppDispatchers.worker. On
            // any failure user is null, and putOpt then leaves out every user field.
            runBlockingWithContext(AppDispatchers.worker) {
                resolveUserInfo(context)
            }
        }.getOrNull()
        // A blank or unreadable ANDROID_ID becomes null, so deviceId is left out.
        val fallbackDeviceId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.takeIf {
            !it.isBlank()
        }
        // Creates the parent directory so that the writeText call below has a directory to write
        // into.
        pendingReportFile.parentFile?.mkdirs()
        val rt = Runtime.getRuntime()
        // Integer division by 1024×1024 truncates, for example 3,000,000 bytes gives 2MB.
        val usedMb = (rt.totalMemory() - rt.freeMemory()) / 1_048_576
        val maxMb = rt.maxMemory() / 1_048_576
        // Set to -1 when the native heap size cannot be read.
        val nativeMb = runCatching { Debug.getNativeHeapAllocatedSize() / 1_048_576 }.getOrDefault(-1L)
        val histogram = runCatching {
            HeapHistogramUtil.readHistogram(context)?.let { "\n\n=== heap histogram ===\n$it" }
        }.getOrNull()
        // Если сбор размеров кэшей упал, остаются только базовые цифры памяти.
        val memoryReport = runCatching {
            buildString {
                append("=== memory ===\n")
                append("heap: used=${usedMb}MB max=${maxMb}MB nativeAlloc=${nativeMb}MB\n")
                append("caches: artworkBitmap=${ArtworkBitmap.memoryCache.size()}KB ")
                append("gifDecode=${synchronized(DrawableLoader.lock) { DrawableLoader.drawableCache.size() }}max16 ")
                append("logBuffer=${synchronized(AppLogger.entries) { AppLogger.entries.size }}max${2000}\n")
                append("players: animatedCovers=${synchronized(AnimatedCoverMedia.cache) { AnimatedCoverMedia.cache.size }}")
                append(histogram ?: "")
            }
        }.getOrDefault("=== memory ===\nheap: used=${usedMb}MB max=${maxMb}MB nativeAlloc=${nativeMb}MB")
        // The memory section rides inside the stackTrace field, after the throwable's own trace.
        val stackTrace = buildString {
            append(throwable.stackTraceToString())
            append("\n\n")
            append(memoryReport)
        }
        // stackTrace is cut to its first 19000 characters. A null throwable message makes put
        // remove the key, so message is absent from the JSON.
        val payload = JSONObject()
            .put("platform", "android")
            .put("appVersion", "1.3.7")
            .put("buildType", "release")
            .put("deviceModel", "${Build.MANUFACTURER} ${Build.MODEL}".trim().toString())
            .put("osVersion", "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
            .put("threadName", thread.name)
            .put("exceptionType", throwable.javaClass.name)
            .put("message", throwable.message)
            .put("stackTrace", stackTrace.take(19000))
            .put("capturedAtEpochMs", System.currentTimeMillis())
            .putOpt("userId", user?.userId)
            .putOpt("userPublicId", user?.publicId)
            .putOpt("userHandle", user?.handle)
            .putOpt("userDisplayName", user?.displayName)
            .putOpt("guestId", user?.guestId)
            .putOpt("deviceId", fallbackDeviceId)
            .toString()
        // Overwrites whatever report was pending, including an unsent stall.
        pendingReportFile.writeText(payload)
    }

    /**
     * The early return leaves the whole method, and any exception while building or writing is
     * swallowed. For example, stalledMs=5000 with deepSleepMs=1200 gives "main thread stalled for
     * 5000ms (deep sleep 1200ms)".
     */
    fun reportMainThreadStall(stackTrace: String, stalledMs: Long, deepSleepMs: Long) {
        runCatching {
            if (pendingReportFile.exists()) return // не перезаписываем найденный crash
            val message = buildString {
                append("main thread stalled for ${stalledMs}ms")
                if (deepSleepMs > 0) append(" (deep sleep ${deepSleepMs}ms)")
            }
            writeStallReport(message, stackTrace)
        }
    }

    /**
     * Uses the same fields as a crash report, but with a fixed thread name and exception type. It
     * adds no memory section and does not truncate the stack trace. It does not check for a
     * pending file itself; that check is in reportMainThreadStall.
     */
    fun writeStallReport(message: String, stackTrace: String) {
        val user = runCatching {
            runBlockingWithContext(AppDispatchers.worker) { resolveUserInfo(context) }
        }.getOrNull()
        val fallbackDeviceId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.takeIf { !it.isBlank() }
        pendingReportFile.parentFile?.mkdirs()
        val payload = JSONObject()
            .put("platform", "android")
            .put("appVersion", "1.3.7")
            .put("buildType", "release")
            .put("deviceModel", "${Build.MANUFACTURER} ${Build.MODEL}".trim().toString())
            .put("osVersion", "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
            .put("threadName", "main")
            .put("exceptionType", "MainThreadStall")
            .put("message", message)
            .put("stackTrace", stackTrace)
            .put("capturedAtEpochMs", System.currentTimeMillis())
            .putOpt("userId", user?.userId)
            .putOpt("userPublicId", user?.publicId)
            .putOpt("userHandle", user?.handle)
            .putOpt("userDisplayName", user?.displayName)
            .putOpt("guestId", user?.guestId)
            .putOpt("deviceId", fallbackDeviceId)
            .toString()
        pendingReportFile.writeText(payload)
    }

}
