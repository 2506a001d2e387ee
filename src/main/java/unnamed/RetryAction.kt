/*
 * Dismisses the lock's current state, if there is one, then returns runExclusive's result for the
 * stored message.
 */
package unnamed

internal class RetryAction(
    private val authManager: SessionLock,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        authManager.getState()?.dismiss()
        return authManager.runExclusive(message)
    }
}
