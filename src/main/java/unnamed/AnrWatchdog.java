package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The main-thread watchdog's shared state (its loop is LambdaDispatcher2 kind 13): the main
 * thread's handler the pings go to, when the last ping ran there, and whether a stall is being
 * reported and since when.
 */
public final class AnrWatchdog {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Uptime of the last ping the main thread ran (TaskRunnable kind 3). */
    public static volatile long lastPingUptime = SystemClock.uptimeMillis();
    /** Elapsed realtime of that ping: its gap to uptime is time the device spent in deep sleep. */
    public static volatile long lastPingRealtime = SystemClock.elapsedRealtime();
    public static volatile boolean stalled;
    public static volatile long stallStartRealtime;

    private AnrWatchdog() {
    }

    /** Marks a main-thread ping. */
    public static void ping() {
        lastPingUptime = SystemClock.uptimeMillis();
        lastPingRealtime = SystemClock.elapsedRealtime();
    }

    /**
     * Hands a stall of [stalledMs] (uptime) to the crash reporter with the main thread's stack as it
     * is now, and the deep sleep since the last ping (elapsed realtime beyond the stalled uptime).
     */
    public static void reportStall(long stalledMs, CrashReporter reporter) {
        StringBuilder trace = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            trace.append("\tat ").append(element).append('\n');
        }
        long deepSleepMs = Math.max(0L, SystemClock.elapsedRealtime() - lastPingRealtime - stalledMs);
        AppLogger.warnMessage("ANRWatchdog", "main_stalled stalledMs=" + stalledMs + " deepSleepMs=" + deepSleepMs);
        reporter.reportMainThreadStall(trace.toString(), stalledMs, deepSleepMs);
    }
}
