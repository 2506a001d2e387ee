/*
 * Suspending step that sets flow to enabled; both mode branches make the same update call, so mode
 * does not change the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendedToggle(private val flow: SpringState, private val enabled: Boolean, private val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.mode) {
            0.toByte() -> flow.update(enabled)
            else -> flow.update(enabled)
        }
    }
}
