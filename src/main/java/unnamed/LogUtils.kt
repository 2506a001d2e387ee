package unnamed

import android.util.Log

/** Log lines built from a fixed prefix and a message that may be missing. */
object LogUtils {
    /** A warning under tag: prefix followed by message ("null" when there is none). */
    @JvmStatic
    fun logPrefixed(prefix: String, message: String?, tag: String) {
        Log.w(tag, prefix + message)
    }

    /** A warning under tag: prefix followed by the value (media3's AudioFocusManager on an unknown focus change). */
    @JvmStatic
    fun warn(prefix: String, value: Int, tag: String) {
        Log.w(tag, prefix + value)
    }
}
