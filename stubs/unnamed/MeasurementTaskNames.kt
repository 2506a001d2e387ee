// Stands in for Play services measurement's scheduled task pieces that PlaybackWatchdog kinds 1 and 2
// run (not served): the task told when its delay has elapsed or its scheduled run is due, the service
// that holds it (checked to be set up before use) and the holder of the service and its pending run.
package unnamed

/** A measurement task: told the time it was scheduled with once its delay has elapsed or its run is due. */
interface MeasurementTask {
    fun onDelayElapsed(time: Long)

    fun onScheduledRun(time: Long)
}

class MeasurementService(@JvmField var playbackTask: MeasurementTask?) {
    companion object {
        /** The service's component must be set up before it is used. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

class MeasurementTaskHolder(@JvmField val controller: MeasurementService) {
    @JvmField var pendingRun: Runnable? = null
}

/**
 * The measurement SDK's host as ReportingRunnable reaches it: a cancelled host runs no more tasks,
 * and a task's error is reported to it (logged; the host keeps it as its last error).
 */
open class ReportTask {
    @JvmField var cancelled = false
    @JvmField var lastError: Throwable? = null

    fun reportError(error: Throwable, fatal: Boolean, report: Boolean) {
        lastError = error
        if (report) android.util.Log.w("FA", "Error with data collection. Data lost.", error)
    }
}
