package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Tells observers that a local file was imported (runFetchFile): each import bumps [changes]. */
object ImportNotifier {
    private val count = MutableStateFlow(0)

    /** How many imports were notified so far in this process. */
    val changes: StateFlow<Int> get() = count

    fun notifyChanged() {
        count.value = count.value + 1
    }
}
