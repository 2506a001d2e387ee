/*
 * Flushes PendingWork for any kind, because every branch makes the same call.
 */
package unnamed

internal class SuspendActionRunner(private val kind: Int) {
    suspend fun run() {
        when (kind) { 0 -> PendingWork.flush(); 1 -> PendingWork.flush(); else -> PendingWork.flush() }
    }
}
