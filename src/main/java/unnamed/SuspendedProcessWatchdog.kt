package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Finds main-thread stalls: it posts a tick to the main thread and, when the tick has not run after
 * [STALL_MS] of uptime, hands the main thread's stack to the crash reporter. Uptime stops while the
 * device sleeps and elapsed realtime does not, so time the process spent suspended is told apart
 * and never counts as a stall.
 */
object SuspendedProcessWatchdog {
    private const val STALL_MS = 5_000L
    private const val POLL_MS = 500L

    @Volatile
    var started = false

    @Volatile
    var startUptimeMs = 0L

    @Volatile
    var startElapsedMs = 0L

    /** Deep sleep since the watchdog started: elapsed realtime that uptime did not see. */
    private fun sleptMs() = (SystemClock.elapsedRealtime() - startElapsedMs) - (SystemClock.uptimeMillis() - startUptimeMs)

    fun run(reporter: CrashReporter) {
        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        while (true) {
            val tickRan = AtomicBoolean(false)
            val postedUptime = SystemClock.uptimeMillis()
            val sleptBefore = sleptMs()
            handler.post { tickRan.set(true) }
            while (!tickRan.get() && SystemClock.uptimeMillis() - postedUptime < STALL_MS) {
                Thread.sleep(POLL_MS)
            }
            if (!tickRan.get()) {
                val trace = mainLooper.thread.stackTrace.joinToString("\n") { "\tat $it" }
                reporter.reportMainThreadStall(trace, SystemClock.uptimeMillis() - postedUptime, sleptMs() - sleptBefore)
                // One report per stall: the next check starts once the main thread is back.
                while (!tickRan.get()) Thread.sleep(POLL_MS)
            }
            Thread.sleep(STALL_MS)
        }
    }
}
