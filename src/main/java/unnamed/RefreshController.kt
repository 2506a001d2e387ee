package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The status a refreshable screen shows: idle, loading, or failed with a message. */
sealed class RefreshStatus

object RefreshStatusIdle : RefreshStatus()

object RefreshStatusLoading : RefreshStatus()

class RefreshStatusFailed(@JvmField val message: String?) : RefreshStatus()

/** Holds the current status; current() reads it. */
class RefreshStatusHolder {
    @Volatile
    private var status: RefreshStatus = RefreshStatusIdle

    fun current(): RefreshStatus = status

    fun set(value: RefreshStatus) {
        status = value
    }
}

/**
 * Runs load in scope on refresh, marking the status loading while it runs and failed when it
 * throws.
 */
class RefreshController(
    private val scope: CoroutineScope,
    private val load: suspend (force: Boolean) -> Unit,
) {
    @JvmField
    val statusHolder = RefreshStatusHolder()

    fun refresh(force: Boolean): Job =
        scope.launch {
            statusHolder.set(RefreshStatusLoading)
            try {
                load(force)
                statusHolder.set(RefreshStatusIdle)
            } catch (e: kotlinx.coroutines.CancellationException) {
                statusHolder.set(RefreshStatusIdle)
                throw e
            } catch (e: Exception) {
                statusHolder.set(RefreshStatusFailed(e.message))
            }
        }
}
