// Stands in for androidx.media's MediaSessionManager (its ImplBase and RemoteUserInfo; not
// served) as ServiceHolder's trust check reads it: a caller's package, pid and uid, and whether the
// caller holds a permission.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager

open class CallerInfo(@JvmField val packageName: String, @JvmField val pid: Int, @JvmField val uid: Int)

class RemoteUser(@JvmField val info: CallerInfo)

class SessionManagerImpl(@JvmField val kind: Byte, @JvmField val trusted: Boolean) {
    @JvmField var context: Context? = null
    @JvmField var contentResolver: ContentResolver? = null

    /** A caller without a pid is checked by its package, any other by its pid and uid. */
    fun hasPermission(caller: CallerInfo, permission: String): Boolean {
        val context = context!!
        return if (caller.pid < 0) {
            context.packageManager.checkPermission(permission, caller.packageName) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkPermission(permission, caller.pid, caller.uid) == PackageManager.PERMISSION_GRANTED
        }
    }
}
