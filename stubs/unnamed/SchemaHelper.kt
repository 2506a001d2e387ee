// Stands in for Play services measurement's service host as its SQLite helpers reach it
// (ParcelAndComposeUtils.recreateDatabaseFilePermissions, verifyTableSchema; not served): the host
// (SchemaHelper) and its logger (SchemaLogger), which writes to the platform log.
package unnamed

import android.util.Log

class SchemaLogger(@JvmField val tag: String) {
    fun logMessage(message: String) {
        Log.w(tag, message)
    }

    fun logWithArgs(message: String, arg: Any?, error: Throwable?) {
        Log.w(tag, "$message: $arg", error)
    }
}

class SchemaHelper(@JvmField val logger: SchemaLogger)
