@file:JvmMultifileClass
@file:JvmName("HashUtils")

package unnamed

import android.util.Log

/** Logs prefix + message as a warning under tag, as in "volume_panel_failed: " + e.message. */
fun logMessage(prefix: String, message: String?, tag: String) {
    Log.w(tag, prefix + message)
}
