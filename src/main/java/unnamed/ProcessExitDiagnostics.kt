package unnamed

import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo

/**
 * Which recorded process exits are worth looking at after a restart, and names for process
 * importance values.
 */
object ProcessExitDiagnostics {
    /** Exits the user or the installer caused: not looked at. */
    val IGNORED_REASONS: Set<Int> = setOf(
        ApplicationExitInfo.REASON_USER_REQUESTED,
        ApplicationExitInfo.REASON_USER_STOPPED,
        ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE,
        ApplicationExitInfo.REASON_PACKAGE_UPDATED,
    )

    /** Exits after which the dead process's error log holds a trace. */
    val TRACE_REASONS: Set<Int> = setOf(
        ApplicationExitInfo.REASON_CRASH,
        ApplicationExitInfo.REASON_CRASH_NATIVE,
        ApplicationExitInfo.REASON_ANR,
    )

    /** Exits that are sent to the backend as a client crash report. */
    val REPORTED_REASONS: Set<Int> = setOf(
        ApplicationExitInfo.REASON_LOW_MEMORY,
        ApplicationExitInfo.REASON_CRASH,
        ApplicationExitInfo.REASON_CRASH_NATIVE,
        ApplicationExitInfo.REASON_ANR,
        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
    )

    @Suppress("DEPRECATION")
    fun importanceName(importance: Int): String = when (importance) {
        RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> "FOREGROUND"
        RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> "FOREGROUND_SERVICE"
        RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING_PRE_28 -> "TOP_SLEEPING_PRE_28"
        RunningAppProcessInfo.IMPORTANCE_VISIBLE -> "VISIBLE"
        RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 -> "PERCEPTIBLE_PRE_26"
        RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE -> "PERCEPTIBLE"
        RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE_PRE_26 -> "CANT_SAVE_STATE_PRE_26"
        RunningAppProcessInfo.IMPORTANCE_SERVICE -> "SERVICE"
        RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING -> "TOP_SLEEPING"
        RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE -> "CANT_SAVE_STATE"
        RunningAppProcessInfo.IMPORTANCE_CACHED -> "CACHED"
        RunningAppProcessInfo.IMPORTANCE_GONE -> "GONE"
        else -> "UNKNOWN"
    }
}
