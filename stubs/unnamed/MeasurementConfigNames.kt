// Stands in for Play services measurement's config pieces (not served) that InitTask reaches: its
// flags (FeatureFlag, held in FlagRegistry, each with its default value), the config that reads a
// flag for an app (AppConfig: no server config can be had, so a flag reads its default), and the
// helper that logs the SDK's own events and timings (MeasurementHelper). The flags' defaults are not
// told; the init flags are taken as off.
package unnamed

import android.os.SystemClock

/** A measurement flag: its default value. */
open class FeatureFlag(@JvmField val defaultValue: Any)

object FlagRegistry {
    /** Whether the legacy initialize event is logged. */
    @JvmField val legacyInit = FeatureFlag(false)

    /** Whether the SDK's init event is logged, and with it its timing. */
    @JvmField val sdkInitEvent = FeatureFlag(false)
    @JvmField val sdkInitTiming = FeatureFlag(false)
}

/** The measurement config as an app reads it: each flag's value (its default, no server config being had). */
open class AppConfig {
    fun isEnabled(appId: String?, flag: FeatureFlag): Boolean = flag.defaultValue as Boolean
}

/** Logs the SDK's own events and timings: each kept by name, the timing as the time passed since its start. */
class MeasurementHelper {
    @JvmField val events = ArrayList<String>()
    @JvmField val timings = LinkedHashMap<String, Long>()

    fun logEvent(name: String) {
        events.add(name)
        android.util.Log.v("FA", "Logging SDK event: $name")
    }

    fun logTiming(startMillis: Long, name: String) {
        val elapsed = SystemClock.elapsedRealtime() - startMillis
        timings[name] = elapsed
        android.util.Log.v("FA", "SDK timing $name: $elapsed ms")
    }
}
