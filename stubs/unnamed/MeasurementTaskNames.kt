// Stands in for Play services measurement's scheduled task pieces that PlaybackWatchdog kinds 1 and 2
// run (not served): the task told when its delay has elapsed or its scheduled run is due, the service
// that holds it (checked to be set up before use; as AnalyticsTask calls it, it keeps the conditional
// user properties and the current screen, ScreenInfo) and the holder of the service and its pending
// run; MeasurementHost the host with its service.
package unnamed

/** A measurement task: told the time it was scheduled with once its delay has elapsed or its run is due. */
interface MeasurementTask {
    fun onDelayElapsed(time: Long)

    fun onScheduledRun(time: Long)
}

class MeasurementService(@JvmField var playbackTask: MeasurementTask?) {
    /** The conditional user properties set, by name. */
    @JvmField val conditionalProperties = LinkedHashMap<String, android.os.Bundle>()

    /** The screen last set current, or null. */
    @JvmField var currentScreen: ScreenInfo? = null

    /** Drops the conditional user property of this name (the clear event's name and parameters are not kept). */
    fun clearConditionalUserProperty(name: String?, clearEventName: String?, clearEventParams: android.os.Bundle?) {
        conditionalProperties.remove(name)
    }

    /** Delivers the conditional user properties whose names start with prefix (all when none), one bundle each under its name. */
    fun getConditionalUserProperties(origin: String?, prefix: String?, receiver: BundleReceiver) {
        val result = android.os.Bundle()
        for ((name, properties) in conditionalProperties) {
            if (prefix == null || name.startsWith(prefix)) result.putBundle(name, properties)
        }
        receiver.deliverBundle(result)
    }

    /** Sets the current screen, at the time given. */
    fun setCurrentScreenByScionActivityInfo(screen: ScreenInfo, screenName: String?, screenClass: String?, timestamp: Long) {
        currentScreen = ScreenInfo(screenName ?: screen.name, screenClass ?: screen.className, screen.id, screen.manual, timestamp, screen.previousId)
    }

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

/** A screen as measurement records it: its name and class, its id, whether it was set by hand, when it became current and the screen before it. */
class ScreenInfo(
    @JvmField val name: String?,
    @JvmField val className: String?,
    @JvmField val id: Long,
    @JvmField val manual: Boolean,
    @JvmField val timestamp: Long,
    @JvmField val previousId: Long,
)

/** The measurement SDK's host as AnalyticsTask runs on it: a ReportTask with its service. */
open class MeasurementHost(@JvmField var service: MeasurementService?) : ReportTask()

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
