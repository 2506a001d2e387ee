// Stands in for Play services measurement's service host as its SQLite helpers reach it
// (ParcelAndComposeUtils.recreateDatabaseFilePermissions, verifyTableSchema; not served): the host
// (SchemaHelper) and its logger (SchemaLogger), which writes to the platform log.
package unnamed

import android.util.Log

class SchemaLogger(@JvmField val tag: String) {
    fun logMessage(message: String) {
        Log.w(tag, message)
    }

    /** A message with two values (a table and its columns, or a table and the failure). */
    fun logWithArgs(message: String, first: Any?, second: Any?) {
        if (second is Throwable) Log.w(tag, "$message: $first", second) else Log.w(tag, "$message: $first, $second")
    }

    /** A failure on a table, at error level. */
    fun logFailure(table: Any?, message: String) {
        Log.e(tag, "$message: $table")
    }
}

/** The host: its warning log and its failure log. */
class SchemaHelper(@JvmField val logger: SchemaLogger, @JvmField val failureLog: SchemaLogger)
