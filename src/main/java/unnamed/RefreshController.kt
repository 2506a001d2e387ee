package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The status of a refresh that is running. */
object RefreshStatusLoading

/** Holds the status of the current refresh: RefreshStatusLoading while one runs, else null. */
class RefreshStatusHolder {
    @Volatile
    private var status: Any? = null

    fun current(): Any? = status

    internal fun set(value: Any?) {
        status = value
    }
}

/** Runs load in scope on refresh, with the status loading while it runs. */
class RefreshController(
    private val scope: CoroutineScope,
    private val load: suspend (force: Boolean) -> Unit,
) {
    @JvmField
    val statusHolder = RefreshStatusHolder()

    private val runningLock = Any()
    private var running = 0

    fun refresh(force: Boolean): Job =
        scope.launch {
            synchronized(runningLock) {
                running++
                statusHolder.set(RefreshStatusLoading)
            }
            try {
                load(force)
            } finally {
                synchronized(runningLock) {
                    if (--running == 0) statusHolder.set(null)
                }
            }
        }
}
