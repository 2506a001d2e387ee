// Stands in for Play services measurement's client-side activity reporting as ScionActivityCallback
// runs it (not served): rj8 a task of the measurement client (a ReportingRunnable whose a() is its
// work and x the elapsed-realtime stamp it was made at), wj8 the client (a measurement host holding
// the measurement service's binder, f), lh8 that binder's activity callbacks, vj8 the client's
// activity lifecycle callbacks (x: their client).
package unnamed

abstract class rj8(host: wj8, reportErrors: Boolean) : ReportingRunnable(host, reportErrors) {
    @JvmField val x: Long = createdElapsedMillis

    abstract fun a()

    override fun execute() = a()
}

open class wj8(service: MeasurementService?, @JvmField var f: lh8?) : MeasurementHost(service)

/** The measurement service's activity callbacks: an activity's info and the time of the event. */
interface lh8 {
    fun onActivityStartedByScionActivityInfo(info: ScreenInfo, timestamp: Long)

    fun onActivityResumedByScionActivityInfo(info: ScreenInfo, timestamp: Long)

    fun onActivityPausedByScionActivityInfo(info: ScreenInfo, timestamp: Long)

    fun onActivityStoppedByScionActivityInfo(info: ScreenInfo, timestamp: Long)

    fun onActivityDestroyedByScionActivityInfo(info: ScreenInfo, timestamp: Long)
}

class vj8(@JvmField val x: Any?)
