/*
 * Starts process-wide services when the app process is created, and keeps one cached backend
 * client for the rest of the app. onCreate runs in a fixed order: login SDK and log capture, crash
 * handlers, a signing-certificate check that can end the process, a report of why the previous
 * process ended, watchdog threads, the session store, a one-time local reset, then a blocking
 * backend-client resolve before notification channels and sync. resolveBackendApi gathers the
 * token and guest session from the session store and hands them to getOrCreateBackendApi, which
 * rebuilds the client only when that pair changes.
 */
package com.talvador.music

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.BackendApi
import music.aoi.shared.di.HttpClientFactory
import org.json.JSONObject
import org.telegram.login.TelegramLogin
import unnamed.AppHelpers
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AppUpdater
import unnamed.AuthServiceHelper
import unnamed.AuthSessionManager
import unnamed.BackgroundThreads
import unnamed.CrashReporter
import unnamed.ExceptionHandler
import unnamed.Jobs
import unnamed.LocalStateReset
import unnamed.MemoryWatchdog
import unnamed.PlaybackBreadcrumb
import unnamed.PlaybackController
import unnamed.PlayerController2
import unnamed.PreferenceKeys
import unnamed.ProcessExitDiagnostics
import unnamed.ProcessExitInfos
import unnamed.SuspendedProcessWatchdog
import unnamed.SyncManager
import unnamed.authDataStore
import unnamed.resolveUserInfo

class AoiApplication : Application() {
    /**
     * SupervisorJob lets one launched child, such as the session restore or the sync start, fail
     * without cancelling the other; this class never cancels the scope.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the controller is built on the first read of
     * repository, and that read must not race with another thread.
     */
    private val repositoryLazy = lazy(LazyThreadSafetyMode.NONE) { PlaybackController(this@AoiApplication) }
    val repository: PlaybackController by repositoryLazy
    /**
     * Read once near the end of onCreate, so the SyncManager is built only after the notification
     * channels exist.
     */
    private val syncLazy = lazy(LazyThreadSafetyMode.NONE) { SyncManager(this@AoiApplication) }
    private val prefsLazy = lazy(LazyThreadSafetyMode.NONE) { AppPreferences(this@AoiApplication) }
    val settings: AppPreferences by prefsLazy

    /** What the application hands its screens (the library screen's import job observer is keyed on it). */
    @JvmField val environment = unnamed.AppEnvironment()
    /**
     * Holds at most one client plus the key it was built for; every read and write goes through
     * synchronized(clientCache). The lambda closes a client and swallows any Throwable from close.
     */
    private val clientCache: PlayerController2<BackendApi?> = PlayerController2 { backendApi ->
        try {
            backendApi?.close()
        } catch (_: Throwable) {
        }
    }

    /**
     * Stays null until onCreate assigns it, after the previous-exit diagnostics have used the same
     * reporter.
     */
    var crashReporter: CrashReporter? = null
    /**
     * Assigned partway through onCreate; reading it earlier, for example from resolveBackendApi,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var store: AuthSessionManager

    override fun onCreate() {
        super.onCreate()

        // Telegram Login SDK — инициализация native SDK
        try {
            // A failure here is only logged, and startup goes on without the login SDK.
            TelegramLogin.init(
                "YOUR_TELEGRAM_BOT_ID",
                "aoimusic://auth/callback",
                listOf("openid", "profile")
            )
            Log.d("AoiTelegramAuth", "TelegramLogin SDK initialized with redirectUri=aoimusic://auth/callback")
        } catch (e: Exception) {
            Log.e("AoiTelegramAuth", "TelegramLogin SDK init failed: ${e.message}")
        }

        // Set only when empty, so a context stored earlier in the process is kept.
        if (AppHelpers.appContext == null) {
            AppHelpers.appContext = applicationContext
        }

        // In-app debug log buffer: uncaught-exception handler + logcat tap thread.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The crash reporter installed below captures this wrapper as its previousHandler, so this
        // step must stay ahead of it.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            ExceptionHandler(previousHandler, 0).uncaughtException(thread, throwable)
        }
        // The flag lives in AppLogger, so at most one tap thread is started per process.
        if (!AppLogger.logcatTapStarted) {
            AppLogger.logcatTapStarted = true
            val pid = android.os.Process.myPid()
            val tapThread = Thread { AppLogger.tapLogcat(pid) }
            tapThread.name = "AoiLogBuffer-LogcatTap"
            // As a daemon, the tap thread never keeps the process alive on its own.
            tapThread.isDaemon = true
            tapThread.start()
        }

        // Installer-signature guard: refuse to run if the signing certificate's
        // SHA-256 differs from the expected one.
        val signatureContext = applicationContext
        val expectedSignature = "10:1a:67:34:ed:82:75:f5:50:a5:8e:39:ba:7c:fa:d0:dd:61:e8:da:d3:83:12:e2:88:75:95:fe:26:a0:5d:ec"
            .replace(":", "").trim().lowercase(Locale.ROOT)
        // A blank expected value turns the check off and counts as a pass.
        val signatureOk = if (expectedSignature.isNotBlank()) {
            val actualFingerprint = runCatching {
                val packageManager = signatureContext.packageManager
                val packageName = signatureContext.packageName
                // On API 28 and later the signer set comes from signingInfo: apkContentsSigners
                // when there are several signers, otherwise the certificate history. Only the
                // first entry is hashed either way.
                val signers: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
                    val signingInfo = packageManager
                        .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                    if (signingInfo == null) {
                        null
                    } else if (signingInfo.hasMultipleSigners()) {
                        signingInfo.apkContentsSigners
                    } else {
                        signingInfo.signingCertificateHistory
                    }
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                }
                signers?.firstOrNull()?.let { signature ->
                    MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                        .joinToString(":") { b -> "%02x".format(b) }
                }
            }.getOrNull()
            val actual = actualFingerprint?.replace(":", "")?.trim()?.lowercase(Locale.ROOT)
            // If the fingerprint could not be read (an exception or no signers), the failure is
            // logged and startup continues as if it matched.
            if (actual != null) {
                val matches = actual == expectedSignature
                if (!matches) {
                    AppLogger.info("SignatureGuard", "signature_mismatch expected=$expectedSignature actual=$actual")
                }
                matches
            } else {
                AppLogger.info("SignatureGuard", "signature_read_failed")
                true
            }
        } else {
            true
        }
        if (!signatureOk) {
            // killProcess is followed by exitProcess(10), which ends the process if the kill call
            // returns.
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        }

        // Crash reporter
        val reporter = CrashReporter(applicationContext)
        // The installed flag keeps the reporter from being chained in twice.
        if (!reporter.installed) {
            reporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                reporter.uncaughtException(thread, throwable)
            }
            reporter.installed = true
        }

        // Records the reason the OS reported for the previous process exit.
        val reporterContext = applicationContext
        // ApplicationExitInfo only exists from API 30, so older devices skip the whole diagnostics
        // block.
        if (Build.VERSION.SDK_INT >= 30) {
            val diagnosticsContext = reporterContext.applicationContext
            val exitInfo = runCatching {
                val manager = diagnosticsContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                manager?.let {
                    // Takes the first exit record whose reason is not ignored; any failure yields
                    // null and skips everything below.
                    ProcessExitInfos.historicalExits(it, diagnosticsContext.packageName)
                        .firstOrNull { info -> info.reason !in ProcessExitDiagnostics.IGNORED_REASONS }
                }
            }.getOrNull()
            if (exitInfo != null) {
                val reason = exitInfo.reason
                // Maps reason codes to readable names; unlisted codes are logged as UNKNOWN_
                // followed by the code.
                val reasonName = when (reason) {
                    1 -> "EXIT_SELF"
                    2 -> "SIGNALED"
                    3 -> "LOW_MEMORY"
                    4 -> "CRASH_JAVA"
                    5 -> "CRASH_NATIVE"
                    6 -> "ANR"
                    7 -> "INITIALIZATION_FAILURE"
                    9 -> "EXCESSIVE_RESOURCE_USAGE"
                    10 -> "USER_REQUESTED"
                    11 -> "USER_STOPPED"
                    12 -> "DEPENDENCY_DIED"
                    13 -> "OTHER"
                    14 -> "FREEZER"
                    15 -> "PACKAGE_STATE_CHANGE"
                    16 -> "PACKAGE_UPDATED"
                    else -> "UNKNOWN_$reason"
                }
                // Capped at 400 characters with newlines flattened, so the summary stays a single
                // log line.
                val description = exitInfo.description?.take(400)?.replace('\n', ' ')?.trim()
                val pss = exitInfo.pss
                val rss = exitInfo.rss
                val importance = exitInfo.importance
                val importanceName = ProcessExitDiagnostics.importanceName(importance)

                // A ts of zero or less means no breadcrumb was stored; any read error also gives
                // null.
                val breadcrumb = runCatching {
                    val prefs = diagnosticsContext.applicationContext
                        .getSharedPreferences("playback-breadcrumb", Context.MODE_PRIVATE)
                    val ts = prefs.getLong("ts", -1L)
                    if (ts <= 0L) {
                        null
                    } else {
                        PlaybackBreadcrumb(
                            ts,
                            prefs.getInt("pid", -1),
                            prefs.getBoolean("playing", false),
                            prefs.getBoolean("hasTrack", false),
                            prefs.getBoolean("fgsForeground", false),
                            prefs.getInt("importance", 0),
                            prefs.getBoolean("lowMemory", false),
                            prefs.getLong("availMemMb", -1L),
                        )
                    }
                }.getOrNull()
                // Used only when the breadcrumb's pid is the dead process's pid, so state from an
                // older run is not attributed. Age example: exit at 1,000,000 ms and crumb at
                // 940,500 ms gives 59,500 / 1000 = 59 s; a negative gap becomes 0.
                val lastState = breadcrumb?.takeIf { it.pid == exitInfo.pid }?.let { crumb ->
                    val ageSeconds = (exitInfo.timestamp - crumb.timestampMs).coerceAtLeast(0L) / 1000L
                    "last_state=playing=${crumb.playing} hasTrack=${crumb.hasTrack} fgs=${crumb.fgsForeground}" +
                        " selfImportance=${crumb.importance}(${ProcessExitDiagnostics.importanceName(crumb.importance)})" +
                        " lowMem=${crumb.lowMemory} availMem=${crumb.availMemMb}MB age=${ageSeconds}s"
                }

                // Error-level logcat of the dead process, starting at its last fatal entry.
                val exitTrace = if (exitInfo.reason in ProcessExitDiagnostics.TRACE_REASONS) {
                    val pid = exitInfo.pid
                    runCatching {
                        val process = Runtime.getRuntime()
                            .exec(arrayOf("logcat", "-d", "-v", "tag", "--pid=$pid", "-t", "400", "*:E"))
                        val output = try {
                            // The output is read to its end first, so logcat never waits on a full
                            // pipe. logcat then gets 2 seconds to exit. If it has not finished by
                            // then, the trace is dropped rather than holding up startup.
                            val text = process.inputStream.bufferedReader(Charsets.UTF_8).readText()
                            if (!process.waitFor(2L, TimeUnit.SECONDS)) {
                                process.destroy()
                                return@runCatching null
                            }
                            text
                        } finally {
                            process.destroy()
                        }
                        val lines = output.lineSequence().toList()
                        // indexOfLast picks the most recent fatal marker; with no marker there is
                        // no trace at all.
                        val fatalIndex = lines.indexOfLast {
                            it.contains("FATAL EXCEPTION") || it.contains("Fatal signal")
                        }
                        if (fatalIndex >= 0) {
                            // Keeps everything from the marker on, capped at 8000 characters;
                            // blank output becomes null.
                            lines.drop(fatalIndex).joinToString("\n").take(8000).takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    }.getOrNull()
                } else {
                    null
                }
                // First non-blank trace line, 160 characters at most, for the one-line log
                // summary.
                val traceHead = exitTrace?.lineSequence()?.firstOrNull { it.isNotBlank() }?.take(160)

                val descPart = description?.takeIf { it.isNotBlank() }?.let { " desc=$it" } ?: ""
                val lastStatePart = lastState?.let { " $it" } ?: ""
                val tracePart = traceHead?.let { " trace=$it" } ?: ""
                AppLogger.info(
                    "ProcessExit",
                    "previous_run_exit reason=$reasonName at=${exitInfo.timestamp} pss=${pss}KB rss=${rss}KB" +
                        " importance=$importance($importanceName)$descPart$lastStatePart$tracePart"
                )

                val diagnosticsPrefs = diagnosticsContext
                    .getSharedPreferences("process-exit-diagnostics", Context.MODE_PRIVATE)
                // Timestamp plus reason identify an exit, so the same exit is written into a
                // report only once, even across restarts.
                if (diagnosticsPrefs.getLong("lastReportedExitAtMs", -1L) != exitInfo.timestamp ||
                    diagnosticsPrefs.getInt("lastReportedExitReason", -1) != exitInfo.reason
                ) {
                    diagnosticsPrefs.edit()
                        .putLong("lastReportedExitAtMs", exitInfo.timestamp)
                        .putInt("lastReportedExitReason", exitInfo.reason)
                        .apply()
                    // Other reasons are logged above but add nothing to the pending report.
                    if (exitInfo.reason in ProcessExitDiagnostics.REPORTED_REASONS) {
                        val capturedAtMs = exitInfo.timestamp
                        val memorySummary = "pss=${pss}KB rss=${rss}KB importance=$importance($importanceName)$lastStatePart"
                        val pendingFile = reporter.pendingReportFile
                        try {
                            // With a report already pending, only the trace is added to it; a
                            // pending file with no trace is left untouched.
                            if (pendingFile.exists()) {
                                // Append the exit trace to an already pending crash report.
                                if (exitTrace != null && exitTrace.isNotBlank()) {
                                    val json = JSONObject(pendingFile.readText())
                                    val existingTrace = json.optString("stackTrace")
                                    val head = exitTrace.lineSequence().firstOrNull { it.isNotBlank() }?.take(100)
                                    // The trace's first non-blank line, up to 100 characters, is
                                    // looked up in the stored trace so the same trace is not
                                    // appended twice. The combined text is cut to 19000 characters
                                    // from its end.
                                    if (head == null || !existingTrace.contains(head)) {
                                        json.put(
                                            "stackTrace",
                                            (existingTrace + "\n\n=== exit trace ===\n" + exitTrace).take(19000)
                                        )
                                        pendingFile.writeText(json.toString())
                                    }
                                }
                            } else {
                                // Blocks the main thread while the user is resolved; on failure
                                // identity is null and putOpt leaves the user fields out.
                                val identity = runCatching {
                                    runBlocking(EmptyCoroutineContext) { resolveUserInfo(reporter.context) }
                                }.getOrNull()
                                val deviceId = runCatching {
                                    Settings.Secure.getString(reporter.context.contentResolver, Settings.Secure.ANDROID_ID)
                                }.getOrNull()?.takeIf { it.isNotBlank() }
                                val stackTrace = buildString {
                                    append("reason=")
                                    append(reasonName)
                                    description?.takeIf { it.isNotBlank() }?.let {
                                        append(" desc=")
                                        append(it)
                                    }
                                    exitTrace?.takeIf { it.isNotBlank() }?.let {
                                        append("\n\n")
                                        append(it)
                                    }
                                }
                                // Creates the directory so the write cannot fail on a missing
                                // parent; any write error is swallowed.
                                pendingFile.parentFile?.mkdirs()
                                try {
                                    val memoryPart = memorySummary.takeIf { it.isNotBlank() }?.let { " $it" } ?: ""
                                    // capturedAtEpochMs is the time of the exit, not the time the
                                    // report is built.
                                    val payload = JSONObject()
                                        .put("platform", "android")
                                        .put("appVersion", "1.3.7")
                                        .put("buildType", "release")
                                        .put("deviceModel", "${Build.MANUFACTURER} ${Build.MODEL}".trim())
                                        .put("osVersion", "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
                                        .put("threadName", "main")
                                        .put("exceptionType", "ProcessExit")
                                        .put("message", "reason=$reasonName$memoryPart$descPart")
                                        .put("stackTrace", stackTrace)
                                        .put("capturedAtEpochMs", capturedAtMs)
                                        .putOpt("userId", identity?.userId)
                                        .putOpt("userPublicId", identity?.publicId)
                                        .putOpt("userHandle", identity?.handle)
                                        .putOpt("userDisplayName", identity?.displayName)
                                        .putOpt("guestId", identity?.guestId)
                                        .putOpt("deviceId", deviceId)
                                        .toString()
                                    pendingFile.writeText(payload)
                                } catch (_: Throwable) {
                                }
                            }
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
        }
        crashReporter = reporter

        // Hung-process watchdog
        if (!SuspendedProcessWatchdog.started) {
            // The start times are recorded before the thread starts, so the watchdog sees them on
            // its first pass.
            SuspendedProcessWatchdog.started = true
            SuspendedProcessWatchdog.startUptimeMs = SystemClock.uptimeMillis()
            SuspendedProcessWatchdog.startElapsedMs = SystemClock.elapsedRealtime()
            BackgroundThreads.start("aoi-main-watchdog") { SuspendedProcessWatchdog.run(reporter) }
        }

        // Memory watchdog
        val memoryContext = applicationContext
        // The started flag keeps one memory watchdog thread per process.
        if (!MemoryWatchdog.started) {
            MemoryWatchdog.started = true
            val watchedContext = memoryContext.applicationContext
            BackgroundThreads.start("aoi-memory-watchdog") { MemoryWatchdog.run(watchedContext) }
        }

        store = AuthSessionManager(applicationContext)
        Jobs.store = store

        // Сброс локального состояния, если токен сброса ещё не применён
        val resetToken = "76127b363d6dc430350b445746b874ab164c8781b76a9dc78b3b04cc8043bfb5".trim()
        // The reset runs once per distinct token: the applied token is compared, the reset runs
        // blocking so it ends before the session restore is launched, and the token is saved only
        // after the reset returns.
        if (resetToken.isNotBlank()) {
            val prefs = getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE)
            if (prefs.getString("applied_local_state_reset_token", null) != resetToken) {
                runBlocking { LocalStateReset.reset(this@AoiApplication, resetToken) }
                prefs.edit().putString("applied_local_state_reset_token", resetToken).apply()
            }
        }

        // Восстанавливаем состояние сессии и профиль если токен уже сохранён
        val sessionStore = store
        // Runs on the IO scope; onCreate does not wait for the restore.
        appScope.launch {
            sessionStore.restoreIfPossible()
        }
        // The backend client is resolved at start, before a screen or a push asks for it, so that work without a screen
        // (a push, a notification's action) finds it (getBackendApi).
        runBlocking { runCatching { resolveBackendApi() } }

        // Сбрасываем notification-счётчик при обновлении версии
        run {
            // A version change clears last_notified_version. For example, stored "1.3.6", or
            // nothing on a first install, leads to the key being removed and "1.3.7" saved.
            val prefs = getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE)
            val stored = prefs.getString("last_app_version", null)
            if (stored != "1.3.7") {
                prefs.edit()
                    .remove("last_notified_version")
                    .putString("last_app_version", "1.3.7")
                    .apply()
            }
        }

        HttpClientFactory.appVersionName = "1.3.7"

        AppUpdater.createNotificationChannel(applicationContext)

        // Канал push-уведомлений
        val pushContext = applicationContext
        // Channel id aoi_push with high importance, vibration and lights; the !! throws if the
        // notification service is missing.
        val channel = NotificationChannel(
            "aoi_push",
            "\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Push-\u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043e\u0442 Aoi Music"
        channel.enableVibration(true)
        channel.enableLights(true)
        pushContext.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)

        AuthServiceHelper.ensureNotificationChannel(applicationContext)

        val sync = syncLazy.value
        appScope.launch {
            sync.start()
        }
    }

    /**
     * The key is the token, a bar and the trimmed session, e.g. ("abc", " g1 ") gives "abc|g1"; a
     * null or blank session gives "abc|", so both share a key. create runs inside the lock; if it
     * throws, the cache is left unchanged. The old client goes to onReplaced only after the new
     * one is stored.
     */
    fun getOrCreateBackendApi(
        bearerToken: String,
        sessionKey: String?,
        create: () -> BackendApi
    ): BackendApi {
        return synchronized(clientCache) {
            val cached = clientCache.cachedValue
            val newKey = "$bearerToken|${sessionKey?.trim().orEmpty()}"
            if (cached != null && clientCache.cacheKey == newKey) {
                return@synchronized cached
            }
            val replacement = create()
            clientCache.cacheKey = newKey
            clientCache.cachedValue = replacement
            cached?.let { clientCache.onReplaced(it) }
            replacement
        }
    }

    /**
     * Reads a snapshot of the session: the stored token (empty when missing), then a guest session
     * id only when no user is signed in and the tenant flow's current value is true.
     */
    suspend fun resolveBackendApi(): BackendApi {
        val state = store

        state.authRepository.awaitReady()

        val bearerToken = state.context.authDataStore.data
            .map { prefs -> prefs[PreferenceKeys.ACCESS_TOKEN].orEmpty() }
            .first()

        val currentUser = state.networkStore.first()
        val guestId = if (currentUser != null) {
            null
        } else if (!state.tenantFlow.first()) {
            null
        } else {
            state.permissionsFlow.first().sessionId
        }

        // The device id is not part of the cache key, so a change to it alone never rebuilds the
        // client.
        val deviceId = runCatching {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()

        return getOrCreateBackendApi(bearerToken, guestId) {
            state.createBackendApi(bearerToken, guestId, deviceId)
        }
    }

    /**
     * Never builds a client; it returns whatever the last resolve left, or null.
     */
    fun getBackendApi(): BackendApi? {
        return synchronized(clientCache) {
            clientCache.cachedValue
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
