// Stands in for Play services measurement's config pieces (not served) that InitTask reaches: its
// flags (FeatureFlag, held in FlagRegistry, each with its default value), the config that reads a
// flag for an app (AppConfig: no server config can be had, so a flag reads its default), and the
// helper that logs the SDK's own events and timings (MeasurementHelper), the measurement preferences
// (PersistedPrefs, over the app's private SharedPreferences; StoredLong, StoredString) and Play
// services' package manager wrapper (PackageInfoSource). The flags' defaults are not told; the init
// flags are taken as off and the install referrer's refresh delay as none.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.SystemClock

/** A measurement flag: its default value. */
open class FeatureFlag(@JvmField val defaultValue: Any)

object FlagRegistry {
    /** Whether the legacy initialize event is logged. */
    @JvmField val legacyInit = FeatureFlag(false)

    /** Whether the SDK's init event is logged, and with it its timing. */
    @JvmField val sdkInitEvent = FeatureFlag(false)
    @JvmField val sdkInitTiming = FeatureFlag(false)

    /** How long (ms) a stored install referrer stays fresh. */
    @JvmField val REFERRER_DELAY = FeatureFlag(0L)

    /** The registry's flags. */
    @JvmField val FLAGS: List<FeatureFlag> = listOf(legacyInit, sdkInitEvent, sdkInitTiming, REFERRER_DELAY)
}

/** The measurement config as an app reads it: each flag's value (its default, no server config being had). */
open class AppConfig {
    fun isEnabled(appId: String?, flag: FeatureFlag): Boolean = flag.defaultValue as Boolean

    fun getLong(appId: String?, flag: FeatureFlag): Long = (flag.defaultValue as Number).toLong()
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

/** The measurement preferences (opened when first read): the install referrer and when it was stored. */
class PersistedPrefs(context: Context) {
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE) }

    @JvmField val referrerUrl = StoredString({ preferences }, "install_referrer")
    @JvmField val referrerTime = StoredLong({ preferences }, "install_referrer_time", 0L)
}

/** A long kept under its key (its default until one is set). */
class StoredLong(private val preferences: () -> SharedPreferences, private val key: String, private val defaultValue: Long) {
    fun get(): Long = preferences().getLong(key, defaultValue)

    fun set(value: Long) = preferences().edit().putLong(key, value).apply()
}

/** A string kept under its key. */
class StoredString(private val preferences: () -> SharedPreferences, private val key: String) {
    fun get(): String? = preferences().getString(key, null)

    fun set(value: String?) = preferences().edit().putString(key, value).apply()
}

/** Play services' package manager wrapper: a package's info from the context's package manager. */
class PackageInfoSource(private val context: Context) {
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo = context.packageManager.getPackageInfo(packageName, flags)

    companion object {
        @JvmStatic fun forContext(context: Context): PackageInfoSource = PackageInfoSource(context)
    }
}
